/*
 * Full-screen activity that pages through a list of image paths with a ViewPager. Each page is
 * loaded by Glide from a URL string, or from a File when the local flag is set. The static start
 * methods pack the list, start index and local flag into the Intent. onCreate reads them back with
 * defaults, builds the views in code, then attaches the adapter and a page listener that keeps the
 * bottom "n/total" label in step. Tapping any image closes the activity through
 * ActivityCompat.finishAfterTransition.
 */
package com.galnelia.smartdog.util.ui.bigimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.util.DensityUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * @description 查看大图：全屏左右滑动浏览一组图片（网络地址或本地文件），点击图片关闭
 */
public class ViewBigImageActivity extends Activity {

    /**
     * 图片地址列表（网络地址或本地路径）
     */
    public static final String EXTRA_IMAGES = "images";
    /**
     * 初始显示的序号
     */
    public static final String EXTRA_INDEX = "index";
    /**
     * true 时 EXTRA_IMAGES 为本地文件路径
     */
    public static final String EXTRA_IS_LOCAL = "isLocal";

    /**
     * Never null after onCreate. A missing extra becomes an empty list, which gives the pager zero
     * pages and hides the index label.
     */
    private ArrayList<String> images;
    private boolean isLocal;
    private ViewPager viewPager;
    private TextView tvIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this runs before the content
        // is built.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        images = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        if (images == null) {
            images = new ArrayList<>();
        }
        isLocal = getIntent().getBooleanExtra(EXTRA_IS_LOCAL, false);
        int index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        // An out-of-range index falls back to the first page. For example, index 5 with 3 images
        // shows page 0 and the label 1/3. With an empty list, every index becomes 0.
        if (index < 0 || index >= images.size()) {
            index = 0;
        }

        // createContentView assigns viewPager and tvIndex, so it must run before the adapter and
        // listener are attached to them.
        setContentView(createContentView());

        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // false skips the scroll animation. The label for the starting page is then set directly
        // instead of waiting on the page listener.
        viewPager.setCurrentItem(index, false);
        showIndex(index);
    }

    /**
     * 黑色背景上的 ViewPager，底部居中显示“当前/总数”
     */
    private View createContentView() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        viewPager = new ViewPager(this);
        // Views without an id do not have their state saved, so the pager is given a generated
        // one.
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        tvIndex = new TextView(this);
        tvIndex.setTextColor(Color.WHITE);
        tvIndex.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = DensityUtil.dip2px(this, 24);
        root.addView(tvIndex, lp);
        return root;
    }

    private void showIndex(int position) {
        // 只有一张时不显示序号
        if (images.size() > 1) {
            tvIndex.setVisibility(View.VISIBLE);
            // Positions are zero-based, so the label adds one: position 2 of 5 reads 3/5.
            tvIndex.setText((position + 1) + "/" + images.size());
        } else {
            tvIndex.setVisibility(View.GONE);
        }
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The page count follows the list directly. The list is only assigned in onCreate, so
            // the count stays fixed for the adapter's life.
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key object for each page is the ImageView itself, because instantiateItem
            // returns the view it added.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityCompat.finishAfterTransition(ViewBigImageActivity.this);
                }
            });
            // The adapter must add the page view to the container itself before returning it.
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // The same image covers loading, load errors and a null model (fallback), so every
            // page always shows something.
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.no_photo)
                    .placeholder(R.mipmap.no_photo)
                    .fallback(R.mipmap.no_photo);
            String path = images.get(position);
            // 空地址（如没有侧面照）显示默认图
            Object model = TextUtils.isEmpty(path) ? null : (isLocal ? new File(path) : path);
            Glide.with(imageView.getContext()).load(model).apply(options).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view when the pager drops it from its offscreen range.
            container.removeView((View) object);
        }
    }

    /**
     * 从点击的图片放大打开，浏览网络图片
     *
     * @param activity 当前页面
     * @param view     被点击的图片控件（动画起点）
     * @param urls     图片地址
     * @param index    初始显示的序号
     */
    public static void startAnimation(Activity activity, View view, ArrayList<String> urls, int index) {
        // Delegates with isLocal false, so the list is treated as network addresses.
        startAnimation(activity, view, urls, index, false);
    }

    /**
     * @param isLocal true 时 paths 为本地文件路径
     */
    public static void startAnimation(Activity activity, View view, ArrayList<String> paths, int index, boolean isLocal) {
        Intent intent = new Intent(activity, ViewBigImageActivity.class);
        intent.putStringArrayListExtra(EXTRA_IMAGES, paths);
        intent.putExtra(EXTRA_INDEX, index);
        intent.putExtra(EXTRA_IS_LOCAL, isLocal);
        // Without a source view there is no start rectangle, so the activity opens with the
        // default animation.
        if (view == null) {
            activity.startActivity(intent);
            return;
        }
        // The scale-up starts from the clicked view's own bounds: offset 0,0 at its full width and
        // height. A view not yet laid out has width and height 0.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
        ActivityCompat.startActivity(activity, intent, options.toBundle());
    }

    /**
     * 查看单张网络图片
     */
    public static void start(Context context, String url) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        Intent intent = new Intent(context, ViewBigImageActivity.class);
        intent.putStringArrayListExtra(EXTRA_IMAGES, urls);
        intent.putExtra(EXTRA_INDEX, 0);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        // EXTRA_IS_LOCAL is not set here, so the single URL is read as a network address.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
