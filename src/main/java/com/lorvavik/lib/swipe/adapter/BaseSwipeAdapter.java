/*
 * List adapter for rows that hold a SwipeLayout. getView calls generateView only when no row is
 * offered for reuse, and closes the SwipeLayout in a reused row using getSwipeLayoutResourceId. It
 * then always calls fillValues.
 */
package com.lorvavik.lib.swipe.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvavik.lib.swipe.interfaces.SwipeAdapterInterface;
import com.lorvavik.lib.swipe.widget.SwipeLayout;

/**
 * 类描述：行可左滑的列表适配器：新行由 generateView 建立，每次显示由 fillValues 填值；重用的行先收回
 */
public abstract class BaseSwipeAdapter extends BaseAdapter implements SwipeAdapterInterface {

	public abstract View generateView(int position, ViewGroup parent);

	public abstract void fillValues(int position, View convertView);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			v = generateView(position, parent);
		} else {
			// A recycled row may still be slid open from its earlier item; closing it keeps that
			// open state from showing at another position.
			SwipeLayout swipe = (SwipeLayout) v.findViewById(getSwipeLayoutResourceId(position));
			if (swipe != null) {
				swipe.close();
			}
		}
		fillValues(position, v);
		return v;
	}
}
