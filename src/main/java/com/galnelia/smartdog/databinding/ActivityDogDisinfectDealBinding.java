/*
 * Declares the typed binding for the disinfection-deal form: five text fields plus two bindable
 * variables, a click listener and a deal bean. The subclass must implement setListener and
 * setData, while the getters here return the stored fields directly. The static inflate and bind
 * overloads build or wrap the activity_dog_disinfect_deal layout through DataBindingUtil and cast
 * the result to this type.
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

import com.galnelia.smartdog.activity.disinfect.DogHouseDisinfectAddActivity;
import com.galnelia.smartdog.bean.DogHouseDisinfectDeal;

public abstract class ActivityDogDisinfectDealBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDealDisinfectPerson;
    @NonNull
    public final EditText etDisinfectTime;
    @NonNull
    public final EditText etDisinfectType;
    @NonNull
    public final EditText etDrugName;
    @NonNull
    public final EditText etMemo;
    @Bindable
    protected DogHouseDisinfectAddActivity.ClickListener mListener;
    @Bindable
    protected DogHouseDisinfectDeal mData;
    protected ActivityDogDisinfectDealBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etDealDisinfectPerson
        , EditText etDisinfectTime
        , EditText etDisinfectType
        , EditText etDrugName
        , EditText etMemo
        ) {
        // The EditText fields are assigned once here and stay final, so they always point at the
        // views of this binding instance.
        super(_bindingComponent, _root, _localFieldCount);
        this.etDealDisinfectPerson = etDealDisinfectPerson;
        this.etDisinfectTime = etDisinfectTime;
        this.etDisinfectType = etDisinfectType;
        this.etDrugName = etDrugName;
        this.etMemo = etMemo;
    }
    /**
     * The abstract setter leaves storage and rebinding to the subclass; this base class does
     * neither.
     */
    public abstract void setListener(@Nullable DogHouseDisinfectAddActivity.ClickListener listener);
    @Nullable
    public DogHouseDisinfectAddActivity.ClickListener getListener() {
        // This returns whatever the subclass last stored, and null before any listener has been
        // set.
        return mListener;
    }
    /**
     * Passing null is allowed by the annotation, so a subclass has to handle a form that has no
     * bean.
     */
    public abstract void setData(@Nullable DogHouseDisinfectDeal data);
    @Nullable
    public DogHouseDisinfectDeal getData() {
        // This gives back the same bean reference that was stored, not a copy, so changes made to
        // it later are visible to the caller.
        return mData;
    }
    @NonNull
    public static ActivityDogDisinfectDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDogDisinfectDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // Both inflate paths use the same layout id, so the binding class that DataBindingUtil
        // chooses always matches this cast.
        return (ActivityDogDisinfectDealBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galnelia.smartdog.R.layout.activity_dog_disinfect_deal, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDogDisinfectDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDogDisinfectDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // The root view is returned detached and has no parent layout parameters.
        return (ActivityDogDisinfectDealBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galnelia.smartdog.R.layout.activity_dog_disinfect_deal, null, false, component);
    }
    public static ActivityDogDisinfectDealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDogDisinfectDealBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // This works only on a view whose layout is activity_dog_disinfect_deal; a view from any
        // other layout fails the cast.
        return (ActivityDogDisinfectDealBinding)bind(component, view, com.galnelia.smartdog.R.layout.activity_dog_disinfect_deal);
    }
}
