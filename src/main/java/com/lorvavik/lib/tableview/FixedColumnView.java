/*
 * Builds a single fixed column of table cells, stacked top to bottom, one for each CellBean in
 * columnList. Each cell is inflated from custm_cell_item, sized, and given a background and its
 * first-line text; the top icon and the second line are hidden. setColumnList must be called
 * before layoutChild, refresh or any adapter notification, because each of these rebuilds every
 * cell from that list. No cell listeners are attached here.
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

public class FixedColumnView extends LinearLayout {
	
	private Adapter adapter;
	private List<? extends CellBean> columnList;
	private Context mContext;

	public FixedColumnView(Context context) {
		super(context);
		mContext=context;
		initUI();
	}

	public FixedColumnView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext=context;
		initUI();
	}
	
	/**
	 * 初始化UI
	 */
	private void initUI() {
		// Wraps width and matches parent height.
		LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		this.setLayoutParams(layoutParams);
		this.setOrientation(VERTICAL);
	}
	
	public void setColumnList(List<? extends CellBean> columnList) {
		this.columnList=columnList;
	}
	
	public void setAdapter(final Adapter adapter) {
		this.adapter = adapter;
		// Each call adds one more observer, and every registered observer rebuilds the column on a
		// change.
		adapter.registerDataSetObserver(new FixedColumnViewDataSetObserver());
	}
	
	public void layoutChild() {
		removeAllViews();
		LayoutInflater inflater = LayoutInflater.from(mContext);
		// Throws NullPointerException if columnList is null. An empty list leaves the view empty
		// after removeAllViews.
		for(CellBean cb:columnList){
			View cellView = inflater.inflate(R.layout.custm_cell_item, null);
			// Width and height go straight into LayoutParams, as in ContentView.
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
			// Only the first text line shows here. The bottom-right icon is left as inflated.
			ivIcon.setVisibility(GONE);
			TextView tvLineOne = (TextView) cellView.findViewById(R.id.tvLineOne);
			tvLineOne.setText(cb.lineOneText);
			if(-1 != cb.lineOneTextColor){
				// The value is passed to setTextColor as it is, so here it is read as a colour
				// value, not as a colour resource id.
				tvLineOne.setTextColor(cb.lineOneTextColor);
			}
			if(cb.isLineOneTextBold)
				tvLineOne.getPaint().setFakeBoldText(true);
			TextView tvLineTwo = (TextView) cellView.findViewById(R.id.tvLineTwo);
			tvLineTwo.setVisibility(GONE);

			this.addView(cellView);
		}
	}

	/**
	 * Manual rebuild from columnList.
	 */
	public void refresh() {
		layoutChild();
	}

	class FixedColumnViewDataSetObserver extends DataSetObserver{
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
