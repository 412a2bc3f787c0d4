/*
 * Shows free-service entries filtered by a training type code, each as an image, a product name
 * and a bracketed remark. The constructor copies the matching beans into dataList once. getCount,
 * getItem and getView read only that copy, so items added to or removed from the caller's list
 * later do not appear.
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
import com.norribex.driverexam.activity.place.bean.FreeServicesBean;
import com.lorvavik.lib.utils.StringUtil;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class Jkt_freeAdapter extends BaseAdapter{
	private Context context;
	private List<FreeServicesBean> dataList = new ArrayList<FreeServicesBean>();
	/**
	 * This default is replaced by whatever the constructor receives, including null.
	 */
	private String filter = "C1";
	
	public Jkt_freeAdapter(Context context, List<FreeServicesBean> fsbList,String filter){
		this.context = context;
		this.filter = filter;
		filterData(fsbList);
	}

	/**
	 * A null or empty input leaves dataList empty. Otherwise each bean's trimmed train_type_code,
	 * which must not be null, is matched exactly against filter. For example, with codes "C1 ",
	 * "C2" and "C1" and filter C1, the first and third beans are kept. If filter is empty, the
	 * matches are discarded and the whole input list is taken instead.
	 */
	private void filterData(List<FreeServicesBean> fsbList) {
		if(fsbList != null && fsbList.size() >0 ){
			for(FreeServicesBean fsb : fsbList){
				if( fsb.train_type_code.trim().equals(filter)){
					dataList.add(fsb);
				}
			}
			if(StringUtil.isEmpty(filter)){
				dataList.clear();
				dataList.addAll(fsbList);
			}
		}
	}
	
	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public FreeServicesBean getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		ViewHolder holder = new ViewHolder();
		if(convertView == null){
			convertView = inflater.inflate(R.layout.jkt_freeserviceitem, null);
			holder.fw = (ImageView) convertView.findViewById(R.id.fw);
			holder.fw_name = (TextView) convertView.findViewById(R.id.fw_name);
			holder.fw_money=(TextView) convertView.findViewById(R.id.fw_money);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		FreeServicesBean fsb = dataList.get(position);
		// A new BitmapUtils with the jkt_cdonetofive placeholder is built on each bind before
		// file_url is loaded asynchronously.
		BitmapUtils bitmapUtils = new BitmapUtils(context);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.jkt_cdonetofive);
		bitmapUtils.configDefaultLoadingImage(R.drawable.jkt_cdonetofive);
		bitmapUtils.display(holder.fw, fsb.file_url); 
		holder.fw_name.setText(fsb.product_name);
		// The remark is wrapped in full-width parentheses. A null remark prints as the text null
		// between them.
		holder.fw_money.setText("（"+fsb.remark+"）");
		return convertView;
	}
	
	class ViewHolder{
		ImageView fw;
		TextView fw_name,fw_money;
	}

}
