/*
 * Gives typed access to the fragment_single_processing layout: six EditText fields, a scan icon
 * and a photo container, plus two bound variables, a click listener from SingleProcessingFragment
 * and a DogDeal. The setters for the two variables are abstract, so the subclass decides how a new
 * value reaches the views. The getters here only return the protected fields. The inflate
 * overloads build the view tree and binding together, and the bind overloads wrap an already
 * inflated view. Overloads without a component pass DataBindingUtil's default on.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.bean.databinding.DogDeal;
import com.galnelia.smartdog.fragment.SingleProcessingFragment;

public abstract class FragmentSingleProcessingBinding extends ViewDataBinding {
    @Bindable
    protected SingleProcessingFragment.ClickListener mListener;
    @Bindable
    protected DogDeal mDogDeal;
    /**
     * The eight view references are final and fixed once the constructor has run.
     */
    @NonNull
    public final EditText etDealActionPerson;
    @NonNull
    public final EditText etDealActionTime;
    @NonNull
    public final EditText etDealAddress;
    @NonNull
    public final EditText etDealType;
    @NonNull
    public final EditText etDogId;
    @NonNull
    public final EditText etMemo;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final LinearLayout photoLayout;
    /**
     * Several arguments share the EditText type, so a subclass that passes them out of this order
     * still compiles but wires the wrong fields.
     */
    protected FragmentSingleProcessingBinding(DataBindingComponent component, View view, int localFieldCount,
        EditText etDealActionPerson,
        EditText etDealActionTime,
        EditText etDealAddress,
        EditText etDealType,
        EditText etDogId,
        EditText etMemo,
        ImageView ivScan,
        LinearLayout photoLayout) {
        super(component, view, localFieldCount);
        this.etDealActionPerson = etDealActionPerson;
        this.etDealActionTime = etDealActionTime;
        this.etDealAddress = etDealAddress;
        this.etDealType = etDealType;
        this.etDogId = etDogId;
        this.etMemo = etMemo;
        this.ivScan = ivScan;
        this.photoLayout = photoLayout;
    }
    /**
     * Abstract, so setting the listener always goes through the subclass; getListener only reads
     * the stored field back.
     */
    public abstract void setListener(@Nullable SingleProcessingFragment.ClickListener listener);
    @Nullable
    public SingleProcessingFragment.ClickListener getListener() {
        return mListener;
    }
    /**
     * As with the listener, the subclass stores the deal and handles any refresh of the views;
     * null is allowed.
     */
    public abstract void setDogDeal(@Nullable DogDeal dogDeal);
    @Nullable
    public DogDeal getDogDeal() {
        return mDogDeal;
    }
    /**
     * With attachToRoot true the new view is added to root; a null root means nothing is attached.
     */
    @NonNull
    public static FragmentSingleProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSingleProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSingleProcessingBinding>inflate(inflater, R.layout.fragment_single_processing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSingleProcessingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches, so the caller must place the returned root view.
     */
    @NonNull
    public static FragmentSingleProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSingleProcessingBinding>inflate(inflater, R.layout.fragment_single_processing, null, false, bindingComponent);
    }
    public static FragmentSingleProcessingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast to this type holds only for a view inflated from fragment_single_processing, the
     * layout id passed here.
     */
    public static FragmentSingleProcessingBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSingleProcessingBinding)bind(bindingComponent, view, R.layout.fragment_single_processing);
    }
}
