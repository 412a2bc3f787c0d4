/*
 * Draws a ring chart of the values in dataArry, with one coloured wedge per value and a legend row
 * per value below the ring. onMeasure sets the square drawing area to the screen width and derives
 * center and radius from it, and both draw passes read those fields, so drawing depends on a prior
 * measure. Wedge angles and legend percentages are both shares of totalCount, which setDataArry
 * keeps equal to the sum of the array. The single mPaint is shared by every drawing step, and each
 * step sets the colour it needs before drawing.
 */
package com.lorvavik.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lorvavik.lib.R;
import com.lorvavik.lib.utils.UIHelper;
import com.lorvavik.lib.utils.XChartCalc;

public class PanelDountChart extends View {
	private float margin = 60.5f;// 圆形外层的距离视图边界的距离
	private float outCircleWidth;// 圆形外层的宽度
	/**
	 * Must equal the sum of dataArry for the wedges to close the full 360 degrees; only
	 * setDataArry recomputes it, so the default 100 matches only the default data.
	 */
	private float totalCount = 100;//总值，默认数据 86 + 2 + 12 之和
	protected Context mContext;
	protected float[] dataArry = { 86, 2, 12 };// 数据源
	protected int[][] dataColorArry = { { 70, 168, 239 }, { 0, 204, 9 },
			{ 255, 137, 91 } };// 数据颜色
	protected float radius; // 圆的半径
	protected int center = 0; // 圆心
	protected Paint mPaint = new Paint(); // 画笔
	protected XChartCalc mXChartCalc = new XChartCalc(); // 坐标计算器
	private String[] dataLabel = new String[] { "测试一", "测试二", "测试三" };// 每个圆饼图的标签
	private int labelTextColor;//文字填充的字体颜色
	private float labelTextSize;//颜色块的字体大小
	private float labelMargin;//颜色块的marginTop的距离
	/**
	 * Sets only the legend height reserved in onMeasure; it follows the label resource array, not
	 * dataArry.
	 */
	private int dataLength = 3;// 颜色标签数量
	private boolean isShowFloatData = false;// 是否显示小数部分,默认不显示
	/**
	 * 百分比前缀文字
	 */
	private String panelDountChartPercentagePre;
	/**
	 * 颜色块的边长
	 */
	private static final int LABEL_COLOR_BLOCK_SIZE = 40;
	/**
	 * 颜色块的顶部边距
	 */
	private static final int LABEL_LAYOUT_MARGIN_TOP = 50;

	/**
	 * 初始化画笔以及百分比前缀文字
	 */
	private void init() {
		mPaint.setAntiAlias(true); // 设置画笔为抗锯齿
		// setFlags replaces the whole flag set with ANTI_ALIAS_FLAG, so any flag set earlier is
		// cleared.
		mPaint.setFlags(Paint.ANTI_ALIAS_FLAG); // 设置画笔的另外一种方法，二选一
		panelDountChartPercentagePre = getResources().getString(R.string.panel_dount_chart_percentage_pre);
	}

	/* -------------set get 区域-------------- */
	public float getMargin() {
		return margin;
	}

	/**
	 * 设置圆柱视图上下左右距离边界的距离
	 * 
	 * @param margin
	 */
	public void setMargin(float margin) {
		// The setters here only store values and do not invalidate, so a change shows at the next
		// measure or draw.
		this.margin = margin;
	}

	public float getOutCircleWidth() {
		return outCircleWidth;
	}

	/**
	 * 设置圆柱外层的颜色的宽度
	 * 
	 * @param outCircleWidth
	 */
	public void setOutCircleWidth(float outCircleWidth) {
		this.outCircleWidth = outCircleWidth;
	}

	public float[] getDataArry() {
		return dataArry;
	}

	/**
	 * 设置数据源
	 * 
	 * @param datas
	 */
	public void setDataArry(float datas[]) {
		dataArry = datas;
		// Recomputes the total from scratch so shares follow the new data; e.g. {30, 20, 50} gives
		// 100. The colour and label arrays are indexed in step with this array, so each must hold
		// at least as many entries.
		totalCount = 0;
		int len = datas.length;
		for (int i = 0; i < len; i++) {
			totalCount += datas[i];
		}
	}

	public int[][] getDataColorArry() {
		return dataColorArry;
	}

	/**
	 * 设置数据源颜色
	 * 
	 * @param dataColorArry
	 */
	public void setDataColorArry(int[][] dataColorArry) {
		this.dataColorArry = dataColorArry;
	}

	public String[] getDataLabel() {
		return dataLabel;
	}

	/**
	 * 设置每个颜色的标签
	 * 
	 * @param dataLabel
	 */
	public void setDataLabel(String[] dataLabel) {
		this.dataLabel = dataLabel;
	}

	public int getLabelTextColor() {
		return labelTextColor;
	}

	/**
	 * 设置文字颜色
	 * 
	 * @param labelTextColor
	 */
	public void setLabelTextColor(int labelTextColor) {
		this.labelTextColor = labelTextColor;
	}

	public float getLabelTextSize() {
		return labelTextSize;
	}

	/**
	 * 设置文字的字体大小
	 * 
	 * @param labelTextSize
	 */
	public void setLabelTextSize(float labelTextSize) {
		this.labelTextSize = labelTextSize;
	}

	public float getLabelMargin() {
		return labelMargin;
	}

	/**
	 * 设置字体的间距
	 * 
	 * @param labelMargin
	 */
	public void setLabelMargin(float labelMargin) {
		this.labelMargin = labelMargin;
	}

	public boolean isShowFloatData() {
		return isShowFloatData;
	}

	/**
	 * 是否显示小数点
	 * 
	 * @param isShowFloatData
	 */
	public void setShowFloatData(boolean isShowFloatData) {
		this.isShowFloatData = isShowFloatData;
	}

	/* -------------set get 区域-------------- */
	public PanelDountChart(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public PanelDountChart(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		// Dimensions come back in pixels; fallbacks such as 12.0F and 24F are pixel values used
		// when an attribute is absent.
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.PanelDountChart);
		this.margin = typedArray.getDimension(
				R.styleable.PanelDountChart_margin, 60.5F);
		this.outCircleWidth = typedArray.getDimension(
				R.styleable.PanelDountChart_strokeWidth, 12.0F);
		this.labelTextColor = typedArray.getColor(R.styleable.PanelDountChart_labelTextColor, Color.WHITE);
		this.labelTextSize = typedArray.getDimension(R.styleable.PanelDountChart_labelTextSize, 24F);
		this.labelMargin = typedArray.getDimension(R.styleable.PanelDountChart_labelMargin, 30F);
		int arryId = typedArray.getResourceId(
				R.styleable.PanelDountChart_labelArry, 0);
		// A label array resource replaces the default labels and sets how many legend rows
		// onMeasure reserves.
		if (arryId != 0) {
			dataLabel = getResources().getStringArray(arryId);
			dataLength = dataLabel.length;
		}
		typedArray.recycle();
		init();
	}

	public PanelDountChart(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		// Reads no attributes, so outCircleWidth, labelTextSize, labelMargin and labelTextColor
		// stay 0 and margin stays 60.5.
		init(); 
	}

	/**
	 * 手动设置控件的距离
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The width comes from the screen, not from the measure specs, so the parent's constraints
		// do not limit the size.
		int width = UIHelper.getScreenWidth(mContext);//获取屏幕宽度
		
		// Each legend row takes a 40 px block plus labelMargin, with a 50 px gap above; e.g. 3
		// rows and labelMargin 30 give 70 * 3 + 50 = 260 px below the square.
		int labelHeight = (int) ((LABEL_COLOR_BLOCK_SIZE +labelMargin ) * dataLength +LABEL_LAYOUT_MARGIN_TOP );
		super.setMeasuredDimension( width,width + labelHeight);//设置控件的宽高
		center = width / 2;//圆心的位置
		// The ring stroke is centred on the radius, so half its width and the margin in pixels come
		// off; e.g. center 540, width 12, margin 100 px gives 434.
		radius = center - this.outCircleWidth / 2.0F - margin; // 计算圆的半径
	}

	@Override
	public void onDraw(Canvas canvas) {
		// 清空画布
		clearCanvas(canvas);
		// 绘制饼状图
		drawPercentageCircle(canvas);
		
		//绘制文字标签
		drawPercentageLabel(canvas);
	}

	/**
	 * 清空canvas画布
	 * @param canvas
	 */
	private void clearCanvas(Canvas canvas) {
		canvas.drawColor(Color.TRANSPARENT);
	}

	/**
	 * 画饼形图的扇形边
	 * 
	 * @param canvas
	 *            This parameter provides int the Canvas object allowing us to
	 *            interact with the View.
	 */
	private void drawPercentageCircle(Canvas canvas) {
		// Sweep start in degrees; Canvas measures from 3 o'clock and runs clockwise, so wedges
		// follow one another from there.
		float currPer = 0.0F;
		// 扇形的左右上下边的坐标对象
		RectF rectF = new RectF(center - radius, center - radius, center
				+ radius, center + radius);
		// Each sweep is the value's share of 360 degrees rounded to two decimals; e.g. 86, 2 and
		// 12 of 100 give 309.6, 7.2 and 43.2, summing to 360.
		for (int i = 0; i < dataArry.length; i++) {
			//循环数组
			float percentage = Math.round(360F
					* (dataArry[i] / totalCount) * 100F) / 100F;//保证浮点数值保留两位小数
			mPaint.setARGB(255, dataColorArry[i][0], dataColorArry[i][1],
					dataColorArry[i][2]);//给画笔设置颜色值
			// useCenter true draws a filled slice back to the centre; the white disc drawn after
			// the loop covers the inner part.
			canvas.drawArc(rectF, currPer, percentage, true, mPaint);//给圆第一次赋值的起始角度,通过比值确定下一次赋值的起始角度
			mXChartCalc
					.CalcArcEndPointXY(center, center,
							radius - this.radius / 2.0F / 2.0F, percentage
									/ 2.0F + currPer);
			// Accumulating the sweep makes the next wedge start where this one ended.
			currPer += percentage;
		}
		// A white disc of radius minus outCircleWidth hollows the pie into a ring; e.g. radius 434
		// and width 12 leave a 422 px disc.
		mPaint.setColor(Color.WHITE);
		// 画扇形里面的空心
		canvas.drawCircle(center, center, radius - outCircleWidth, mPaint);
	}

	/**
	 * 绘制文字底部的文字标签
	 * @param canvas
	 */
	private void drawPercentageLabel(Canvas canvas) {
		mPaint.setStyle(Paint.Style.FILL);//设置填充样式
		// The legend's left edge sits half a margin further out than the ring's outer edge.
		float left = (center - radius) - outCircleWidth - (margin / 2);//坐标空出外圈的宽度
		float textLeft = left + LABEL_COLOR_BLOCK_SIZE +(labelMargin / 2);//文字的起始横坐标
		// Rows start 50 px below the ring's outer edge, inside the extra height onMeasure
		// reserves.
		float top  = center + radius + outCircleWidth + LABEL_LAYOUT_MARGIN_TOP;
		// Percentages form a second column starting right of the centre.
		float percentageLeft  = center + radius /2 + outCircleWidth ;
		for (int i = 0; i < dataArry.length; i++) {
			mPaint.setARGB(255, dataColorArry[i][0], dataColorArry[i][1],
					dataColorArry[i][2]);//给画笔设置颜色值
			// Row i moves down by i * (40 + labelMargin); e.g. with labelMargin 30 the third row
			// starts 140 px below the first.
			float tp =top + i * (LABEL_COLOR_BLOCK_SIZE +labelMargin );
			//绘制颜色块
			RectF labelColorFillRect = new RectF(left, tp, left + LABEL_COLOR_BLOCK_SIZE, tp + LABEL_COLOR_BLOCK_SIZE);
			//绘制文字颜色填充块块
			canvas.drawRect(labelColorFillRect, mPaint);
			
			//绘制文字
			mPaint.setColor(labelTextColor);
	        // Text size and zero stroke width are set each row because the next row's colour block
	        // reuses this paint.
	        mPaint.setTextSize(labelTextSize);
	        mPaint.setStrokeWidth(0F);
	        String label = dataLabel[i] + "  " + this.dataArry[i];
	        // Without decimals the int cast truncates, so 2.9 shows as 2.
	        if (!isShowFloatData){
	          // 不显示小数部分
	          label = dataLabel[i] + "  " + (int)dataArry[i];
	        }
	        //绘制文字标签
	        canvas.drawText(label, textLeft, labelTextSize/2 + 20 + tp - 2, mPaint);
	        
	        //绘制百分比
	        float percentage = 100F * (this.dataArry[i] / totalCount);
	        // Rounds the share to two decimals; e.g. 2 of 3 gives 66.666664, Math.round(6666.6664)
	        // is 6667, and 66.67 is shown after the prefix.
	        percentage = Math.round(100F * percentage) / 100F;
	        canvas.drawText(panelDountChartPercentagePre + percentage + "%", percentageLeft,
					labelTextSize/2  + 20 + tp - 2, mPaint);
		}
	}

}
