/*
 * Builds a two-row table. The first row holds the corner title, one cell in size, and the head
 * view; the second row holds the fixed column and the content view. Subclasses build each part's
 * cells with the make methods and pass them to the matching set method, which stores the list in
 * its view and refreshes it. setTitle runs after head data is set and again on every size change.
 */
package com.lorvavik.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavik.lib.tableview.ContentView;
import com.lorvavik.lib.tableview.FixedColumnView;
import com.lorvavik.lib.tableview.HeadView;
import com.lorvavik.lib.tableview.bean.CellBean;

import java.util.List;

/**
 * 类描述：表格：左上角标题 tvTitle 与表头 HeadView 一行，固定列 FixedColumnView 与内容 ContentView 一行；
 * 子类用 make*List 生成各部分的单元格，再交给 set*DataList 显示
 */
public abstract class TableView extends LinearLayout {

	/**
	 * Read only once, in the constructor, to size the cells; changing it afterwards resizes
	 * nothing.
	 */
	protected int columns = 7;
	protected int rows;
	protected int cellWidth;
	protected int cellHeight;
	protected List<? extends CellBean> headDataList;
	protected TextView tvTitle;
	private HeadView headView;
	private FixedColumnView fixedColumnView;
	private ContentView contentView;

	public TableView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TableView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setOrientation(VERTICAL);
		// Splits the screen width into columns plus one extra cell for the fixed column; with 7
		// columns on a 1080-pixel screen, each cell is 1080 / 8 = 135 pixels.
		cellWidth = getResources().getDisplayMetrics().widthPixels / (columns + 1);
		// 48 dp in pixels, for example 144 at density 3.0.
		cellHeight = (int) (48 * getResources().getDisplayMetrics().density);
		LinearLayout head = new LinearLayout(context);
		tvTitle = new TextView(context);
		tvTitle.setGravity(Gravity.CENTER);
		head.addView(tvTitle, new LayoutParams(cellWidth, cellHeight));
		headView = new HeadView(context);
		head.addView(headView);
		addView(head);
		LinearLayout body = new LinearLayout(context);
		fixedColumnView = new FixedColumnView(context);
		body.addView(fixedColumnView);
		contentView = new ContentView(context);
		body.addView(contentView);
		addView(body);
	}

	public void setRows(int rows) {
		this.rows = rows;
	}

	/** 内容单元格的点击等事件，在 setContentDataList 之前设置 */
	public void setCellEventListener(ContentView.CellEventListener listener) {
		contentView.mCellEventListener = listener;
	}

	public void setHeadDataList(List<? extends CellBean> headDataList) {
		// Stored before setTitle runs, so setTitle can read it.
		this.headDataList = headDataList;
		headView.setHeadList(headDataList);
		headView.refresh();
		setTitle();
	}

	public void setFixedColumnDataList(List<? extends CellBean> columnList) {
		fixedColumnView.setColumnList(columnList);
		fixedColumnView.refresh();
	}

	public void setContentDataList(List<List<? extends CellBean>> contentList) {
		contentView.setContentList(contentList);
		contentView.refresh();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Calls setTitle again once the size is known, because getWidth only returns the laid-out
		// width from here on.
		setTitle();
	}

	public abstract List<? extends CellBean> makeHeadList();

	public abstract List<? extends CellBean> makeFixedColumnList();

	public abstract List<List<? extends CellBean>> makeContentDataList();

	/** 左上角标题，布局后（需要 getWidth）也会调用 */
	public abstract void setTitle();
}
