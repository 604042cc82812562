/*
 * Search field that reports the entered key to an OnEnterSearchListener when the user presses
 * enter, hiding the soft keyboard first. Every constructor runs init, which registers the view as
 * its own enter listener.
 */
package com.galnelia.smartdog.util.ui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * A search edit text implemented by FairySearchView
 */
public class SearchEditText extends FairySearchView
        implements FairySearchView.OnEnterClickListener {
    public interface OnEnterSearchListener {
        void onEnterSearch(String key);
    }

    private OnEnterSearchListener listener;

    public SearchEditText(Context context) {
        super(context);
        init();
    }

    public SearchEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Registering itself means each enter press arrives at onEnterClick below.
        setOnEnterClickListener(this);
        // Hide soft input initially
        hideSoftInput();
    }

    @Override
    public void onEnterClick(String key) {
        // With no listener set, enter does nothing and the keyboard stays open.
        if (listener == null) {
            return;
        }
        hideSoftInput();
        listener.onEnterSearch(key);
    }

    /**
     * Setting a new listener replaces the previous one; passing null turns off search on enter.
     */
    public void setOnEnterSearchListener(OnEnterSearchListener listener) {
        this.listener = listener;
    }
}
