/*
 * Feeds a ListView with GiftBean rows from the list given to the constructor. The item at position
 * 0 is drawn with a layout that shows only its name, and every later item is drawn with a layout
 * showing name, price and date. getItemViewType splits positions into these two kinds, so the
 * ListView hands getView a recycled view of the matching layout. getView inflates a layout only
 * when no view is recycled, then fills its text views from getItem.
 */
package com.norribex.driverexam.activity.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.norribex.driverexam.bean.GiftBean;

import java.util.List;

public class GiftAdapter extends ArrayAdapter<GiftBean> {
	LayoutInflater mInflater;
	GiftBean giftbean;
	public GiftAdapter(Context context,List<GiftBean> listbean,ListView listView) {
		// Resource id 0 is passed because getView inflates its own layouts and never falls back to
		// ArrayAdapter's default row.
		super(context, 0, listbean);
		 mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	// The first row uses its own layout, so recycled views must not be mixed between the two kinds
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Position 0 maps to type 0 and every other position to type 1; both values must stay
		// below the count of 2 returned above.
		return position == 0 ? 0 : 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		giftbean =  getItem(position);
		ViewHolder holder = new ViewHolder();
		
		if (position == 0) {
			if (convertView == null) {
				convertView = mInflater
						.inflate(R.layout.jkt_giftlistblack_item, null);
			}
			  holder.name = (TextView) convertView
				.findViewById(R.id.name);
		       holder.name.setText(giftbean.getName());
		} else {

			if (convertView == null) {
				convertView = mInflater
						.inflate(R.layout.jkt_giftselectlist_item, null);
			}
			 holder.name = (TextView) convertView
						.findViewById(R.id.name);
			holder.price = (TextView) convertView
						.findViewById(R.id.price);
			holder.time = (TextView) convertView
						.findViewById(R.id.date);
			       holder.name.setText(giftbean.getName());
				   holder.price.setText(giftbean.getPrice());
				   holder.time.setText(giftbean.getDate());
		}
		
		 return convertView;
	}
	  class ViewHolder {
	        TextView name;
	        TextView price;
	        TextView time;
	    }

}
