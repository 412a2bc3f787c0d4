/*
 * Shows each label's name as one row of a plain list. getView reuses or inflates a row and sets
 * its text from the label at that position.
 */
package com.norribex.driverexam.activity.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.index.bean.LableBean;

import java.util.List;

public class GraduateTagAdapter extends BaseAdapter {
private Context context;
/**
 * Read directly by getCount and getItem, so it must not be null.
 */
private  	 List<LableBean> labelList;
LayoutInflater inflater;


 
public GraduateTagAdapter(Context context,
		 List<LableBean> labelList) {
	super();
	this.context = context;
	this.labelList = labelList;
	inflater = LayoutInflater.from(context);
	
}
public 	 int getCount() {
	return labelList.size();
}

public 	 LableBean getItem(int position) {
	return labelList.get(position);
}

public 	 long getItemId(int position) {
	// The position doubles as the id, so ids shift when labels move.
	return position;
}

public 	 View getView(int position, View convertView, ViewGroup parent) {
	// The holder is filled but never attached to the view, so each call repeats the findViewById
	// lookup.
	Holder holder = new  Holder();
	View view = convertView;
	LableBean bean = getItem(position);
	if(view == null){
		view = inflater.inflate(R.layout.graduatetaglisti_tem,null);
	} 
	holder.label =  (TextView)view.findViewById(R.id.label); 
	holder.label.setText(bean.name);
	return view;
}
class Holder{
	TextView label;
}



}
