/*
 * Builds a batch of dogs by scanning them, lets the user attach photos to each dog, and hands the
 * batch to a processing screen. A scan arrives either through ScanActivity or as a broadcast from
 * the RFID scan head. Both paths end in queryDogDetail, which posts the brand id to the server
 * and, on success, appends the dog to three parallel lists: mData for the list view,
 * mUploadBatchFiles for photo paths passed onward, and photos for the big-image viewer. Row
 * positions index all three lists, so every addition and removal must touch them together.
 * scanUtil is created in onResume and released in onPause, and static listeners on ScanActivity
 * and BatchProcessingPhotoActivity carry results back.
 */
package com.galnelia.smartdog.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.galnelia.autils.AesUtils;
import com.galnelia.autils.StrUtils;
import com.galnelia.autils.exception.AesException;
import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpResponse;
import com.galnelia.autils.recyclerview.OnRecyclerViewListener;
import com.galnelia.autils.view.MsgBox;
import com.galnelia.autils.view.Toaster;
import com.galnelia.smartdog.BR;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.ScanActivity;
import com.galnelia.smartdog.activity.innocenttreat.BatchProcessingDealActivity;
import com.galnelia.smartdog.activity.innocenttreat.BatchProcessingPhotoActivity;
import com.galnelia.smartdog.base.BaseFragment;
import com.galnelia.smartdog.bean.UploadBatchFiles;
import com.galnelia.smartdog.bean.databinding.DogBatchDealItem;
import com.galnelia.smartdog.bean.databinding.PhotoDTO;
import com.galnelia.smartdog.databinding.FragmentBatchProcessingBinding;
import com.galnelia.smartdog.http.AppConfig;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.http.AppHttpResponse;
import com.galnelia.smartdog.util.AppJson;
import com.galnelia.smartdog.util.AppLog;
import com.galnelia.smartdog.util.CutUrl;
import com.galnelia.smartdog.util.MyEasyRecyclerView;
import com.galnelia.smartdog.util.MyLog;
import com.galnelia.smartdog.util.ScanUtil;
import com.galnelia.smartdog.util.SpTool;
import com.galnelia.smartdog.util.ThrowableUtils;
import com.galnelia.smartdog.util.ToastUtil;
import com.galnelia.smartdog.util.ui.bigimage.ViewBigImageActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BatchProcessingFragment extends BaseFragment implements OnRecyclerViewListener {

    private FragmentBatchProcessingBinding mBinding;
    private Activity mActivity;
    private MyEasyRecyclerView<DogBatchDealItem> mEasyRecyclerView;
    /**
     * Entry i of mData, mUploadBatchFiles and photos always describes the dog shown in row i.
     */
    private List<DogBatchDealItem> mData = new ArrayList<>();
    private List<UploadBatchFiles> mUploadBatchFiles = new ArrayList<>();
    private ArrayList<String> photos = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.fragment_batch_processing;
    }

    @Override
    public void findViews() {
        // The cast depends on getContentView returning fragment_batch_processing.
        mBinding = (FragmentBatchProcessingBinding) mFragmentBinding;
    }

    @Override
    public void addListener() {
        mBinding.tvScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scan();
            }
        });

        mBinding.tvDealBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBatchDealActivity();
            }
        });

        // 照片上传完成回调 图片上传地址为空 该犬的图片状态变为未采集
        //                 图片上传地址不为空 该犬的图片状态变为已采集
        BatchProcessingPhotoActivity.sPhotoListener = new BatchProcessingPhotoActivity.UploadPhotoListener() {
            // position is the index passed to BatchProcessingPhotoActivity.start from onClick, and
            // it selects the same entry in both mUploadBatchFiles and mData; because the listener
            // is a static field, assigning it replaces any earlier one.
            @Override
            public void success(List<String> paths, int position) {
                mUploadBatchFiles.get(position).setPaths(paths);
                if (paths.isEmpty()) {
                    mData.get(position).setPhotoState(0);
                } else {
                    mData.get(position).setPhotoState(1);
                }
            }
        };
    }

    private void openBatchDealActivity() {
        // With no scanned dog, a toast asks the user to scan one and no screen is opened.
        if (mUploadBatchFiles == null || mUploadBatchFiles.isEmpty()) {
            ToastUtil.info(mActivity, "请扫一扫犬只");
            return;
        }
        // 跳转
        BatchProcessingDealActivity.start(mActivity, mUploadBatchFiles);
    }

    @Override
    public void processLogic() {
        // mActivity is set here, and every toast and activity start elsewhere in the class uses
        // it.
        mActivity = getActivity();
        //init
        mEasyRecyclerView = new MyEasyRecyclerView<>(mBinding
                , R.id.recyclerView
                , R.layout.batch_processing_item
                , BR.data);
        // The list is built on R.id.recyclerView with the batch_processing_item layout bound
        // through BR.data; paging and pull-to-refresh are switched off, which is why onRefresh and
        // onLoadMore do nothing.
        mEasyRecyclerView.setOnRecyclerViewListener(this);
        mEasyRecyclerView.setLoadMoreEnable(false);
        mEasyRecyclerView.setPullRefreshEnable(false);
    }

    @Override
    public void onClick(View v) {
        // The row index is read as a string from the tag of the clicked view's parent and then
        // parsed; it indexes the parallel lists.
        if (v.getId() == R.id.bt_upload) {
            if (mData.isEmpty()) {
                ToastUtil.center(mActivity, "请选择无害化处理的犬只");
                return;
            }
            // 跳转照片 传入照片的地址  之前已添加的照片保存
            int position = Integer.valueOf(((View) v.getParent()).getTag().toString());
            // Passing the stored path list lets the photo screen start with the photos added
            // earlier, and the cast expects getPaths to hold an ArrayList.
            ArrayList<String> paths = (ArrayList<String>) mUploadBatchFiles.get(position).getPaths();
            // start
            BatchProcessingPhotoActivity.start(mActivity, paths, position);
        } else if (v.getId() == R.id.iv_photo) {
            int position = Integer.valueOf(((View) v.getParent()).getTag().toString());
                    // The whole photos list is passed along with the clicked index, so viewer
                    // index i is row i; a dog without a photo holds an empty string.
                    ViewBigImageActivity.startAnimation(mActivity,
                            v, photos, position);
        }
    }

    @Override
    public void onLongClick(View view) {
        if (view.getId() == R.id.item) {
            // 删除犬只
            final int position = Integer.valueOf(view.getTag().toString());
            new MaterialDialog.Builder(mActivity)
                    .items("删除")
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            MsgBox.confirm(mActivity, "确认删除吗？", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // All three lists drop the same index before the adapter is
                                    // told, so the later rows stay aligned; position was captured
                                    // when the long press happened.
                                    mUploadBatchFiles.remove(position);
                                    mData.remove(position);
                                    photos.remove(position);
                                    mEasyRecyclerView.deleteDataCompleted(position);

                                }
                            });
                        }
                    })
                    .build().show();
        }
    }

    /**
     * 扫描二维码/条形码
     */
    private static final int SCAN = 100;

    private void scan() {
        // The stored "use_scan_type" preference, defaulting to "1", picks the path: "0" triggers
        // scanUtil, whose result comes back through receiver, and any other value opens
        // ScanActivity.
        String type = SpTool.getString("use_scan_type", "1");
        if ("0".equals(type)) {
            // RFID
            if (scanUtil != null) {
                scanUtil.scan();
            }
        } else {
            if (scanUtil !=null) {
                // The scan head is switched to mode 1, closed and released before ScanActivity
                // opens; onResume creates a new one later.
                scanUtil.setScanMode(1);
                scanUtil.close();
                scanUtil = null;
            }
            // Normal
            ScanActivity.mResultListener = mScanResultListener;
            // The result listener is a static field on ScanActivity, so it is assigned before
            // start; SCAN is the request code.
            ArrayList<String> typeList = new ArrayList<>();
            typeList.add("C");
            ScanActivity.start(mActivity, typeList, "normal", SCAN);
        }
    }

    private ScanActivity.ScanResultListener mScanResultListener = new ScanActivity.ScanResultListener() {
        @Override
        public void success(String ret) {
            // A null result is reported to the user as a failed scan.
            if (ret == null) {
                ToastUtil.error(mActivity, "扫描失败，请重试");
                return;
            }
            // 扫描结果
            // 判断列表是否存在  存在提示该犬只已存在
            for (DogBatchDealItem d : mData) {
                // A brand id already in the list is rejected before any request is sent.
                if (ret.equals(d.getBrandId())) {
                    ToastUtil.info(mActivity, "该犬只已存在");
                    return;
                }
            }
            // 查询犬只详情
            queryDogDetail(ret);
        }

        @Override
        public void fail() {
            AppLog.e("扫描失败");
            ToastUtil.error(mActivity, "扫描失败，请重试");
        }
    };

    // 查询犬只详情
    private void queryDogDetail(final String brandId) {
        // The progress dialog is dismissed only in onComplete.
        progressDialog.show();
        AppHttp.postBodyAsync("/app/dogBasic/getDetailByBrandId/" + brandId, null, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                // The anonymous TypeToken subclass keeps the generic type, so AppJson can parse
                // the response body as AppHttpResponse of DogBatchDealItem.
                Type t = new TypeToken<AppHttpResponse<DogBatchDealItem>>() {
                }.getType();
                AppHttpResponse<DogBatchDealItem> result = AppJson.parseObj(response.data, t);
                if (result == null) {
                    ToastUtil.info(mActivity, "未知错误");
                } else {
                    if (result.getCode() == AppHttp.HTTP_OK) {
                        // 请求成功 添加
                        DogBatchDealItem item = result.getData();
                        // The scanned brand id is stored on the item so that later scans can be
                        // matched against it.
                        item.setBrandId(brandId);
                        mData.add(item);
                        // 创建集合 保存上传的图片地址
                        mUploadBatchFiles.add(new UploadBatchFiles(item));
                        mEasyRecyclerView.loadMoreCompleted(mData, true);

                        // The first photo's URL, or an empty string when the dog has none, keeps
                        // photos the same length as mData.
                        photos.add(item.getPhotos().size() > 0 ? item.getPhotos().get(0).getPhoto() : "");
                    } else {
                        ToastUtil.info(mActivity, result.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(HttpRequestException e) {

            }

            @Override
            public void onComplete() {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }


    ////////////////////////////////////RFID//////////////////////////////////////////

    private ScanUtil scanUtil;
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The payload is the byte array extra "data", turned into a String with the platform
            // default charset.
            byte[] byteArrayExtra = intent.getByteArrayExtra("data");
            if (byteArrayExtra != null) {
                String data = new String(byteArrayExtra);
                scanResult(data);
            }
        }
    };

    private void scanResult(String data) {
        // 扫描结果是否包含项圈或芯片号 标签状态
        String type = "";
        if (TextUtils.isEmpty(data)) {
            // 扫描数据为空
            Toaster.error(getActivity(), "请扫描系统授权的二维码");
            return;
        }

        // 先直接解析 然后判断是否是http开头的进行截取处理
        try {
            // First attempt: decrypt the whole scan with AppConfig.APPKEY and take the sixth
            // character as the type flag; for example, decrypted "ABCDEFG" gives type "F".
            data = AesUtils.decryptAnyKey(data, AppConfig.APPKEY);
            // 直接解析成功 取类型标识
            type = data.substring(5, 6);
        } catch (Exception e) {
            // 判断是否http开头
            if (!data.startsWith("http")) {
                Toaster.error(getActivity(), "请扫描系统授权的二维码");
                return;
            }
            // 链接形式 最后一位为类型 其余部分截取后解析
            try {
                // Link form: the last character is the type flag, and the rest is cut by
                // CutUrl.urlSplit and then decrypted.
                type = data.substring(data.length() - 1);
                String str = data.substring(0, data.length() - 1);
                str = AesUtils.decryptAnyKey(CutUrl.urlSplit(str), AppConfig.APPKEY);
                // An empty decryption result is treated as an unrecognised code.
                if (StrUtils.isEmpty(str)) {
                    Toaster.error(getActivity(), "请扫描系统授权的二维码");
                    return;
                }
                data = str;
            } catch (AesException e1) {
                MyLog.write(ThrowableUtils.getFullStackTrace(e));
                Toaster.error(getActivity(), "请扫描系统授权的二维码");
                return;
            }
        }

        // Type flags "A" and "B" are rejected with a request for a dog-tag code; the single |
        // evaluates both equals calls but yields the same result as ||.
        if ("A".equals(type) | "B".equals(type)) {
            Toaster.error(getActivity(), "请扫描系统授权的犬牌二维码");
            return;
        }

        // 判断列表是否存在 存在提示该犬只已存在
        for (DogBatchDealItem d : mData) {
            // This is the same duplicate check as the ScanActivity path, made against the
            // decrypted content.
            if (data.equals(d.getBrandId())) {
                ToastUtil.info(mActivity, "该犬只已存在");
                return;
            }
        }

        // The decrypted content is used as the brand id for the request.
        queryDogDetail(data);
    }


    @Override
    public void onResume() {
        super.onResume();
        // 设置获取广播信息
        listenToScanHeadWhileShown(receiver);
        // 初始化scanUtil
        if (scanUtil == null) {
            // scanUtil is created in mode 0 only when absent and kept until onPause; receiver is
            // registered again through listenToScanHeadWhileShown on every resume.
            scanUtil = new ScanUtil(context);
            scanUtil.setScanMode(0);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing unregisters receiver and releases the scan head the same way the ScanActivity
        // path does, so onResume always starts with a fresh ScanUtil.
        listenToScanHead(receiver, false);
        if (scanUtil != null) {
            scanUtil.setScanMode(1);
            scanUtil.close();
            scanUtil = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hide or show change re-runs listenToScanHeadWhileShown with the same receiver.
        listenToScanHeadWhileShown(receiver);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visible-hint callback re-runs the same registration check as onHiddenChanged.
        listenToScanHeadWhileShown(receiver);
    }
}
