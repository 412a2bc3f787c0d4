/*
 * Supplies list rows for coach entries: each row shows a coach's name, car number and type, years,
 * star grade, sex, training type, booking type, avatar and a gold tag. getView reuses a recycled
 * row when one is passed, looks up every child view again, fills them from the CoachInfoBean at
 * that position and stores the bean as the row's tag. Avatars load asynchronously through one
 * BitmapUtils shared by all rows.
 */
package com.norribex.driverexam.activity.index.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.norribex.driverexam.bean.CoachInfoBean;
import com.lorvavik.lib.utils.ImageUtils;
import com.lorvavik.lib.widget.CircleImageView;
import com.lorvavik.lib.utils.StringUtil;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

import java.util.List;

public class GoldCoachAdapter extends BaseAdapter {
	Context context;
	List<CoachInfoBean> coachlist;
	/**
	 * One loader for the whole adapter, so the placeholder settings below apply to every row's
	 * avatar.
	 */
	BitmapUtils bitmapUtils;
	LayoutInflater inflater;
	public GoldCoachAdapter(Context context,List<CoachInfoBean> coachlist){
		this.context=context;
		this.coachlist=coachlist;
		bitmapUtils = new BitmapUtils(context);
		// The same icon serves as placeholder while loading and after a failed load.
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.jiaolian_img_icon);
		bitmapUtils.configDefaultLoadingImage(R.drawable.jiaolian_img_icon);
		inflater = LayoutInflater.from(context);
	}


	@Override
	public int getCount() {
		// Row count follows the list passed to the constructor, which is held by reference rather
		// than copied.
		return coachlist.size();
	}

	@Override
	public Object getItem(int position) {
		return coachlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it does not stay with a coach when the list is
		// reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView==null){
			convertView=inflater.inflate(R.layout.jkt_gold_coach_item, null);
		}
		final CoachInfoBean coachBean=coachlist.get(position);
		// A fresh holder is built on every call and never stored in the row, so all the lookups
		// below run each time a row is bound.
		final ViewHolder holder = new ViewHolder();
		holder.name = (TextView) convertView.findViewById(R.id.name);
		holder.carnum = (TextView) convertView.findViewById(R.id.carnumber);
		holder.years = (TextView) convertView.findViewById(R.id.years);
		holder.start=(RatingBar)convertView.findViewById(R.id.start);
		holder.ivSex = (ImageView) convertView.findViewById(R.id.ivSex);
		holder.trainType = (ImageView) convertView.findViewById(R.id.sub_tag);
		holder.ivAppointType = (ImageView) convertView.findViewById(R.id.ivAppointType);
		holder.coachimg=(CircleImageView)convertView.findViewById(R.id.pro_img);
		// The callback captures this call's holder; onLoadCompleted runs the loaded bitmap through
		// ImageUtils.compressImage, hands it to the avatar view and redraws it, while onLoadFailed
		// is empty.
		bitmapUtils.display(holder.coachimg, coachBean.getHead_img(),
				new BitmapLoadCallBack<View>() {
					@Override
					public void onLoadFailed(View container, String uri, Drawable failedDrawable) {
					}
					@Override
					public void onLoadCompleted(View container, String uri, Bitmap loadedBitmap,
							BitmapDisplayConfig config, BitmapLoadFrom from) {
						holder.coachimg.setmSrc(ImageUtils.compressImage(loadedBitmap,100,
								150, 150));
						holder.coachimg.invalidate();
					}
				});
		holder.goldTagImageView = (ImageView) convertView.findViewById(R.id.gold_tag);
		holder.name.setText(coachBean.getName());
		// Number and type are joined with one space, e.g. "A123" and "C1" show as "A123 C1"; a
		// null part shows as the text "null".
		holder.carnum.setText(coachBean.getCarnum() + " "
				+ coachBean.getCartype());
		holder.years.setText(coachBean.getYear());
		// A coach with no grade yet shows no stars; a non-numeric one throws NumberFormatException.
		holder.start.setRating(StringUtil.isEmpty(coachBean.getGrade()) ? 0
				: Float.parseFloat(coachBean.getGrade()));
		// coach_sex, getTrainType() and appoint_type_code each have equals called on them, so a
		// null value throws NullPointerException. Only "1" gives the male icon; any other value,
		// such as "2", gives the female one.
		if (coachBean.coach_sex.equals("1")){
			holder.ivSex.setImageResource(R.drawable.icon_male);
		} else {
			holder.ivSex.setImageResource(R.drawable.icon_female);
		}
		// Only exactly "C1" picks the C1 badge; "c1" or "C2" both fall through to the C2 badge.
		if (coachBean.getTrainType().equals("C1")){
			holder.trainType.setImageResource(R.drawable.jkt_cdjlxq_c1);
		} else {
			holder.trainType.setImageResource(R.drawable.jkt_cdjlxq_c2);
		}
		if (coachBean.appoint_type_code.equals("ONE_TO_ONE")){
			holder.ivAppointType.setImageResource(R.drawable.icon_one2one);
		} else if (coachBean.appoint_type_code.equals("ONE_TO_FOUR")){
			holder.ivAppointType.setImageResource(R.drawable.icon_one2four);
		} else {
			// Resource id 0 clears the image, so an unknown booking type shows no badge instead of
			// the one left by a recycled row.
			holder.ivAppointType.setImageResource(0);
		}
		// Putting the constant first makes a null flag count as not gold instead of throwing.
		if ("Y".equals(coachBean.getIs_gold_coach())){
			holder.goldTagImageView.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE keeps the tag's space in the layout, unlike GONE.
			holder.goldTagImageView.setVisibility(View.INVISIBLE);
		}
		// The tag holds the bean itself, not a holder, so code given the row view can read the
		// coach back with getTag.
		convertView.setTag(coachBean);
		return convertView;
	}
	class ViewHolder {
		TextView name;
		TextView carnum;
		TextView years;
		RatingBar start;
		ImageView ivSex;
		ImageView trainType;
		ImageView ivAppointType;
		CircleImageView coachimg;
		ImageView goldTagImageView;
	}
}
