/*
 * Gives typed access to the views of the fragment_batch_processing layout: a pull-to-load-more
 * list, the root RelativeLayout, a batch button and a scan text view. The inflate overloads create
 * the view tree together with its binding, while the bind overloads attach a binding to a view
 * already inflated from this layout. Each overload that takes no component delegates with
 * DataBindingUtil's default one, and all four view fields are set once by the subclass
 * constructor.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelia.smartdog.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public abstract class FragmentBatchProcessingBinding extends ViewDataBinding {
    @NonNull
    public final PullLoadMoreRecyclerView recyclerView;
    /**
     * rlLayout is the layout's root view, since the subclass passes slot 0 of its bindings array
     * here.
     */
    @NonNull
    public final RelativeLayout rlLayout;
    @NonNull
    public final Button tvDealBatch;
    @NonNull
    public final TextView tvScan;
    /**
     * A subclass must pass the views in exactly this order; the types differ, so a swap fails to
     * compile.
     */
    protected FragmentBatchProcessingBinding(DataBindingComponent component, View view, int localFieldCount,
        PullLoadMoreRecyclerView recyclerView,
        RelativeLayout rlLayout,
        Button tvDealBatch,
        TextView tvScan) {
        super(component, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.rlLayout = rlLayout;
        this.tvDealBatch = tvDealBatch;
        this.tvScan = tvScan;
    }
    /**
     * When attachToRoot is true the new view is added to root; root may be null, in which case
     * nothing is attached.
     */
    @NonNull
    public static FragmentBatchProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBatchProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBatchProcessingBinding>inflate(inflater, R.layout.fragment_batch_processing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBatchProcessingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches, so the caller places the returned root view
     * itself.
     */
    @NonNull
    public static FragmentBatchProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBatchProcessingBinding>inflate(inflater, R.layout.fragment_batch_processing, null, false, bindingComponent);
    }
    public static FragmentBatchProcessingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast to this type holds only when the view was inflated from fragment_batch_processing,
     * the layout id passed here.
     */
    public static FragmentBatchProcessingBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBatchProcessingBinding)bind(bindingComponent, view, R.layout.fragment_batch_processing);
    }
}
