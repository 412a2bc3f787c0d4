/*
 * Binds a list of Jkt_jiaolianbean items to rows of the jkt_cdiaolian_item layout, and opens
 * CoachDetailActivity when a row is tapped. On each call, getView looks up the row's child views
 * again and fills the text fields and the rating. It then starts an asynchronous image load
 * through the shared BitmapUtils and sets the badge and the gold-medal visibility from bean
 * values. The click listener holds the bean of the row's latest binding, so the extras it sends
 * match what the row shows.
 */
package com.norribex.driverexam.activity.place.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.norribex.driverexam.activity.place.CoachDetailActivity;
import com.norribex.driverexam.activity.place.bean.Jkt_jiaolianbean;
import com.lorvavik.lib.utils.LogUtil;
import com.lorvavik.lib.widget.CircleImageView;
import com.lorvavik.lib.utils.StringUtil;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

import java.util.List;

//教练详情
public class CoachInfoListAdapter extends ArrayAdapter<Jkt_jiaolianbean> {
    private LayoutInflater mInflater;
    private BitmapUtils bitmapUtils;
    private Context context;

    /**
     * The resource id 0 given to the superclass is never used, because getView is overridden and
     * inflates its own layout. One BitmapUtils serves every row, with the same icon as both the
     * loading and the failure placeholder.
     */
    public CoachInfoListAdapter(Context context, List<Jkt_jiaolianbean> jiaolianlist, ListView jl_listview) {
        super(context, 0, jiaolianlist);
        this.context = context;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        bitmapUtils = new BitmapUtils(context);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.jiaolian_img_icon);
        bitmapUtils.configDefaultLoadingImage(R.drawable.jiaolian_img_icon);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A fresh holder is built on each call and is not stored on the view, so the findViewById
        // lookups below run on every bind, whether the row is new or recycled. It is final so that
        // the load callback and the click listener can reach it.
        final ViewHolder holder = new ViewHolder();
        final Jkt_jiaolianbean jiaolianlistbean = getItem(position);

        // A recycled row is reused as it is, and each field set below overwrites what the previous
        // item left in it.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.jkt_cdiaolian_item, null);
        }
        holder.name = (TextView) convertView.findViewById(R.id.jiaolian_name);
        holder.carid = (TextView) convertView.findViewById(R.id.jiaolian_car);
        holder.bar = (RatingBar) convertView.findViewById(R.id.jiaolian_bar);
        holder.jiaoling = (TextView) convertView.findViewById(R.id.jiaolian_jl);
        holder.jiaolian_img = (CircleImageView) convertView.findViewById(R.id.jiaolian_img);
        holder.jiaolian_nx_img = (ImageView) convertView.findViewById(R.id.jiaolian_nx_img);
        holder.cd_jiaolian_r = (RelativeLayout) convertView.findViewById(R.id.cd_jiaolian_r);
        holder.imgGoldMedal = (ImageView) convertView.findViewById(R.id.imgGoldMedal);

        holder.name.setText(jiaolianlistbean.getJiaolian_name());
        holder.carid.setText(jiaolianlistbean.getJiaolian_carid());
        // A coach with no rating yet shows no stars; any other rating must parse as a float.
        holder.bar.setRating(StringUtil.isEmpty(jiaolianlistbean.getJiaolian_bar()) ? 0
                : Float.parseFloat(jiaolianlistbean.getJiaolian_bar()));
        holder.jiaoling.setText(jiaolianlistbean.getJiaolian_jl());
        // The load runs asynchronously. Because a callback is given, the loaded bitmap goes to
        // onLoadCompleted, which draws it into the CircleImageView through setmSrc and then
        // invalidates the view so it repaints.
        bitmapUtils.display(holder.jiaolian_img, jiaolianlistbean.getJiaolian_img(),
                new BitmapLoadCallBack<View>() {

                    @Override
                    public void onLoadCompleted(View arg0, String arg1,
                                                Bitmap bitmap, BitmapDisplayConfig arg3,
                                                BitmapLoadFrom arg4) {
                        holder.jiaolian_img.setmSrc(bitmap);
                        holder.jiaolian_img.invalidate();
                    }

                    @Override
                    public void onLoadFailed(View arg0, String arg1, Drawable arg2) {
                    }
                });
        // The literal is the receiver, so a null class code does not throw. Null and every value
        // other than C2 get the C1 badge.
        if ("C2".equals(jiaolianlistbean.getJiaolian_c1orc2())) {
            holder.jiaolian_nx_img.setBackgroundResource(R.drawable.jkt_cdjlxq_c2);
        } else {
            holder.jiaolian_nx_img.setBackgroundResource(R.drawable.jkt_cdjlxq_c1);
        }
        // Any value other than Y, null included, counts as not gold. GONE removes the medal from
        // the row layout entirely rather than leaving an empty space.
        if ("Y".equals(jiaolianlistbean.is_gold_coach)) {
            holder.imgGoldMedal.setVisibility(View.VISIBLE);
        } else {
            holder.imgGoldMedal.setVisibility(View.GONE);
        }
        // Each bind replaces the earlier listener, so a recycled row opens the detail screen for
        // its current bean, not the one it showed before.
        holder.cd_jiaolian_r.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // The extras are read straight from the bean's fields rather than through its
                // getters.
                Intent intent = new Intent(context, CoachDetailActivity.class);

                intent.putExtra("coachid", jiaolianlistbean.id_crm_coach_info);//crm 内部教练code
                intent.putExtra("coachname", jiaolianlistbean.jiaolian_name);//教练姓名
                intent.putExtra("coachschoolage", jiaolianlistbean.jiaolian_jl);//执教年限

                LogUtil.i("教练名字——————" + jiaolianlistbean.jiaolian_name);
                LogUtil.i("教练年龄——————" + jiaolianlistbean.jiaolian_jl);

                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds one row's child views. Here it lives only for a single getView call and the callbacks
     * that call creates.
     */
    static class ViewHolder {
        TextView name;
        TextView carid;
        RatingBar bar;
        TextView jiaoling;
        CircleImageView jiaolian_img;
        ImageView jiaolian_nx_img;
        RelativeLayout cd_jiaolian_r;
        ImageView imgGoldMedal;
    }
}
