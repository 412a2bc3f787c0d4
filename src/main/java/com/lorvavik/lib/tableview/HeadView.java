/*
 * Builds a table's header row, one cell for each CellBean in headList, laid out left to right.
 * Each cell is inflated from custm_cell_item, sized, given a background and two text lines with
 * optional colour and bold, and its top icon is hidden. layoutChild returns early on a null or
 * empty list, so the previously built cells stay on screen in that case. refresh and every adapter
 * notification rebuild the row, and the adapter's items are never read.
 */
package com.lorvavik.lib.tableview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavik.lib.R;
import com.lorvavik.lib.tableview.bean.CellBean;

import java.util.List;

public class HeadView extends LinearLayout {
	
	/**
	 * Stored by reference, so changes made to it in place show after the next rebuild.
	 */
	private List<? extends CellBean> headList;
	private Adapter adapter;
	private Context mContext;
	
	public HeadView(Context context) {
		super(context);
		mContext=context;
		initUI();
	}
	public HeadView(Context context,AttributeSet attrs) {
		super(context,attrs);
		mContext=context;
		initUI();
	}
	
	/**
	 * 初始化UI
	 */
	private void initUI() {
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(layoutParams);
		this.setOrientation(HORIZONTAL);
	}
	
	public void setHeadList(List<? extends CellBean> headList) {
		this.headList=headList;
	}
	public void setAdapter(final Adapter adapter) {
		this.adapter = adapter;
		// Each call adds one more observer, and every registered observer rebuilds the row on a
		// change.
		adapter.registerDataSetObserver(new HeadViewDataSetObserver());
	}
	
	public void layoutChild() {
		// Returning before removeAllViews means that an empty or missing list does not clear the
		// old header.
		if(headList == null || headList.size() == 0){
			return;
		}
		removeAllViews();
		LayoutInflater inflater = LayoutInflater.from(mContext);
		for(CellBean cb:headList){
			// Inflated without a parent, so the size comes only from the params set below.
			View cellView = inflater.inflate(R.layout.custm_cell_item, null);
			
			// Width and height go straight into LayoutParams, so they can be pixels or
			// MATCH_PARENT (-1) and WRAP_CONTENT (-2).
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(cb.width,cb.height);
			//FIXME 设置间距待验证
			lp.topMargin=1;					//上、右间距1px
			lp.rightMargin=1;
			cellView.setLayoutParams(lp);//设置宽高     px
			FrameLayout lnlCellRoot = (FrameLayout) cellView.findViewById(R.id.lnlCellRoot);
			// -1 keeps the layout's background. Any other value is passed as a resource id.
			if(-1 != cb.backgroundColor){//背景设置
				lnlCellRoot.setBackgroundResource(cb.backgroundColor);
			}
			ImageView ivIcon = (ImageView) cellView.findViewById(R.id.ivIcon);
			// Header cells show no top icon. The bottom-right icon is left as inflated.
			ivIcon.setVisibility(GONE);
			TextView tvLineOne = (TextView) cellView.findViewById(R.id.tvLineOne);
			tvLineOne.setText(cb.lineOneText);
			// As in ContentView, text colours here are colour resource ids resolved through
			// Resources.getColor; -1 keeps the layout's colour.
			if(-1 != cb.lineOneTextColor){
				tvLineOne.setTextColor(mContext.getResources().getColor(cb.lineOneTextColor));
			}
			// Bold is faked on the Paint. A false value needs no reset, because each rebuild
			// inflates new views.
			if(cb.isLineOneTextBold)
				tvLineOne.getPaint().setFakeBoldText(true);
			TextView tvLineTwo = (TextView) cellView.findViewById(R.id.tvLineTwo);
			tvLineTwo.setText(cb.lineTwoText);
			if(-1 != cb.lineTwoTextColor){
				tvLineTwo.setTextColor(mContext.getResources().getColor(cb.lineTwoTextColor));
			}
			if(cb.isLineTwoTextBold)
				tvLineTwo.getPaint().setFakeBoldText(true);

			this.addView(cellView);
		}
		// Schedules a redraw after all the header cells are added.
		this.postInvalidate();
	}
	
	public void refresh(){
		layoutChild();
	}
	
	/**
	 * A data change and an invalidation are handled alike, by a full rebuild.
	 */
	class HeadViewDataSetObserver extends DataSetObserver{
		@Override
		public void onChanged() {
			layoutChild();
		}
		@Override
		public void onInvalidated() {
			layoutChild();
		}
	}

}
