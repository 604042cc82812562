/*
 * Builds a horizontal search bar entirely in code: a rounded grey input area holding a search
 * icon, a single-line EditText and a clear icon, followed by a scan icon and a text button. The
 * EditText drives everything. Its text watcher toggles the clear icon, and its keyboard search
 * action sends the current text to OnEnterClickListener. The clear, scan and right-button clicks
 * read or reset that same EditText before calling their listeners. The scan icon and right button
 * start GONE and become visible only when a non-null listener is set, so what shows depends on
 * which listeners the host registers.
 */
package com.galnelia.smartdog.util.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelia.smartdog.util.DensityUtil;

/**
 * 搜索框：[搜索图标 输入框 清除] [扫码] [搜索按钮]
 * 输入法“搜索”键回调 OnEnterClickListener；清除图标在有文字时显示；
 * 扫码图标、右侧按钮分别在设置了 OnScanClickListener、OnCancelClickListener 后显示。
 */
public class FairySearchView extends LinearLayout {

    private EditText searchEditText;
    private ImageView clearView;
    private ImageView scanView;
    private TextView searchButton;

    /**
     * Any of these listeners may stay null, and every click path checks for null before calling
     * it. An unset listener makes that action do nothing, except the right button, which still
     * hides the keyboard.
     */
    private OnEnterClickListener onEnterClickListener;
    private OnCancelClickListener onCancelClickListener;
    private OnClearClickListener onClearClickListener;
    private OnScanClickListener onScanClickListener;

    public FairySearchView(Context context) {
        this(context, null);
    }

    public FairySearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so initView runs once per instance whether the view is built in
     * code or inflated. attrs is only passed on to super and is not read here.
     */
    public FairySearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Converts dp to pixels through DensityUtil with this view's context, so every size set below
     * scales with screen density.
     */
    private int dp(float value) {
        return DensityUtil.dip2px(getContext(), value);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // 输入区域：圆角灰底
        LinearLayout inputLayout = new LinearLayout(context);
        inputLayout.setOrientation(HORIZONTAL);
        inputLayout.setGravity(Gravity.CENTER_VERTICAL);
        inputLayout.setPadding(dp(8), 0, dp(4), 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFF2F2F2);
        bg.setCornerRadius(dp(16));
        inputLayout.setBackground(bg);
        // Width 0 with weight 1 gives the input area all horizontal space left over after the scan
        // icon and the right button take their own sizes.
        addView(inputLayout, new LayoutParams(0, dp(34), 1));

        ImageView searchIcon = new ImageView(context);
        searchIcon.setImageResource(android.R.drawable.ic_menu_search);
        inputLayout.addView(searchIcon, new LayoutParams(dp(20), dp(20)));

        searchEditText = new EditText(context);
        // Removing the EditText's own background leaves the parent's rounded grey drawable as the
        // only visible frame.
        searchEditText.setBackground(null);
        searchEditText.setSingleLine(true);
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchEditText.setTextColor(Color.DKGRAY);
        searchEditText.setHintTextColor(Color.GRAY);
        searchEditText.setPadding(dp(6), 0, dp(6), 0);
        // Makes the keyboard show a search key. The editor-action listener below matches on this
        // same action id.
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Weight 1 lets the text field fill the space between the search icon and the clear icon.
        inputLayout.addView(searchEditText, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

        clearView = new ImageView(context);
        clearView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // Starts hidden because the field starts empty. afterTextChanged is the only place that
        // shows it.
        clearView.setVisibility(GONE);
        inputLayout.addView(clearView, new LayoutParams(dp(20), dp(20)));

        scanView = new ImageView(context);
        scanView.setImageResource(android.R.drawable.ic_menu_camera);
        // Stays hidden until setOnScanClickListener gets a non-null listener.
        scanView.setVisibility(GONE);
        LayoutParams scanParams = new LayoutParams(dp(30), dp(30));
        scanParams.leftMargin = dp(6);
        addView(scanView, scanParams);

        searchButton = new TextView(context);
        searchButton.setText("搜索");
        searchButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchButton.setTextColor(Color.DKGRAY);
        searchButton.setGravity(Gravity.CENTER);
        searchButton.setPadding(dp(8), 0, dp(4), 0);
        // Stays hidden until setOnCancelClickListener gets a non-null listener.
        searchButton.setVisibility(GONE);
        addView(searchButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true, consuming the event, only when it is the search action and a
                // listener exists. With no listener, false lets the editor's default handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && onEnterClickListener != null) {
                    onEnterClickListener.onEnterClick(getSearchText());
                    return true;
                }
                return false;
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including setText from setSearchText and from the clear
                // click, so the clear icon always matches whether the field holds any text.
                clearView.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
            }
        });
        clearView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read before clearing because the listener receives the content as it
                // was. Clearing then fires the text watcher, which hides the clear icon.
                String oldText = getSearchText();
                searchEditText.setText("");
                if (onClearClickListener != null) {
                    onClearClickListener.onClick(oldText);
                }
            }
        });
        scanView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onScanClickListener != null) {
                    onScanClickListener.onClick();
                }
            }
        });
        searchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first, whether or not a listener is set.
                hideSoftInput();
                if (onCancelClickListener != null) {
                    onCancelClickListener.onClick(getSearchText());
                }
            }
        });
    }

    public void setSearchText(String text) {
        searchEditText.setText(text);
        // Moves the cursor to the end of the newly set text instead of leaving it at the start.
        searchEditText.setSelection(searchEditText.getText().length());
    }

    public String getSearchText() {
        // Converts the editable content to a String; an empty field gives an empty string.
        return searchEditText.getText().toString();
    }

    public void setSearchHint(String hint) {
        searchEditText.setHint(hint);
    }

    /**
     * Exposes the inner EditText so callers can change settings not wrapped here, such as input
     * type or focus.
     */
    public EditText getSearchEditText() {
        return searchEditText;
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput() {
        // getSystemService may return null, hence the check before hiding.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        }
    }

    public void setOnEnterClickListener(OnEnterClickListener listener) {
        this.onEnterClickListener = listener;
    }

    public void setOnCancelClickListener(OnCancelClickListener listener) {
        this.onCancelClickListener = listener;
        // Passing null both clears the listener and hides the right button again.
        searchButton.setVisibility(listener == null ? GONE : VISIBLE);
    }

    public void setOnClearClickListener(OnClearClickListener listener) {
        this.onClearClickListener = listener;
    }

    public void setOnScanClickListener(OnScanClickListener listener) {
        this.onScanClickListener = listener;
        // Passing null both clears the listener and hides the scan icon again.
        scanView.setVisibility(listener == null ? GONE : VISIBLE);
    }

    /**
     * 输入法搜索键
     */
    public interface OnEnterClickListener {
        void onEnterClick(String text);
    }

    /**
     * 右侧按钮，参数为当前输入内容
     */
    public interface OnCancelClickListener {
        void onClick(String text);
    }

    /**
     * 清除按钮，参数为清除前的内容
     */
    public interface OnClearClickListener {
        void onClick(String oldText);
    }

    /**
     * 扫码按钮
     */
    public interface OnScanClickListener {
        void onClick();
    }
}
