/*
 * Checks a remote text file for a newer app version and asks the user before downloading the new
 * APK. update builds the file URL from a base directory and a file name, and passes it to Detect
 * along with the current version name. The listener deletes any earlier download of the same APK,
 * then shows an info dialog for forced upgrades or a confirm dialog for optional ones. isAuto
 * separates silent background checks from manual checks, which show progress, an up-to-date toast
 * and errors. The base URL is a static field shared by all calls, and a non-empty argument
 * replaces it for every later call.
 */
package com.galnelia.smartdog.util;

import android.content.Context;
import android.content.DialogInterface;

import com.galnelia.autils.AppUtils;
import com.galnelia.autils.FileUtils;
import com.galnelia.autils.StrUtils;
import com.galnelia.autils.exception.FileException;
import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.upgrade.Detect;
import com.galnelia.autils.upgrade.LastVersionInfo;
import com.galnelia.autils.upgrade.OnDetectListener;
import com.galnelia.autils.view.MsgBox;
import com.galnelia.autils.view.ProgressDlg;
import com.galnelia.autils.view.Toaster;
import com.galnelia.smartdog.http.AppConfig;

import java.io.File;
import java.io.IOException;

public class AppUpdateUtil {
    // 升级文件的地址
    private static String updateUrl = AppConfig.getUpdateUrl();

    /**
     * 后台自动检测更新，使用默认的升级信息文件名
     */
    public static void autoUpdate(final Context context) {
        //   updateFilePath 存放升级信息txt文本的文件名
        update(context, true, null, "SmartDog.txt");
    }

    /**
     * 后台自动检测更新
     * <p>
     * updateFilePath 存放升级信息txt文本的文件名
     */
    public static void autoUpdate(final Context context, String updateFilePath) {
        //   updateFilePath 存放升级信息txt文本的文件名
        update(context, true, "", updateFilePath);
    }

    /**
     * 检测更新
     * <p>
     * updateUrl 存放升级信息txt文本的目录，为空时使用默认目录
     * updateFilePath 存放升级信息txt文本的文件名
     */
    public static void update(final Context context, final boolean isAuto, String updateUrl, String updateFilePath) {
        // 传入url，就使用传入的url，否则使用默认url
        if (!StrUtils.isEmpty(updateUrl)) {
            // This assignment persists, so later calls without a URL, including automatic checks,
            // reuse it.
            AppUpdateUtil.updateUrl = updateUrl;
        }
        // The dialog is created even for automatic checks but shown only for manual ones;
        // onComplete dismisses it under the same condition.
        final ProgressDlg mProgressDlg = new ProgressDlg(context);
        if (!isAuto) {
            mProgressDlg.show("正在检测...");
        }
        // With base "B/" and file "SmartDog.txt", the request goes to "B/SmartDog.txt".
        Detect.start(AppUpdateUtil.updateUrl + updateFilePath, AppUtils.getVersionName(), new OnDetectListener() {
            @Override
            public void onSuccess(final LastVersionInfo info) {
                AppLog.d("升级信息：" + AppJson.toJson(info));
                if (info.needUpgrade) {
                    // 删除已下载的安装包
                    deletePackage(context, info.appName);
                    if (info.forceUpgrade) {
                        // 强制更新
                        MsgBox.info(context, "检测到新版本，是否要升级？\n\n" + info.note, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 下载新版本
                                AppUtil.downloadApk(context, info.appName, AppUpdateUtil.updateUrl + info.appName);
                            }
                        });
                    } else {
                        String curVersion = AppUtils.getVersionName();
                        if (isAuto) {
                            // For automatic checks, only a positive cmpVersions(info.version,
                            // curVersion) shows the prompt; otherwise the check stays silent even
                            // though needUpgrade is set.
                            if (StrUtils.cmpVersions(info.version, curVersion) > 0) {
                                // 后台检测时仅在版本更高时提示
                                MsgBox.confirm(context, "检测到新版本，是否要升级？\n\n" + info.note, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // 下载新版本
                                        AppUtil.downloadApk(context, info.appName, AppUpdateUtil.updateUrl + info.appName);
                                    }
                                });
                            }
                        } else {
                            // 非后台交互升级
                            MsgBox.confirm(context, "检测到新版本，是否要升级？\n\n" + info.note, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // 下载新版本
                                    AppUtil.downloadApk(context, info.appName, AppUpdateUtil.updateUrl + info.appName);
                                }
                            });
                        }
                    }
                } else if (!isAuto) {
                    Toaster.center(context, "已是最新版本！");
                }
            }

            @Override
            public void onFailed(HttpRequestException error) {
                // Background failures are silent; manual checks show the error message.
                if (!isAuto) {
                    Toaster.errorL(context, error.getMessage());
                }
            }

            @Override
            public void onComplete() {
                if (!isAuto) {
                    mProgressDlg.dismiss();
                }
            }
        });
    }

    /**
     * 删除已下载的安装包
     */
    private static void deletePackage(Context context, String appName) {
        // The path joins the app's external files directory, "Download/" and the server-supplied
        // appName.
        String filePath = context.getExternalFilesDir(null).getAbsolutePath() + File.separator + "Download/" + appName;
        File downloadDir = new File(context.getExternalFilesDir(null), "Download");
        try {
            String dirPath = downloadDir.getCanonicalPath() + File.separator;
            // Canonical paths resolve segments such as ".." in appName, and nothing is deleted if
            // the result falls outside the Download directory. For example, appName "../x.apk"
            // resolves one level above Download and is skipped.
            if (!new File(filePath).getCanonicalPath().startsWith(dirPath)) {
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        if (FileUtils.isExistFile(filePath)) {
            try {
                FileUtils.deleteFile(filePath);
            } catch (FileException e) {
                e.printStackTrace();
            }
        }
    }

}
