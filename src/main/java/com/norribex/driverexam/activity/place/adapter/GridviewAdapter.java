/*
 * Shows a list of GridviewBean entries in the jkt_freeserviceitem layout, each as a name, a remark
 * line and an image. getView rebinds each view, recycled or newly inflated, on every call and
 * looks up its child views each time.
 */
package com.norribex.driverexam.activity.place.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.place.bean.GridviewBean;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class GridviewAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private List<GridviewBean> gridlist;
	private Context context;

	public GridviewAdapter(Context context, List<GridviewBean> gridlist) {
		this.context = context;
		this.gridlist = gridlist;
		this.mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return gridlist.size();
	}

	/**
	 * Returns the position itself, boxed as an Integer, not the GridviewBean. getView reads the
	 * bean from gridlist directly.
	 */
	@Override
	public Object getItem(int position) {

		return position;
	}

	@Override
	public long getItemId(int position) {
		// Every item reports the same id, 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		GridviewBean gridbean = gridlist.get(position);
		Holder holder = new Holder();
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.jkt_freeserviceitem, null);

		}
		holder.name = (TextView) convertView.findViewById(R.id.fw_name);
		holder.headimg = (ImageView) convertView.findViewById(R.id.fw);
		holder.fw_money=(TextView) convertView.findViewById(R.id.fw_money);
		holder.name.setText(gridbean.getName());
		holder.fw_money.setText(gridbean.getRemark());

		// A new BitmapUtils with the loding placeholder is built on each bind, and it then loads
		// the bean's image URL asynchronously.
		BitmapUtils bitmapUtils = new BitmapUtils(context);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.loding);
		bitmapUtils.configDefaultLoadingImage(R.drawable.loding);
		bitmapUtils.display(holder.headimg, gridbean.getImageurl());
		return convertView;
	}

	class Holder {
		TextView name,fw_money;
		ImageView headimg;
	}

}
