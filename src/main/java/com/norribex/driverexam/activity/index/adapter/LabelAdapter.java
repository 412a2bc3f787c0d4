/*
 * Shows each LableBean's name as a single text row using the holder pattern. A row is inflated and
 * its holder built only when no recycled view is given; later calls fetch the holder back from the
 * row's tag.
 */
package com.norribex.driverexam.activity.index.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.index.bean.LableBean;

import java.util.List;

public class LabelAdapter extends BaseAdapter {

	private List<LableBean> commentLabelList;
	private Context mContext;
	
	public LabelAdapter(Context context, List<LableBean> data){
		mContext = context;
		commentLabelList = data;
	}
	
	@Override
	public int getCount() {
		return commentLabelList.size();
	}

	@Override
	public LableBean getItem(int i) {
		return commentLabelList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder holder;
		if(view == null){
			holder = new ViewHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.li_graduate_comment_label, null);
			holder.tvLabel = (TextView) view.findViewById(R.id.tvLabel);
			// The holder and the label's state marker live under separate tag keys. "normal" is
			// written only at inflation, so any value other code stores there later stays on the
			// view when it is recycled for another label.
			holder.tvLabel.setTag(R.id.tag_second, "normal");
			view.setTag(R.id.tag_first, holder);
		} else {
			holder = (ViewHolder)view.getTag(R.id.tag_first);
		}
		
		LableBean label = getItem(i);
		holder.tvLabel.setText(label.name);
		
		return view;
	}
	
	class ViewHolder {
		TextView tvLabel;
	}

}
