/*
 * Lists notices in swipeable rows with a delete button. generateView inflates a row and closes its
 * swipe layout. fillValues closes it again, fills in the title, content, send time and unread
 * marker, and wires the delete button to mOnEventListener, which the caller sets. The delete
 * callback receives the row view and its position.
 */
package com.norribex.driverexam.activity.mine.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.mine.bean.MessageBean;
import com.lorvavik.lib.swipe.adapter.BaseSwipeAdapter;
import com.lorvavik.lib.swipe.widget.SwipeLayout;

import java.util.List;

public class MessageAdapter extends BaseSwipeAdapter {
private Activity context;
private List<MessageBean> messagelist;
/**
 * Holds only the entry of the latest fillValues call, because each fill overwrites it.
 */
private MessageBean listbean;
public MessageAdapter(Activity context, List<MessageBean> messagelist) {
	super();
	this.context = context;
	this.messagelist = messagelist;
}
@Override
public int getCount() {
	return  messagelist.size();
}
@Override
public long getItemId(int position) {
	return position;
}
@Override
public int getSwipeLayoutResourceId(int position) {
	//swipe_item 是 swipelayout的id
	return R.id.swipe_item;
}

/**
 * 删除回调，由使用者实现
 */
public interface OnEventListener {
	public void onDeleteClick(View view, int index);
}

/**
 * 删除回调的实例
 */
public OnEventListener mOnEventListener;
/**
 * Keeps only the swipe layout of the last generated row. fillValues works with its own local one
 * instead.
 */
SwipeLayout  swipeLayout;
@Override
public View generateView(final int position, ViewGroup parent) {
	View v = LayoutInflater.from(context).inflate(R.layout.message_item, parent, false);
	swipeLayout = (SwipeLayout)v.findViewById(getSwipeLayoutResourceId(position));
	// A newly inflated row starts closed, with no swipe offset.
	swipeLayout.close();
	return v;
}
@Override
public void fillValues(final int position, final View convertView) {
	listbean = messagelist.get(position);
	ViewHolder holder = new ViewHolder();
	final SwipeLayout swipeLayout = (SwipeLayout) convertView.findViewById(getSwipeLayoutResourceId(position));
	// A recycled row may have been left swiped open, so each fill closes it before showing the new
	// entry.
	swipeLayout.close();
	holder.name = (TextView) convertView.findViewById(R.id.name);
	holder.time = (TextView) convertView.findViewById(R.id.time);
	holder.tag = (ImageView) convertView.findViewById(R.id.new_img);
	holder.content = (TextView) convertView.findViewById(R.id.content);
	holder.name.setText(listbean.getNotice_title());
	holder.content.setText(listbean.getNotice_content());
	holder.time.setText(listbean.getSend_time());
	// The marker is shown first and hidden only when is_read is exactly "Y". Any other value, null
	// included, counts as unread, and a recycled read row does not keep its hidden marker.
	holder.tag.setVisibility(View.VISIBLE);
	if ("Y".equals(listbean.getIs_read())) {
		holder.tag.setVisibility(View.INVISIBLE);
	}
	// Each fill replaces the button's listener, so a tap reports this fill's position and view,
	// not those of an entry the recycled row showed earlier.
	convertView.findViewById(R.id.delet_i).setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// With no listener set, tapping delete does nothing and the row stays open.
			if (mOnEventListener != null) {
				mOnEventListener.onDeleteClick(convertView, position);
				// This closes the tapped row's own swipe layout.
				swipeLayout.close();
			}
		}
	});
}
@Override
public Object getItem(int position) {
	// Returns null for every position, so entries must be read from messagelist.
	return null;
}
class ViewHolder {
	TextView name;//标题
	TextView time;  //时间
	ImageView  tag;    //未读标记
	TextView  content;    //内容

}
}
