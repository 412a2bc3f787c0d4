/*
 * Builds the body grid of a table. Each inner list in contentList becomes a vertical column of
 * cells, and the columns are added left to right to this horizontal layout. Each cell is inflated
 * from custm_cell_item and filled from its CellBean: size, two backgrounds, two icons, two text
 * lines, colours and bold. The adapter serves only as a change signal, and every notification from
 * it rebuilds the whole grid from contentList. Click, long-press and focus events go to
 * mCellEventListener, but only for cells built while that listener was set.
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

public class ContentView extends LinearLayout {

	/**
	 * The outer list holds the columns and each inner list holds one column's cells from top to
	 * bottom. It is stored by reference, so changes made to it in place show after the next
	 * layoutChild.
	 */
	private List<List<? extends CellBean>> contentList;
	/**
	 * layoutChild never reads this adapter's items; it reads contentList.
	 */
	private Adapter adapter;
	private Context mContext;
	/**
	 * Read while the cells are built. Assigning it after layoutChild leaves the existing cells
	 * without listeners until the next rebuild.
	 */
	public CellEventListener mCellEventListener;

	/**
	 * Each callback receives the cell's inflated root view and the CellBean it was built from.
	 */
	public interface CellEventListener{
		public void onItemClickListener(View rootview,CellBean cell);
		public void onItemLongPress(View rootview,CellBean cell);
		public void onItemFocusChangeListener(View rootview,CellBean cell,boolean hasFocus);
	}
	
	public ContentView(Context context) {
		super(context);
		mContext = context;
		initUI();
	}
	public ContentView(Context context,AttributeSet attrs) {
		super(context,attrs);
		mContext = context;
		initUI();
	}

	/**
	 * 初始化UI
	 */
	private void initUI() {
		LayoutParams layoutParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(layoutParams);
		this.setOrientation(HORIZONTAL);
	}

	public void setContentList(List<List<? extends CellBean>> contentList) {
		this.contentList = contentList;
	}

	public void setAdapter(final Adapter adapter) {
		this.adapter = adapter;
		// Each call registers a new observer and none is removed, so every observer that was ever
		// registered rebuilds the grid on a change.
		adapter.registerDataSetObserver(new ContentViewDataSetObserver());
	}

	public void layoutChild() {
		// Clears the old columns first, so a rebuild replaces the grid instead of appending to it.
		removeAllViews();
		LayoutInflater inflater = LayoutInflater.from(mContext);
		// This single params object is shared by every column: wrap width, match height.
		LayoutParams clp = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_PARENT);
		// contentList must already be set; if it is null, this throws NullPointerException.
		for(List<? extends CellBean> cbList:contentList){
			LinearLayout lnlColumn = new LinearLayout(mContext);
			lnlColumn.setOrientation(VERTICAL);
			lnlColumn.setLayoutParams(clp);
			for(final CellBean cb:cbList){
				// Inflated without a parent, so the root's own layout attributes are dropped and
				// the params set below decide the size.
				final View cellView = inflater.inflate(R.layout.custm_cell_item, null);
				// Stored under a key id, so the view's plain tag is left free.
				if (cb.tag!=null){
					cellView.setTag(R.id.table_cell_tag_click,cb.tag);
				}

				// The values go straight into LayoutParams, so besides pixel sizes they can carry
				// MATCH_PARENT (-1) or WRAP_CONTENT (-2).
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
				LinearLayout lin = (LinearLayout) cellView.findViewById(R.id.linearayout);
				// Same rule for the inner LinearLayout's background.
				if(-1 != cb.linBackgroundColor){
					lin.setBackgroundResource(cb.linBackgroundColor);
				}
				ImageView ivIcon = (ImageView) cellView.findViewById(R.id.ivIcon);
				// Both icons are set without a -1 check, so the bean's value is always passed as a
				// resource id.
				ivIcon.setImageResource(cb.drawableTopIcon);
				ImageView ivIconBottonRight = (ImageView) cellView.findViewById(R.id.ivIconBottonRight);
				ivIconBottonRight.setImageResource(cb.drawableBottonRightIcon);
				
				TextView tvLineOne = (TextView) cellView.findViewById(R.id.tvLineOne);
				tvLineOne.setText(cb.lineOneText);
				// As in HeadView, text colours are colour resource ids; -1 keeps the layout's colour.
				if(-1 != cb.lineOneTextColor){
					tvLineOne.setTextColor(mContext.getResources().getColor(cb.lineOneTextColor));
				}
				// Bold is faked on the TextView's Paint. A false value needs no reset, because
				// every rebuild inflates new views.
				if(cb.isLineOneTextBold)
					tvLineOne.getPaint().setFakeBoldText(true);
				TextView tvLineTwo = (TextView) cellView.findViewById(R.id.tvLineTwo);
				tvLineTwo.setText(cb.lineTwoText);
				if(-1 != cb.lineTwoTextColor){
					tvLineTwo.setTextColor(mContext.getResources().getColor(cb.lineTwoTextColor));
				}
				if(cb.isLineTwoTextBold)
					tvLineTwo.getPaint().setFakeBoldText(true);

				//设置item的点击监听
				if(null != mCellEventListener){
					cellView.setOnFocusChangeListener(new OnFocusChangeListener() {
						@Override
						public void onFocusChange(View v, boolean hasFocus) {
							mCellEventListener.onItemFocusChangeListener(cellView,cb ,hasFocus);
						}
					});
                    cellView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        	mCellEventListener.onItemClickListener(cellView,cb);
                        }
                    });
                    cellView.setOnLongClickListener(new OnLongClickListener() {
						@Override
						public boolean onLongClick(View v) {
							mCellEventListener.onItemLongPress(cellView,cb);
							// Returning true consumes the long press, so no click follows it.
							return true;
						}
					});
                }
				lnlColumn.addView(cellView);
			}
			this.addView(lnlColumn);
		}
		// Schedules a redraw once all the columns are in place.
		this.postInvalidate();
	}

	/**
	 * Manual rebuild for when contentList was changed in place without any adapter notification.
	 */
	public void refresh() {
		layoutChild();
	}

	/**
	 * Both a data change and an invalidation trigger a full rebuild, never an incremental update.
	 */
	class ContentViewDataSetObserver extends DataSetObserver {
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
