/*
 * Drives a home screen for shelter work: a banner, a grid of task tiles, a scan button and a count
 * button that shows the number of sheltered dogs. Scanned codes arrive either from the broadcast
 * receiver or from ScanActivity, and scanResult sorts them into area, house or dog-brand lookups.
 * A brand lookup asks the server for the brand's state and opens the matching screen. The ScanUtil
 * instance lives only between onResume and onPause. The two server counts are reloaded on every
 * onStart.
 */
package com.galnelia.smartdog.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.galnelia.autils.AesUtils;
import com.galnelia.autils.JsonUtils;
import com.galnelia.autils.StrUtils;
import com.galnelia.autils.exception.AesException;
import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpResponse;
import com.galnelia.autils.view.Toaster;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.ScanActivity;
import com.galnelia.smartdog.activity.area.AreaDetailsActivity;
import com.galnelia.smartdog.activity.basic.DogBasicDetailsActivity;
import com.galnelia.smartdog.activity.disinfect.DogHouseDisinfectListActivity;
import com.galnelia.smartdog.activity.disinsect.DogDisInsectListActivity;
import com.galnelia.smartdog.activity.doghouse.HouseDetailsActivity;
import com.galnelia.smartdog.activity.innocenttreat.InnocentTreatmentActivity;
import com.galnelia.smartdog.activity.isolatedvaccine.VaccineActivity;
import com.galnelia.smartdog.activity.shelter.DogShelterAcceptListActivity;
import com.galnelia.smartdog.activity.shelter.DogShelterNoAcceptListActivity;
import com.galnelia.smartdog.adapter.GridAdapter;
import com.galnelia.smartdog.base.BaseFragment;
import com.galnelia.smartdog.http.AbstractHttpListener;
import com.galnelia.smartdog.http.AppConfig;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.http.AppHttpResponse;
import com.galnelia.smartdog.model.vo.DogBrandStateVo;
import com.galnelia.smartdog.util.AppJson;
import com.galnelia.smartdog.util.AppLog;
import com.galnelia.smartdog.util.CutUrl;
import com.galnelia.smartdog.util.GlideImageLoader;
import com.galnelia.smartdog.util.MyLog;
import com.galnelia.smartdog.util.ScanUtil;
import com.galnelia.smartdog.util.SpTool;
import com.galnelia.smartdog.util.ThrowableUtils;
import com.galnelia.smartdog.util.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ShelterFragment extends BaseFragment implements AdapterView.OnItemClickListener,View.OnClickListener {


    /**
     * Grid tiles are built from the parallel titles and resources lists, so a tile's position is
     * its index in both.
     */
    private GridView gridView;
    private GridAdapter adapter;
    /**
     * Banner pictures; initBanner fills it with three copies of the same image.
     */
    ArrayList<Integer> images =new ArrayList<>();

    private TextView tv_scan;
    private TextView tv_count;
    /**
     * Non-null only while the fragment is resumed, unless the scan button has already closed it.
     */
    private ScanUtil scanUtil;
    /**
     * Titles double as the keys in onItemClick's switch, so renaming a title here also needs the
     * matching case renamed.
     */
    private ArrayList<String> titles=new ArrayList<>();
    private ArrayList<Integer> resources=new ArrayList<>();
    /**
     * Badge values given to the adapter by position: index 0 for the first tile, index 1 for the
     * second.
     */
    List<String> numbers = new ArrayList<>();

    /**
     * Receives scan-head broadcasts whose byte array extra "data" holds the code; broadcasts with
     * no such extra are ignored.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] barcode = intent.getByteArrayExtra("data");
            if (barcode != null) {
                // The bytes are turned into text with the platform default charset before
                // decoding.
                scanResult(new String(barcode));
            }
        }
    };


    @Override
    public int getContentView() {
        return R.layout.fragment_shelter;
    }


    @Override
    public void findViews() {
        ImmersionBar.with(((Activity) context)).init();
        gridView=(GridView) findViewById(R.id.gridview);
        tv_scan=(TextView) findViewById(R.id.tv_scan);
        tv_count=(TextView) findViewById(R.id.tv_count);
        // The banner and the grid both append to the field lists, so they must run once per
        // fragment instance or the lists gain duplicates.
        initBanner();
        initGrid();
    }

    /**
     * Adds six tiles in a fixed order. The last one has an empty title and only the scan icon, so
     * onItemClick gives it no action.
     */
    public void initGrid(){
        titles.add("隔离检疫");
        resources.add(R.mipmap.vaccine);
        titles.add("犬只收容");
        resources.add(R.mipmap.shelter);
        titles.add("无害化处理");
        resources.add(R.mipmap.die);
        titles.add("犬只驱虫");
        resources.add(R.mipmap.deworming);
        titles.add("犬舍消毒");
        resources.add(R.mipmap.disinfect);
        titles.add("");
        resources.add(R.mipmap.scan);
        adapter=new GridAdapter(titles,resources,context);
        gridView.setAdapter(adapter);
    }

    public void initBanner(){
        images.add(R.mipmap.banner1);
        images.add(R.mipmap.banner1);
        images.add(R.mipmap.banner1);
        Banner banner = (Banner) findViewById(R.id.banner);
        // The banner's constructor-style settings use the library's own numeric codes; the delay
        // is the time between automatic page turns.
        banner.setBannerStyle(0);
        banner.setIndicatorGravity(7);
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.setDelayTime(4500);
        banner.setImages(images);
        banner.setImageLoader(new GlideImageLoader());
        banner.start();
        // The click handler is left empty, so tapping a banner page does nothing.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
    }

    @Override
    public void addListener() {
        gridView.setOnItemClickListener(this);
        tv_scan.setOnClickListener(this);
        tv_count.setOnClickListener(this);
    }

    @Override
    public void processLogic() {

    }

    /**
     * Each resume makes a fresh ScanUtil if the previous one was closed by onPause or by the scan
     * button.
     */
    @Override
    public void onResume() {
        super.onResume();
        listenToScanHeadWhileShown(receiver);

        if (scanUtil == null) {
            scanUtil = new ScanUtil(context);
            scanUtil.setScanMode(0);
        }
    }

    /**
     * Stops the receiver and releases the scanner so nothing scans while the fragment is not in
     * front; nulling the field lets onResume rebuild it.
     */
    @Override
    public void onPause() {
        super.onPause();
        listenToScanHead(receiver, false);
        if (scanUtil != null) {
            scanUtil.setScanMode(1);
            scanUtil.close();
            scanUtil = null;
        }
    }

    /**
     * Runs on every start, so both counts refresh whenever the user comes back from a pushed
     * screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        loadTipMsg();
        loadShelterTotal();
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only titled tiles stop the scan-head receiver before leaving; the blank scan tile leaves
        // it running.
        if (!TextUtils.isEmpty(titles.get(position))) {
            listenToScanHead(receiver, false);
        }
        switch ((titles.get(position))){
            case "隔离检疫":
                VaccineActivity.start(context);
                break;
            case "犬只收容":
                DogShelterNoAcceptListActivity.start(context);
                break;
            case "无害化处理":
                InnocentTreatmentActivity.start(getActivity());
                break;
            case "犬只驱虫":
                DogDisInsectListActivity.start(getActivity());
                break;
            case "犬舍消毒":
                DogHouseDisinfectListActivity.start(getActivity());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_scan:

                // Preference "use_scan_type" defaults to "1". Value "0" scans with the in-app
                // ScanUtil; any other value frees the scanner and opens ScanActivity.
                String type = SpTool.getString("use_scan_type","1");
                if ("0".equals(type)){
                    if (scanUtil != null) {
                        scanUtil.scan();
                    }
                }else {
                    // The scanner is closed first so ScanActivity does not compete with it;
                    // onResume rebuilds it on return.
                    if (scanUtil != null) {
                        scanUtil.setScanMode(1);
                        scanUtil.close();
                        scanUtil = null;
                    }
                    StartNextActivity(ScanActivity.class);
                }
                break;
            case R.id.tv_count:
                // Stops listening first, so a scan broadcast does not fire while the accepted-dog
                // list is opening.
                listenToScanHead(receiver, false);
                DogShelterAcceptListActivity.start(context);
                break;
            default:
                break;
        }
    }

    public void StartNextActivity(Class classes) {
        startActivity(new Intent(getActivity(), classes));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-applies the receiver registration whenever the fragment is shown or hidden among its
        // siblings.
        listenToScanHeadWhileShown(receiver);
    }

    /**
     * Accepts two code forms. In the first, the whole text decrypts with APPKEY: character 5 is
     * the type and everything from character 6 on is the id, so "abcdeB42" gives type "B" and id
     * "42". In the second, the text is a link: the last character is the type, and the rest is cut
     * by CutUrl and then decrypted to give the id.
     */
    private void scanResult(String result) {
        String typeStr = "";
        if (TextUtils.isEmpty(result)) {
            Toaster.error(context, "请扫描系统授权的二维码");
        } else {
            try {
                result = AesUtils.decryptAnyKey(result, AppConfig.APPKEY);
                typeStr = result.substring(5, 6);
                result = result.substring(6);
            } catch (Exception e) {
                // Any failure in the first form, including a too-short decrypted string, falls
                // through to this link form.
                if (result.startsWith("http")) {
                    try {
                        typeStr = result.substring(result.length() - 1);
                        result = AesUtils.decryptAnyKey(CutUrl.urlSplit(result.substring(0, result.length() - 1)), AppConfig.APPKEY);
                        // An empty decrypt result means an unknown code, so the user is warned and
                        // no lookup runs.
                        if (StrUtils.isEmpty(result)) {
                            Toaster.error(context, "请扫描系统授权的二维码");
                            return;
                        }
                    } catch (AesException aesException) {
                        MyLog.write(ThrowableUtils.getFullStackTrace(e));
                        Toaster.error(context, "请扫描系统授权的二维码");
                        return;
                    }
                } else {
                    Toaster.error(context, "请扫描系统授权的二维码");
                    return;
                }
            }
            // "A" opens area details and "B" opens house details; every other type, including a
            // dog brand, goes to the server lookup.
            if ("A".equals(typeStr)) {
                AreaDetailsActivity.start(context, result);
            } else if ("B".equals(typeStr)) {
                HouseDetailsActivity.start(context, result);
            } else {
                getBrandState(result, typeStr);
            }
        }
    }
    /**
     * Sends the id and type in the URL path. The shared listener gets the progress dialog so it
     * can close it.
     */
    private void getBrandState(final String brandId, final String brandType) {
        progressDialog.show();
        AppHttp.postBodyAsync("/app/brandUse/getBrandState/" + brandId + "/" + brandType, null, new AbstractHttpListener(context, progressDialog) {
            @Override
            protected void successCallback(Object obj) {
                // The reply's own brand type and id shadow the parameters, so the decisions below
                // use the server's values and not the scanned ones.
                DogBrandStateVo vo = JsonUtils.parseObject(JsonUtils.toJson(obj), DogBrandStateVo.class);
                String brandState = vo.getBrandState();
                String brandType = vo.getBrandType();
                String brandId = vo.getBrandId();
                // A missing state or type is treated as an unrecognised brand.
                if (StrUtils.isEmpty(brandState) || StrUtils.isEmpty(brandType)) {
                    Toaster.error(context, getResources().getString(R.string.qp_wlq));
                    return;
                }
                //不可收容
                if ("S".equals(brandType) && "01".equals(brandState)) {
                    Toaster.error(context, getResources().getString(R.string.shqp_no_shelter));
                    return;
                }
                //隔离防疫
                if ("01".equals(brandState) || "03".equals(brandState)) {
                    VaccineActivity.start(context, brandId);
                    return;
                }
                //已开籍，跳到开籍详情
                if ("02".equals(brandState)) {
                    DogBasicDetailsActivity.start(context, vo.getDogId());
                    return;
                }else {
                    Toaster.error(context, getResources().getString(R.string.qp_already_logout));
                }
            }
        });
    }

    /**
     * Shows the progress dialog, which only onComplete closes, so it is dismissed on success and
     * on failure alike.
     */
    private void loadShelterTotal() {
        progressDialog.show();
        AppHttp.postBodyAsync("/app/dogAccept/getTotalCount", null, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                AppHttpResponse resp = AppJson.parseObj(response.data, AppHttpResponse.class);
                if (resp == null) {
                    ToastUtil.error(getActivity(), "未知错误");
                    return;
                }
                if (resp.getCode() == AppHttp.HTTP_OK) {
                    if (resp.getData() == null) {
                        tv_count.setText("收容犬只\n" + 0);
                    } else {
                        // Drops the last two characters of the data's text form, so a value
                        // printed as "12.0" is shown as "12".
                        tv_count.setText("收容犬只\n" + String.valueOf(resp.getData()).substring(0, (String.valueOf(resp.getData())).length() - 2));
                    }
                } else {
                    ToastUtil.error(getActivity(), resp.getMsg());
                }

            }

            @Override
            public void onFailed(HttpRequestException e) {
                AppLog.d(e.getCauseMessage());
                Toaster.errorL(getActivity(), e.getCauseMessage());
            }

            @Override
            public void onComplete() {
                progressDialog.dismiss();
            }
        });
    }
    /**
     * Runs without the progress dialog. Failures are silent and leave the badges as they were.
     */
    private void loadTipMsg() {
        AppHttp.postBodyAsync("/app/dogBasic/getAcceptCount", null, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                AppHttpResponse resp = AppJson.parseObj(response.data, AppHttpResponse.class);
                if (resp == null) {
                    ToastUtil.error(getActivity(), "未知错误");
                    return;
                }
                if (resp.getCode() != AppHttp.HTTP_OK) {
                    ToastUtil.error(getActivity(), resp.getMsg());
                    return;
                }
                // Rebuilds the badge list from scratch. The first tile gets "0" and the second
                // tile gets the server's count.
                numbers.clear();
                numbers.add("0");
                // The response data is cast straight to String, so the server is expected to send
                // this count as text.
                numbers.add((String) resp.getData());
                adapter.setBadgeNumber(numbers);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFailed(HttpRequestException e) {

            }
        });
    }

}
