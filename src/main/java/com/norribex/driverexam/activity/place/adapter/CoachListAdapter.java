/*
 * Feeds a list of CoachInfoBean search results into rows of the jkt_searchlist_item layout. The
 * adapter keeps the caller's list by reference, so getCount and getItem read whatever that list
 * holds at the time. getView inflates a row only when no recycled view is passed in, and caches
 * the row's views in a ViewHolder set as the view's tag. It then rebinds every field from the bean
 * at that position: the gold tag, sex icon, class badge, appointment icon, texts, rating and a
 * head image loaded through BitmapUtils.
 */
package com.norribex.driverexam.activity.place.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.norribex.driverexam.bean.CoachInfoBean;
import com.lidroid.xutils.BitmapUtils;
import com.lorvavik.lib.utils.StringUtil;

import java.util.List;

//搜索列表adapter
public class CoachListAdapter extends BaseAdapter {
	private List<CoachInfoBean> coachlist;
	private Activity context;
	BitmapUtils bitmapUtils;
    /**
     * The loading and failure placeholders are the same icon, and they are set once for all rows.
     */
    public CoachListAdapter(Activity context,List<CoachInfoBean> coachlist){
    	this.context=context;
    	this.coachlist=coachlist;
    	bitmapUtils = new BitmapUtils(context);
    	bitmapUtils.configDefaultLoadFailedImage(R.drawable.jiaolian_img_icon);
    	bitmapUtils.configDefaultLoadingImage(R.drawable.jiaolian_img_icon);
    }
	@Override
	public int getCount() {
		return coachlist.size();
	}

	@Override
	public CoachInfoBean getItem(int position) {
		return coachlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are the positions themselves, so an item's id changes when items before it are
		// added or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		ViewHolder viewHolder=null;
		// Only a newly inflated row pays for the view lookups. A recycled row gets its holder back
		// from the tag set here.
		if (convertView==null) {
			viewHolder = new ViewHolder();
			convertView=context.getLayoutInflater().inflate(R.layout.jkt_searchlist_item, null, false);

			viewHolder.name = (TextView) convertView.findViewById(R.id.name);
			viewHolder.carnum = (TextView) convertView.findViewById(R.id.carnumber);
			viewHolder.years = (TextView) convertView.findViewById(R.id.years);
			viewHolder.start = (RatingBar) convertView.findViewById(R.id.start);
			viewHolder.goldcoach = (ImageView) convertView.findViewById(R.id.gold_tag);
			viewHolder.ivSex = (ImageView) convertView.findViewById(R.id.ivSex);
			viewHolder.sub_tag = (ImageView) convertView.findViewById(R.id.sub_tag);
			viewHolder.ivAppointType = (ImageView) convertView.findViewById(R.id.ivAppointType);
			convertView.setTag(viewHolder);
		}else {
			viewHolder=(ViewHolder) convertView.getTag();
		}

		CoachInfoBean listbean=getItem(position);
		// INVISIBLE keeps the tag's space, so rows line up whether or not the coach is gold. A
		// null flag counts as not gold.
		if (!"Y".equals(listbean.getIs_gold_coach())) {
			viewHolder.goldcoach.setVisibility(View.INVISIBLE);
		}else {
			viewHolder.goldcoach.setVisibility(View.VISIBLE);
		}

		// coach_sex must not be null. The value 1 shows the male icon, and every other value shows
		// the female one.
		if(listbean.coach_sex.equals("1")){
			viewHolder.ivSex.setImageResource(R.drawable.icon_male);
		}else {
			viewHolder.ivSex.setImageResource(R.drawable.icon_female);
		}

		// Only C1 and C2 set a badge. Other values clear it, so a recycled row keeps none.
		if ("C1".equals(listbean.getSub_tag())) {
			viewHolder.sub_tag.setBackgroundResource(R.drawable.jkt_cdjlxq_c1);
		}else if("C2".equals(listbean.getSub_tag())){
			viewHolder.sub_tag.setBackgroundResource(R.drawable.jkt_cdjlxq_c2);
		}else {
			viewHolder.sub_tag.setBackgroundResource(0);
		}
		// appoint_type_code must not be null. Only ONE_TO_ONE and ONE_TO_FOUR set an icon; other
		// values clear it.
		if (listbean.appoint_type_code.equals("ONE_TO_ONE")){
			viewHolder.ivAppointType.setImageResource(R.drawable.icon_one2one);
		}else if(listbean.appoint_type_code.equals("ONE_TO_FOUR")){
			viewHolder.ivAppointType.setImageResource(R.drawable.icon_one2four);
		}else {
			viewHolder.ivAppointType.setImageResource(0);
		}

		viewHolder.pro_img=(ImageView) convertView.findViewById(R.id.pro_img);
		viewHolder.name.setText(listbean.getName());
		viewHolder.carnum.setText(listbean.getCarnum());
		viewHolder.years.setText(listbean.getYear());
		// A coach with no rating yet shows no stars; any other rating must parse as a float.
		viewHolder.start.setRating(StringUtil.isEmpty(listbean.getStartnum()) ? 0
				: Float.parseFloat(listbean.getStartnum()));
		// The head image loads asynchronously, and the constructor's placeholder shows until the
		// load completes or fails.
		bitmapUtils.display(viewHolder.pro_img, listbean.head_image_url);
		return convertView;
	}
	class ViewHolder {
		ImageView coachimg,goldcoach;
		TextView name;
		TextView carnum;
		TextView years;
		RatingBar start;
		ImageView pro_img;
		ImageView ivSex,sub_tag,ivAppointType;
	}
}
