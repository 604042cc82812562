/*
 * Base for fragments that build their layout once, through data binding when a binding comes back,
 * and reuse that view each time the fragment's view is recreated. onCreateView detaches the cached
 * view from any old parent, sets the context and helpers, then runs the subclass hooks findViews,
 * addListener and processLogic in that order. A flag pairs scan head receiver registration with
 * unregistration.
 */
package com.galnelia.smartdog.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnelia.smartdog.util.SharedPreferencesUtil;
import com.galnelia.smartdog.util.ui.CustomProgressDialog;
import com.jph.takephoto.app.TakePhotoFragment;

public abstract class BaseFragment extends TakePhotoFragment implements View.OnClickListener {
	protected LayoutInflater mInflater;
	public View rootView;
	public Context context;
	protected SharedPreferencesUtil spUtil;
	protected CustomProgressDialog progressDialog;
	protected ViewDataBinding mFragmentBinding;
	/**
	 * True while a scan head receiver is registered through listenToScanHead.
	 */
	private boolean scanHeadListened;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The layout is built only on the first call; later calls reuse the same rootView and its
		// views.
		if (rootView == null) {
			mInflater = inflater;
			mFragmentBinding = DataBindingUtil.inflate(inflater, getContentView(), container, false);
			// When the inflate call gives no binding, plain inflation is used and mFragmentBinding
			// stays null, so subclasses must check it.
			if (mFragmentBinding == null)
				rootView = inflater.inflate(getContentView(), null);
			else
				rootView = mFragmentBinding.getRoot();
		}

		// A reused view may still be attached to an earlier container; a view can have only one
		// parent, so it must be removed there first.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		// These fields are null until onCreateView runs, so listenToScanHead and the hooks must
		// not be used earlier.
		context = getActivity();
		spUtil = new SharedPreferencesUtil(context);
		progressDialog = new CustomProgressDialog(context);
		initView();
		return rootView;
	}

	private void initView() {
		findViews();
		addListener();
		processLogic();
	}

	protected <T extends View> T findViewById(int id) {
		return rootView.findViewById(id);
	}

	/**
	 * Registers the receiver of the scan head's com.rfid.SCAN broadcast when listen is true and it is
	 * not registered yet, and unregisters it when listen is false and it is registered.
	 */
	protected void listenToScanHead(BroadcastReceiver receiver, boolean listen) {
		if (listen && !scanHeadListened) {
			context.registerReceiver(receiver, new IntentFilter("com.rfid.SCAN"));
		} else if (!listen && scanHeadListened) {
			context.unregisterReceiver(receiver);
		}
		scanHeadListened = listen;
	}

	/**
	 * Listens to the scan head while this fragment shows (not hidden, and its page when in a
	 * ViewPager) and its screen is in front.
	 */
	protected void listenToScanHeadWhileShown(BroadcastReceiver receiver) {
		listenToScanHead(receiver, isResumed() && !isHidden() && getUserVisibleHint());
	}

	public abstract void findViews();

	public abstract void addListener();

	public abstract void processLogic();

	public abstract int getContentView();

	@Override
	public void onClick(View v) {

	}

	public int dp2px(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, this.getResources().getDisplayMetrics());
	}
}
