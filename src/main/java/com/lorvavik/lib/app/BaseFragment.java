/*
 * Fragment base that fixes the view lifecycle. onCreate keeps the host activity in mContext, and
 * the final onCreateView hands view building to createView. onViewCreated then runs
 * ViewUtils.inject on the new view before calling viewCreated, so subclasses see injected fields
 * in viewCreated but not yet in createView.
 */
package com.lorvavik.lib.app;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lidroid.xutils.ViewUtils;

/**
 * 类描述：Fragment 基类，子类在 createView 中建视图，在 viewCreated 中初始化
 */
public abstract class BaseFragment extends Fragment {

	protected Context mContext;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set only here, so mContext is null in any code that runs before onCreate.
		mContext = getActivity();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return createView(inflater, container, savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewUtils.inject(this, view);
		viewCreated(view, savedInstanceState);
	}

	protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	protected abstract void viewCreated(View view, Bundle savedInstanceState);
}
