/*
 * Fills one list row per BindingCoachBean. getView inflates or reuses a row and looks up its child
 * views. It writes the coach's name, plate, teaching years and rating into them, starts an
 * asynchronous head-image load through the shared BitmapUtils, and then sets the licence-type tag
 * and the gold medal. The constructor must run first, because it builds the inflater and the
 * BitmapUtils whose placeholder image is shown while loading and on failure. The list given to the
 * constructor is the adapter's data and is read back through getItem.
 */
package com.norribex.driverexam.activity.reservation.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.reservation.bean.BindingCoachBean;
import com.lorvavik.lib.widget.CircleImageView;
import com.lorvavik.lib.utils.StringUtil;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

import java.util.List;

public class BindingAdapter extends ArrayAdapter<BindingCoachBean> {
    /**
     * Taken from the constructor's context and used for every newly inflated row.
     */
    private LayoutInflater mInflater;
    private Context context;
    /**
     * One image loader shared by all rows, so the placeholder set in the constructor applies to
     * each display call.
     */
    private BitmapUtils bitmapUtils;
    public BindingAdapter(Context context,
                          List<BindingCoachBean> jiaolianlist, ListView jl_listview) {
        // Resource id 0 is passed because getView is overridden and inflates its own layout, so
        // ArrayAdapter's default row view is never built.
        super(context, 0, jiaolianlist);
        this.context = context;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        bitmapUtils = new BitmapUtils(context);
        // The same icon is set for the failed and loading states, so a row shows it until its
        // bitmap arrives.
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.jiaolian_img_icon);
        bitmapUtils.configDefaultLoadingImage(R.drawable.jiaolian_img_icon);
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh holder is built on every call and is not stored on the row, so the lookups below
        // run each time a row is bound.
        final ViewHolder holder = new ViewHolder();

        BindingCoachBean jiaolianlistbean = getItem(position);

        // Only a null convertView is inflated; a recycled row is set afresh below.
        if (convertView == null) {
            // Inflated without a parent; the ListView attaches the returned view itself.
            convertView = mInflater.inflate(R.layout.jkt_cdiaolian_item, null);

        }
        holder.name = (TextView) convertView.findViewById(R.id.jiaolian_name);
        holder.carid = (TextView) convertView.findViewById(R.id.jiaolian_car);
        holder.bar = (RatingBar) convertView.findViewById(R.id.jiaolian_bar);
        holder.jiaoling = (TextView) convertView.findViewById(R.id.jiaolian_jl);
        holder.jiaolian_img = (CircleImageView) convertView
                .findViewById(R.id.jiaolian_img);
        holder.jiaolian_nx_img = (ImageView) convertView
                .findViewById(R.id.jiaolian_nx_img);
        holder.cd_jiaolian_r = (RelativeLayout) convertView
                .findViewById(R.id.cd_jiaolian_r);
        holder.imgGoldMedal = (ImageView) convertView
                .findViewById(R.id.imgGoldMedal);
        // A null name or plate shows as empty text, since TextView treats null as an empty string.
        holder.name.setText(jiaolianlistbean.coach_name);
        holder.carid.setText(jiaolianlistbean.plate_number);
        // A coach with no assess yet shows no stars; non-numeric text throws
        // NumberFormatException. For example, "4.5" asks for four and a half stars, rounded to the
        // bar's stepSize.
        holder.bar.setRating(StringUtil.isEmpty(jiaolianlistbean.assess) ? 0
                : Float.parseFloat(jiaolianlistbean.assess));
        holder.jiaoling.setText(jiaolianlistbean.school_age);

        // The callback captures this call's holder, so the loaded bitmap goes to the image view
        // found in this same call.
        bitmapUtils.display(holder.jiaolian_img,
                jiaolianlistbean.head_image_url, new BitmapLoadCallBack<View>() {
                    @Override
                    public void onLoadCompleted(View view, String url,
                                                Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
                        // Hands the bitmap to the round image view through setmSrc, then
                        // invalidates the view so it redraws with the new picture.
                        holder.jiaolian_img.setmSrc(bitmap);
                        holder.jiaolian_img.invalidate();
                    }

                    // Nothing is done here when a load fails.
                    @Override
                    public void onLoadFailed(View view, String url,
                                             Drawable drawable) {
                    }
                });
        // The constant goes first so a null code just skips the branch. "C2" sets this tag
        // background and any other value the C1 one, so a recycled row does not keep the last.
        if ("C2".equals(jiaolianlistbean.train_type_code)) {
            holder.jiaolian_nx_img
                    .setBackgroundResource(R.drawable.jkt_cdjlxq_c2);
        } else {
            holder.jiaolian_nx_img.setBackgroundResource(R.drawable.jkt_cdjlxq_c1);
        }

        // Only exactly "Y" shows the medal; "y", "N" and null hide it.
        if ("Y".equals(jiaolianlistbean.is_gold_coach)) {
            holder.imgGoldMedal.setVisibility(View.VISIBLE);
        } else {
            holder.imgGoldMedal.setVisibility(View.GONE);
        }

        // The same view that was filled above, whether newly inflated or recycled.
        return convertView;
    }

    /**
     * Keeps the row's child views together so that getView and the image callback work on the same
     * view objects.
     */
    static class ViewHolder {
        TextView name;// 名字
        TextView carid;// 车牌号
        RatingBar bar;// 评价
        TextView jiaoling;// 教龄
        RelativeLayout cd_jiaolian_r;
        ImageView imgGoldMedal;
        CircleImageView jiaolian_img;//头像
        ImageView jiaolian_nx_img;// 驾照性质标签
    }
}
