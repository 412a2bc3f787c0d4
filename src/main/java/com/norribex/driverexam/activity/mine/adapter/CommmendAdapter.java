/*
 * Shows a list of comment entries in a list view. getView reuses or inflates a row, binds its
 * views through a new ViewHolder, and fills them from the entry at that position. The avatar is
 * loaded from its URL by BitmapUtils. getCount and getItem read the list passed to the constructor
 * directly, so that list must not be null.
 */
package com.norribex.driverexam.activity.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.mine.bean.GradCommendBean;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class CommmendAdapter extends BaseAdapter {
private Context context;
LayoutInflater inflater;
BitmapUtils bitmap;
/**
 * Held by reference, so a caller that changes this list changes what getCount and getItem report.
 */
List<GradCommendBean.ResultDataEntity>  resultlist;

public CommmendAdapter(Context context, List<GradCommendBean.ResultDataEntity> resultlist) {
	super();
	this.context = context;
	this.resultlist = resultlist;
	inflater = LayoutInflater.from(context);
	// One BitmapUtils per adapter serves the avatar loads of all rows.
	bitmap =  new BitmapUtils(context);  
	
}
@Override
public int getCount() {
	return resultlist.size();
}

@Override
public GradCommendBean.ResultDataEntity getItem(int position) {
	return resultlist.get(position);
}

@Override
public long getItemId(int position) {
	// The position doubles as the id, so ids follow list order and change when entries move.
	return position;
}

@Override
public View getView(int position, View convertView, ViewGroup parent) {
	View v =convertView;
	// A new row is inflated only when no recycled one is given. A recycled row keeps its layout
	// and only its contents are replaced.
	if(v == null){
		v =   inflater.inflate(R.layout.commendtextlist_item,null);
	}
	GradCommendBean.ResultDataEntity  commendbean = getItem(position);
	// A new holder is bound on every call, so each call repeats the five view lookups, even for
	// recycled rows.
	ViewHolder holder = new ViewHolder(v);
	// All five views are written on every call, so a recycled row shows nothing left over from the
	// entry it held before.
	bitmap.display(holder.userImg, commendbean.head_image_url);
	holder.username.setText(commendbean.student_name);
	holder.commendtext.setText(commendbean.content);
	holder.datatime.setText(commendbean.comment_date);
	holder.productname.setText(commendbean.product_name);
	return v;
}

/**
 * 缓存view，避免重复查找view
 */
class ViewHolder {
  @Bind(R.id.user_img)  ImageView userImg;//人物头像
  @Bind(R.id.username)   TextView username;//人名
  @Bind(R.id.commendtext)    TextView commendtext;//评论
  @Bind(R.id.datatime)    TextView datatime;//时间
  @Bind(R.id.productname)    TextView productname;//产品名称

    ViewHolder(View view) {
    	   ButterKnife.bind(this, view);
    }
}
}
