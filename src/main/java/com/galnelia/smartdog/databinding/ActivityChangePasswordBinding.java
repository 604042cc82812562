/*
 * Exposes the change-password screen's three text inputs and confirm button as final typed fields,
 * and offers the usual inflate and bind factories for activity_change_password. Callers read and
 * write the inputs directly; no variables or expressions pass through the binding. Overloads
 * without a component delegate to the ones that take a component, using the default component.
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
 * 修改密码页 activity_change_password 的绑定：原密码、新密码、确认密码和确定按钮，没有变量。
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned, so callers can keep these references for
     * the screen's lifetime.
     */
    @NonNull
    public final Button btnSure;
    @NonNull
    public final EditText etConfimPassword;
    @NonNull
    public final EditText etNewPassword;
    @NonNull
    public final EditText etOldPassword;

    /**
     * The parameter order here is button, confirm, new, old. The subclass casts its slots in this
     * order, so reordering one side breaks the casts.
     */
    protected ActivityChangePasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnSure
        , EditText etConfimPassword
        , EditText etNewPassword
        , EditText etOldPassword
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.etConfimPassword = etConfimPassword;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // DataBindingUtil picks the concrete class from the layout id, so this cast matches only a
        // binding for this layout.
        return (ActivityChangePasswordBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galnelia.smartdog.R.layout.activity_change_password, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // A detached inflate: with no parent, the root carries no parent layout parameters until
        // it is added somewhere.
        return (ActivityChangePasswordBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galnelia.smartdog.R.layout.activity_change_password, null, false, component);
    }
    public static ActivityChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // view 必须是 activity_change_password 的根布局
        return (ActivityChangePasswordBinding)bind(component, view, com.galnelia.smartdog.R.layout.activity_change_password);
    }
}
