/*
 * ImageView that, once setmSrc has given it a bitmap, skips its normal drawing and paints that
 * bitmap as a circle through a BitmapShader; without a bitmap it draws as a plain ImageView.
 */
package com.lorvavik.lib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 类描述：圆形头像。setmSrc 设置的位图画成圆形；没有时按 ImageView 显示
 */
public class CircleImageView extends ImageView {

	private Bitmap mSrc;
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public CircleImageView(Context context) {
		super(context);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setmSrc(Bitmap src) {
		// Does not invalidate, so the new bitmap appears only at the next redraw.
		this.mSrc = src;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (mSrc == null) {
			super.onDraw(canvas);
			return;
		}
		// The circle's diameter is the shorter side, and the circle is centred in the view.
		int size = Math.min(getWidth(), getHeight());
		BitmapShader shader = new BitmapShader(mSrc, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		Matrix m = new Matrix();
		// Each axis is scaled on its own so the bitmap covers a size by size square; e.g. a
		// 200x100 bitmap with size 100 scales by 0.5 and 1.
		m.setScale((float) size / mSrc.getWidth(), (float) size / mSrc.getHeight());
		shader.setLocalMatrix(m);
		mPaint.setShader(shader);
		canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, size / 2f, mPaint);
	}
}
