/*
 * Renders each SignUpbean as a product row showing its name, image, peoplecar text, remark, and a
 * price formatted by CurrencyUtils. getView reuses a recycled row when given one, looks up its
 * five views again and rewrites every one, so no value from a previous item survives.
 */
package com.norribex.driverexam.activity.signup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.signup.bean.SignUpbean;
import com.lorvavik.lib.utils.CurrencyUtils;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class SignUpAdapter extends ArrayAdapter<SignUpbean> {
	List<SignUpbean> listbean;
	LayoutInflater mInflater;
	BitmapUtils bitmaputils;
	SignUpbean classbean;
	public SignUpAdapter(Context context, List<SignUpbean> listbean, ListView listView) {
		// Resource id 0 is passed because getView inflates rows itself; the superclass still holds
		// the list for counting items.
		super(context, 0, listbean);
		this.listbean = listbean;
		bitmaputils = new BitmapUtils(context);
		// Loading and failure both show R.drawable.loding, so a bad image URL leaves the
		// placeholder in place.
		bitmaputils.configDefaultLoadFailedImage(R.drawable.loding);
		bitmaputils.configDefaultLoadingImage(R.drawable.loding);
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The field is overwritten on each call and holds only the row bound last.
		classbean=listbean.get(position);
		ViewHolder holder = new ViewHolder();
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.jkt_productlist_item, null);
		}
		holder.classname = (TextView) convertView.findViewById(R.id.productname);
		holder.productimage= (ImageView) convertView.findViewById(R.id.productimage);
		holder.personcar= (TextView) convertView.findViewById(R.id.peoplecar);
		holder.data= (TextView) convertView.findViewById(R.id.data);
		holder.productprice= (TextView) convertView.findViewById(R.id.productprice);
		holder.classname.setText(classbean.getClassname());
		bitmaputils.display(holder.productimage, classbean.getImageurl());
		holder.personcar.setText(classbean.getPeoplecar());
		holder.data.setText(classbean.getRemark());
		holder.productprice.setText(CurrencyUtils.getCurrency(classbean.getProductprice()));
		return convertView;
	}

	/**
	 * Scratch holder, filled anew on each getView call.
	 */
	class ViewHolder {
		TextView classname;
		ImageView productimage;
		TextView personcar;
		TextView data;
		TextView productprice;
	}

}
