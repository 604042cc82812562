/*
 * Base for app screens. onCreate registers the activity with ActivityManager, creates the shared
 * progress dialog, inflates the title bar layout and then runs the four abstract hooks in a fixed
 * order. Both setContentView overrides put the subclass content into the base layout's content
 * frame and then set the whole base layout as the window content, unless full screen was chosen
 * first. onDestroy removes the activity from ActivityManager.
 */
package com.galnelia.smartdog.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.databinding.ActivityBaseBinding;
import com.galnelia.smartdog.util.ui.CustomProgressDialog;
import com.jph.takephoto.app.TakePhotoFragmentActivity;

/**
 * 所有界面的基类：标题栏（activity_base + heat_title）包住各界面的内容，
 * onCreate 中依次调用 loadViewLayout、findViews、addListener、processLogic。
 * 继承 TakePhotoFragmentActivity，子类可直接 getTakePhoto() 拍照或选图。
 */
public abstract class BaseActivity extends TakePhotoFragmentActivity implements View.OnClickListener {

    protected Activity mActivity;
    /**
     * 网络请求等耗时操作时的进度框
     */
    protected CustomProgressDialog dialog;

    private ActivityBaseBinding mBaseBinding;
    private TextView mTvTitle;
    private TextView mTvRight;
    /**
     * 为 true 时不显示标题栏，内容占满整个界面
     */
    private boolean allowFullScreen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        ActivityManager.getScreenManager().push(this);
        dialog = new CustomProgressDialog(this);

        // Inflated before the hooks run, so title setters called from loadViewLayout or
        // processLogic find mTvTitle ready.
        mBaseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
        View baseRoot = mBaseBinding.getRoot();
        mTvTitle = (TextView) baseRoot.findViewById(R.id.tv_title);
        mTvRight = (TextView) baseRoot.findViewById(R.id.tv_right);
        baseRoot.findViewById(R.id.rl_back_icon).setOnClickListener(this);
        mTvRight.setOnClickListener(this);

        // Views exist only after loadViewLayout sets the content, so findViews and the later hooks
        // depend on this order.
        loadViewLayout();
        findViews();
        addListener();
        processLogic();
    }

    @Override
    protected void onDestroy() {
        // Only removes the entry, because the activity is already being destroyed and pop would
        // call finish again.
        ActivityManager.getScreenManager().remove(this);
        super.onDestroy();
    }

    /**
     * 加载布局，调用 setContentView
     */
    protected abstract void loadViewLayout();

    /**
     * 查找控件
     */
    protected abstract void findViews();

    /**
     * 设置监听
     */
    protected abstract void addListener();

    /**
     * 业务逻辑
     */
    protected abstract void processLogic();

    @Override
    public void setContentView(int layoutResID) {
        if (allowFullScreen) {
            super.setContentView(layoutResID);
            return;
        }
        // Inflated against the content frame so the root layout parameters from XML are kept, but
        // left unattached; the View overload attaches it.
        setContentView(getLayoutInflater().inflate(layoutResID, mBaseBinding.baseContent, false));
    }

    @Override
    public void setContentView(View view) {
        if (allowFullScreen) {
            super.setContentView(view);
            return;
        }
        FrameLayout content = mBaseBinding.baseContent;
        // Clears earlier content, so a second call replaces the views instead of stacking them.
        content.removeAllViews();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view inflated with no parent has no params, so it is made to fill the frame.
        if (params == null) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        content.addView(view, params);
        super.setContentView(mBaseBinding.getRoot());
    }

    /**
     * 标题栏返回键关闭界面；子类处理自己的点击前先调用 super.onClick
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back_icon) {
            // Only the back area is handled here. Taps on the right text reach subclass overrides.
            finish();
        }
    }

    /**
     * 在 setContentView 之前调用：true 时不显示标题栏
     */
    public void setAllowFullScreen(boolean allowFullScreen) {
        // Read only by setContentView, so it must be set before loadViewLayout sets the content.
        // The title setters still work because the base layout is always inflated.
        this.allowFullScreen = allowFullScreen;
    }

    public void setShownTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setShownTitle(int resId) {
        mTvTitle.setText(resId);
    }

    public void setRightText(String text) {
        mTvRight.setText(text);
    }

    public void setRightTextVisibility(boolean visible) {
        mTvRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showDialog() {
        dialog.show();
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
