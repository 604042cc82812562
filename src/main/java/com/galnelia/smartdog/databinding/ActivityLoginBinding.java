/*
 * Data-binding class for the activity_login layout: it holds the three views the layout exposes
 * and offers static factories that either inflate the layout or wrap a root view that is already
 * inflated. Every factory without an explicit component forwards to its twin with
 * DataBindingUtil's default component. All paths end in DataBindingUtil, which creates the
 * concrete subclass and calls the protected constructor.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

/**
 * 登录页 activity_login 的绑定：用户名、密码输入框和登录按钮，没有变量。
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * The view fields are final and set only in the constructor, so they always point at the views
     * found when the binding was created.
     */
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etUserName;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the three views must belong to the
     * same _root.
     */
    protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnLogin
        , EditText etPassword
        , EditText etUserName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etPassword = etPassword;
        this.etUserName = etUserName;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // The cast relies on DataBindingUtil returning the binding class generated for
        // R.layout.activity_login; root and attachToRoot behave as in LayoutInflater.inflate.
        return (ActivityLoginBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galnelia.smartdog.R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller places the view itself,
        // e.g. with setContentView(binding.getRoot()).
        return (ActivityLoginBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galnelia.smartdog.R.layout.activity_login, null, false, component);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // view 必须是 activity_login 的根布局
        return (ActivityLoginBinding)bind(component, view, com.galnelia.smartdog.R.layout.activity_login);
    }
}
