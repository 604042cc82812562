/*
 * Wraps java.io.File queries and operations on string paths, plus two Android helpers that take
 * the application Context from AppUtils. The query methods answer false or "" for null or empty
 * paths. The delete and install methods report every failure as a FileException instead of a
 * boolean. Paths are split on File.separatorChar, which is '/' on Android.
 */
package com.galnelia.autils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.galnelia.autils.exception.FileException;

import java.io.File;

/**
 * 文件工具类。
 */
public final class FileUtils {
    /**
     * This MIME type makes the ACTION_VIEW intent resolve to the system package installer.
     */
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    private FileUtils() {
    }

    /**
     * 判断文件是否存在。
     *
     * @param path 文件完整路径
     * @return 存在且是文件时返回true
     */
    public static boolean isExistFile(String path) {
        if (StrUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        // isFile is false both for a missing path and for a directory.
        return file.isFile();
    }

    /**
     * 判断目录是否存在。
     *
     * @param dir 目录路径
     * @return 存在且是目录时返回true
     */
    public static boolean isExistDir(String dir) {
        if (StrUtils.isEmpty(dir)) {
            return false;
        }
        File file = new File(dir);
        return file.isDirectory();
    }

    /**
     * 创建目录（包括不存在的上级目录）。
     *
     * @param dir 目录路径
     * @return 目录已存在或创建成功时返回true
     */
    public static boolean createDir(String dir) {
        if (StrUtils.isEmpty(dir)) {
            return false;
        }
        File file = new File(dir);
        // mkdirs returns false when the directory already exists, so isDirectory is checked as a
        // second chance. The result stays false if a plain file occupies the path.
        return file.mkdirs() || file.isDirectory();
    }

    /**
     * 获取文件路径中的目录部分，如"/a/b/c.jpg"返回"/a/b"。
     *
     * @param filePath 文件完整路径
     * @return 目录路径，没有目录部分时返回""
     */
    public static String getDirectoryByPath(String filePath) {
        if (StrUtils.isEmpty(filePath)) {
            return "";
        }
        // Example: in "/a/b/c.jpg" the last separator is at index 4, which gives "/a/b". "c.jpg"
        // has no separator and yields "".
        int index = filePath.lastIndexOf(File.separatorChar);
        if (index < 0) {
            return "";
        }
        // 根目录下的文件，目录为"/"
        return index == 0 ? File.separator : filePath.substring(0, index);
    }

    /**
     * 获取文件扩展名（不含"."），如"/a/b/c.JPG"返回"JPG"。
     *
     * @param path 文件路径
     * @return 扩展名，没有扩展名时返回""
     */
    public static String getFilenameExtension(String path) {
        if (StrUtils.isEmpty(path)) {
            return "";
        }
        // Only the last path segment is searched, so a dot in a directory name is ignored:
        // "/a.b/c" gives "". With no separator at all, lastIndexOf returns -1 and the +1 keeps the
        // whole string.
        String name = path.substring(path.lastIndexOf(File.separatorChar) + 1);
        int index = name.lastIndexOf('.');
        // A trailing dot, as in "c.", yields "". A name such as ".jpg" yields "jpg".
        return index < 0 ? "" : name.substring(index + 1);
    }

    /**
     * 删除文件。
     *
     * @param path 文件完整路径
     * @throws FileException 路径为空、文件不存在或删除失败
     */
    public static void deleteFile(String path) throws FileException {
        if (StrUtils.isEmpty(path)) {
            throw new FileException("文件路径为空");
        }
        File file = new File(path);
        if (!file.isFile()) {
            throw new FileException("文件不存在：" + path);
        }
        if (!file.delete()) {
            throw new FileException("删除文件失败：" + path);
        }
    }

    /**
     * 删除目录及其中的所有文件和子目录。
     *
     * @param dir 目录路径
     * @throws FileException 路径为空、目录不存在或删除失败
     */
    public static void deleteFolder(String dir) throws FileException {
        if (StrUtils.isEmpty(dir)) {
            throw new FileException("目录路径为空");
        }
        File folder = new File(dir);
        if (!folder.isDirectory()) {
            throw new FileException("目录不存在：" + dir);
        }
        deleteRecursively(folder);
    }

    /**
     * Deletes depth-first, children before their parent, because File.delete only removes empty
     * directories. listFiles returns null for a plain file, so a file goes straight to its own
     * delete. The first failure throws and stops the walk, and anything already removed stays
     * removed.
     */
    private static void deleteRecursively(File file) throws FileException {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        if (!file.delete()) {
            throw new FileException("删除失败：" + file.getPath());
        }
    }

    /**
     * 获取应用的外部存储根目录（以"/"结尾），即getExternalFilesDir(null)的上级目录，
     * 如"/storage/emulated/0/Android/data/包名/"。
     *
     * @return 目录路径，不可用时返回""
     */
    public static String getExFilesPath() {
        Context context = AppUtils.getAppContext();
        if (context == null) {
            return "";
        }
        File filesDir = context.getExternalFilesDir(null);
        if (filesDir == null) {
            return "";
        }
        // getExternalFilesDir(null) ends in ".../files", so its parent is the app's own external
        // directory. The trailing separator lets callers append names directly.
        return filesDir.getParent() + File.separator;
    }

    /**
     * 打开系统安装界面安装APK。Android 7.0及以上通过FileProvider（authority为"包名.fileprovider"）提供文件。
     *
     * @param apkPath APK文件完整路径
     * @throws FileException 文件不存在或无法打开安装界面
     */
    public static void installAPK(String apkPath) throws FileException {
        if (!isExistFile(apkPath)) {
            throw new FileException("安装文件不存在：" + apkPath);
        }
        Context context = AppUtils.getAppContext();
        if (context == null) {
            throw new FileException("应用未初始化");
        }
        try {
            File apkFile = new File(apkPath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The application Context is not an Activity, so starting an activity from it requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apkFile);
            }
            intent.setDataAndType(uri, APK_MIME_TYPE);
            context.startActivity(intent);
        } catch (Exception e) {
            throw new FileException("打开安装界面失败", e);
        }
    }
}
