/*
 * Lists gift entries in swipeable rows on the swipe library's base adapter. generateView inflates
 * a new row, and fillValues writes the entry at that position into it: name, amount, date range
 * and a status badge. getSwipeLayoutResourceId tells the base which child is the swipe layout. The
 * count comes from the list passed in. getItem returns null for every position, so callers must
 * index that list themselves.
 */
package com.norribex.driverexam.activity.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.pay.bean.GiftInfoBean;
import com.lorvavik.lib.swipe.adapter.BaseSwipeAdapter;

import java.util.List;

public class GiftAdapter extends BaseSwipeAdapter {
    protected static final String TAG = "ListViewAdapter";
    private Activity context;
    private List<GiftInfoBean> hongbaolist;

    public GiftAdapter(Activity context, List<GiftInfoBean> hongbaolist) {
        this.context = context;
        this.hongbaolist = hongbaolist;
    }

    @Override
    public int getCount() {
        return hongbaolist.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same child id, whatever the position.
        return R.id.swipe_item;
    }
    @Override
    public View generateView(int position, ViewGroup parent) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving the attaching to the list view.
        return context.getLayoutInflater().inflate(R.layout.jkt_giftlist_item, parent, false);
    }
    @Override
    public void fillValues(int position, View convertView) {
        GiftInfoBean listbean = hongbaolist.get(position);
        // Views are looked up again on every fill, because the holder is not stored on the row.
        ViewHolder holder = new ViewHolder();
        holder.name = (TextView) convertView.findViewById(R.id.name);
        holder.price = (TextView) convertView.findViewById(R.id.price);
        holder.time = (TextView) convertView.findViewById(R.id.date);
        holder.state_img = (ImageView) convertView.findViewById(R.id.state_img);
        // Statuses "Y" and "E" both get the used badge. Any other status, null included, clears
        // it, so a recycled row does not keep an earlier badge.
        if ("Y".equals(listbean.getStatus())) {
            holder.state_img.setBackgroundResource(R.drawable.gift_state_used);
        }else if ("E".equals(listbean.getStatus())) {
            holder.state_img.setBackgroundResource(R.drawable.gift_state_used);
        } else {
            holder.state_img.setBackgroundResource(0);
        }
        holder.name.setText(listbean.getName());
        holder.price.setText(listbean.getMoney());
        // The start and end text are joined by a hyphen, so start "A" and end "B" show "A-B". A
        // null end shows "A-null", because string concatenation writes null as text.
        holder.time.setText(listbean.getStart_time()+"-"+listbean.getEnd_time());
    }
    @Override
    public Object getItem(int position) {
        // Returns null for every position, so no entry can be fetched through the adapter.
        return null;
    }
    class ViewHolder {
        TextView name;//名称
        TextView price;//金额
        TextView time;//时间
        ImageView state_img;//状态
    }

}
