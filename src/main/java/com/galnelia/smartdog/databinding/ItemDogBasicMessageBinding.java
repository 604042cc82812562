/*
 * Base type for the item_dog_basic_message row. It exposes the row RelativeLayout and the photo
 * ImageView and holds the bound DogBasicMsgListBean in mData. The three text views are not exposed
 * here; the subclass keeps them privately. The inflate and bind overloads pass this layout id to
 * DataBindingUtil and use the default component when none is supplied.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.bean.databinding.DogBasicMsgListBean;

public abstract class ItemDogBasicMessageBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout item;
    @NonNull
    public final ImageView ivImage;
    @Bindable
    protected DogBasicMsgListBean mData;

    /**
     * The views come from the subclass's mapped binding array: index 0 is the row and index 1 is
     * the image.
     */
    protected ItemDogBasicMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout item
        , ImageView ivImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.ivImage = ivImage;
    }
    public abstract void setData(@Nullable DogBasicMsgListBean Data);
    @Nullable
    public DogBasicMsgListBean getData() {
        return mData;
    }

    @NonNull
    public static ItemDogBasicMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true the row is added to root; when false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemDogBasicMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDogBasicMessageBinding>inflate(inflater, R.layout.item_dog_basic_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDogBasicMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This overload inflates with no parent and leaves the view unattached, so the caller must add
     * the root view itself.
     */
    @NonNull
    public static ItemDogBasicMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDogBasicMessageBinding>inflate(inflater, R.layout.item_dog_basic_message, null, false, bindingComponent);
    }
    public static ItemDogBasicMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from the item_dog_basic_message layout.
     */
    public static ItemDogBasicMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDogBasicMessageBinding)bind(bindingComponent, view, R.layout.item_dog_basic_message);
    }
}
