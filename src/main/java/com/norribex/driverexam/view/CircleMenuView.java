/*
 * Draws a round four-way menu with a center button and turns a tap into a direction for a
 * listener. onMeasure sizes the view and computes the ring and disc geometry that drawing and
 * hit-testing share. onDraw paints the layers in a fixed order and then highlights the area in dir
 * with pressColor. The touch listener marks a press. After KEY_RESPONSE_TIME it maps the press
 * point through checkDir, highlights that area, and a second delayed callback clears the highlight
 * and reports the direction.
 */
package com.norribex.driverexam.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.norribex.driverexam.R;
import com.lorvavik.lib.utils.UIHelper;

/**
 * <p>主界面背景上手势操作面板</p>
 */
public class CircleMenuView extends View {

    /**
     * 按钮响应时间
     */
    private static final int KEY_RESPONSE_TIME = 100;

    /**
     * Gap in dp between the view edge and the ring's outer edge, converted with dip2px in
     * onMeasure.
     */
    private static final float MARGIN = 32.5f;

    /**
     * Gap in dp between the center disc and the ring's inner edge; fixedSep in drawIconAndText
     * also adds it, which puts the icons on the ring's middle.
     */
    private static final float SPACE_BETWEEN_INNER_CIRCLE = 7.5f;

    /**
     * 外圈分隔线宽度
     */
    private static final float STROKE_WIDTH = 10f;

    /**
     * 阴影的宽度
     */
    private static final int SHADOW_WIDTH = 2;

    /**
     * Raw pixels, not converted from dp, by which each icon is raised above its label.
     */
    private static final int TEXT_PADDING_TOP = 5;

    /**
     * Label size in dp; labels are placed by estimating text width as character count times this
     * size in pixels, which suits full-width characters.
     */
    private static final int TEXT_SIZE = 12;

    /**
     * 背景颜色
     */
    private int backgroundColor = Color.rgb(246, 247, 249);

    /**
     * 外圈半径
     */
    private int innerRadius = 0;

    /**
     * 外圈宽度
     */
    private int outCircleWidth = 0;

    /**
     * 外圈颜色
     */
    private int outCircleColor = Color.rgb(255, 255, 255);

    /**
     * 外圈阴影颜色
     */
    private int shadowColor = Color.rgb(234, 234, 234);

    /**
     * 外圈内侧阴影颜色
     */
    private int outCircleInnerShadowColor = Color.rgb(211, 212, 214);

    /**
     * 中心小圈半径
     */
    private float innerCircleRadius = 0;

    /**
     * 中心小圈颜色
     */
    private int innerCircleColor = Color.rgb(255, 255, 255);

    /**
     * 当前控件中心坐标
     */
    private int center = 0;

    /**
     * 按下区域颜色
     */
    private int pressColor = Color.argb(0x00, 0x00, 0x00, 0x00);

    /**
     * 画笔
     */
    private Paint paint = new Paint();

    /**
     * 按到的方向
     */
    public Dir dir = Dir.UP;

    /**
     * 按钮事件触发接口
     */
    private OnMenuItemClickListener mOnMenuItemClickListener;

    private Context mContext;

    public OnMenuItemClickListener getmOnMenuItemClickListener() {
        return mOnMenuItemClickListener;
    }

    public void setmOnMenuItemClickListener(OnMenuItemClickListener mOnMenuItemClickListener) {
        this.mOnMenuItemClickListener = mOnMenuItemClickListener;
    }

    public CircleMenuView(Context context) {
        super(context);
        mContext = context;
    }

    public CircleMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public CircleMenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    /**
     * UNDEFINE is what checkDir returns for a point in neither the disc nor the ring; drawDirArea
     * then highlights nothing.
     */
    public enum Dir {
        LEFT, UP, RIGHT, DOWN, CENTER, UNDEFINE
    }


    /**
     * Order matters because each layer paints over the one before: the shadow goes under the ring,
     * and the gaps and disc go on top of it.
     */
    private void init(Canvas canvas) {
        clearCanvas(canvas);
        drawBackShadow(canvas);
        drawBackCircle(canvas);
        drawInnerCircle(canvas);
        drawIconAndText(canvas);
    }

    /**
     * 清空画布颜色
     *
     * @param canvas
     */
    private void clearCanvas(Canvas canvas) {
        int clearColor = Color.argb(0x00, 0x00, 0x00, 0x00);
        canvas.drawColor(clearColor);
    }

    /**
     * 绘制外圈阴影
     *
     * @param canvas
     */
    private void drawBackShadow(Canvas canvas) {
        paint.setColor(shadowColor);
        paint.setStrokeWidth(SHADOW_WIDTH);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // This stroke is centered on the ring's outer edge; the ring drawn next covers its inner
        // half, leaving a thin shadow just outside.
        canvas.drawCircle(center, center, innerRadius + outCircleWidth / 2, paint);
    }

    /**
     * 画外圈大圆
     *
     * @param canvas
     */
    private void drawBackCircle(Canvas canvas) {
        paint.setColor(outCircleColor);
        paint.setStrokeWidth(outCircleWidth);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // innerRadius is the middle of the stroke, so the ring spans innerRadius minus and plus
        // outCircleWidth/2.
        canvas.drawCircle(center, center, innerRadius, paint);
        drawOutCircleSpace(canvas, shadowColor, UIHelper.dip2px(mContext, STROKE_WIDTH) + SHADOW_WIDTH);
        drawOutCircleSpace(canvas, backgroundColor, UIHelper.dip2px(mContext, STROKE_WIDTH));
    }

    /**
     * 绘制外圈斜角以及阴影
     * canvas 画布
     *
     * @param color 阴影的颜色  背景色
     * @param width 阴影的宽度  背景的宽度
     */
    private void drawOutCircleSpace(Canvas canvas, int color, int width) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(width);
        // Scaling a radial distance by √2/2 gives the x and y offset of a point on a 45° diagonal.
        // Example: innerRadius 307, outCircleWidth 270 gives 307 + 136 = 443, about 313 per axis,
        // just past the ring's outer edge.
        float offset = (float) ((innerRadius + (outCircleWidth + SHADOW_WIDTH) / 2) * Math.sqrt(2) / 2);
        // The gap starts at the ring's inner edge: (307 − 135) × 0.7071 ≈ 122 per axis in the same
        // example.
        float start = (float) ((innerRadius - outCircleWidth / 2) * Math.sqrt(2) / 2);
        // The four lines lie on y = x and x + y = 2·center, the same diagonals checkDir uses to
        // split the ring into quarters.
        canvas.drawLine(center - start, center - start, center - offset, center - offset, paint);
        canvas.drawLine(center + start, center - start, center + offset, center - offset, paint);
        canvas.drawLine(center + start, center + start, center + offset, center + offset, paint);
        canvas.drawLine(center - start, center + start, center - offset, center + offset, paint);
    }

    /**
     * 绘制中间小圆
     *
     * @param canvas
     */
    private void drawInnerCircle(Canvas canvas) {
        /* 绘制阴影 */
        drawCenterCircle(canvas, shadowColor, innerCircleRadius + SHADOW_WIDTH);
        /* 绘制圆 */
        drawCenterCircle(canvas, innerCircleColor, innerCircleRadius);

        /* 绘制中间下方文字 */
        int textSize = UIHelper.dip2px(mContext, TEXT_SIZE);
        paint.setTextSize(textSize);
        paint.setColor(Color.BLACK);
        /* 绘制ICON */
        Bitmap bitmap = BitmapFactory.decodeResource(
                getContext().getResources(), R.drawable.icon_simulate_exam);
        // The icon is raised by half the text size plus TEXT_PADDING_TOP so the icon and its label
        // together sit roughly centered.
        canvas.drawBitmap(bitmap, center - bitmap.getWidth() / 2, center - bitmap.getHeight() / 2 - textSize / 2 - TEXT_PADDING_TOP, paint);
        String text = mContext.getResources().getString(R.string.jkt_simulate_label_exam);
        // The label baseline is one text size below the icon's bottom edge.
        canvas.drawText(text, center - text.length() * textSize / 2, center + bitmap.getHeight() / 2 + textSize, paint);
    }

    /**
     * 绘制ICON
     *
     * @param canvas
     */
    private void drawIconAndText(Canvas canvas) {
        int textSize = UIHelper.dip2px(mContext, TEXT_SIZE);
        paint.setTextSize(textSize);
        paint.setColor(Color.BLACK);
        // Algebraically this equals innerRadius, so each icon sits on the ring's middle line.
        // Example: 149 + 23 + 135 = 307.
        float fixedSep = innerCircleRadius + UIHelper.dip2px(mContext, SPACE_BETWEEN_INNER_CIRCLE) + (outCircleWidth / 2);
        /* 绘制左侧ICON */
        Bitmap bitmap = BitmapFactory.decodeResource(
                getContext().getResources(), R.drawable.icon_simulate_strengthen);
        // Each of the four icons uses the centered layout of the center label, shifted by fixedSep
        // along one axis: left, up, right, down.
        canvas.drawBitmap(bitmap, center - bitmap.getWidth() / 2 - fixedSep, center - bitmap.getHeight() / 2 - textSize / 2 - TEXT_PADDING_TOP, paint);
        String text = mContext.getResources().getString(R.string.jkt_simulate_label_strengthe);
        canvas.drawText(text, center - text.length() * textSize / 2 - fixedSep, center + bitmap.getHeight() / 2 + textSize, paint);
        /* 绘制上侧ICON */
        Bitmap bitmap1 = BitmapFactory.decodeResource(
                this.getContext().getResources(), R.drawable.icon_simulate_sequence);
        canvas.drawBitmap(bitmap1, center - bitmap1.getWidth() / 2, center - bitmap1.getHeight() / 2 - textSize / 2 - TEXT_PADDING_TOP - fixedSep, paint);
        String text1 = mContext.getResources().getString(R.string.jkt_simulate_label_sequence);
        canvas.drawText(text1, center - text1.length() * textSize / 2, center + bitmap1.getHeight() / 2 + textSize - fixedSep, paint);
        /* 绘制右侧ICON */
        Bitmap bitmap2 = BitmapFactory.decodeResource(
                this.getContext().getResources(), R.drawable.icon_simulate_chapter);
        canvas.drawBitmap(bitmap2, center - bitmap2.getWidth() / 2 + fixedSep, center - bitmap2.getHeight() / 2 - textSize / 2 - TEXT_PADDING_TOP, paint);
        String text2 = mContext.getResources().getString(R.string.jkt_simulate_label_chapter);
        canvas.drawText(text2, center - text2.length() * textSize / 2 + fixedSep, center + bitmap2.getHeight() / 2 + textSize, paint);
        /* 绘制下侧ICON */
        Bitmap bitmap3 = BitmapFactory.decodeResource(
                this.getContext().getResources(), R.drawable.icon_simulate_random);
        canvas.drawBitmap(bitmap3, center - bitmap3.getWidth() / 2, center - bitmap3.getHeight() / 2 - textSize / 2 - TEXT_PADDING_TOP + fixedSep, paint);
        String text3 = mContext.getResources().getString(R.string.jkt_simulate_label_random);
        canvas.drawText(text3, center - text3.length() * textSize / 2, center + bitmap3.getHeight() / 2 + textSize + fixedSep, paint);
    }

    /**
     * 计算本控件的宽度和高度
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Whatever the measure specs say, the view becomes a square as wide as the screen.
        // Example: 1080 px wide with MARGIN at 98 px and the disc gap at 23 px gives
        // outCircleWidth 270, center 540, innerRadius 540 − 135 − 98 = 307 and innerCircleRadius
        // 540 − 270 − 98 − 23 = 149.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 取屏幕宽度作为本控件的宽度和高度,MARGIN表示32.5dp
        int width = UIHelper.getScreenWidth(mContext);
        // 设置本控件的高度和宽度都等于width
        setMeasuredDimension(width, width);
        // 计算大圆的宽度,1/4手机宽度
        outCircleWidth = width / 4;
        // 计算本控件的中心坐标
        center = width / 2;
        // 计算大圆盘的半径
        innerRadius = center - outCircleWidth / 2 - UIHelper.dip2px(mContext, MARGIN);
        // 计算中心圆的半径
        innerCircleRadius = center - outCircleWidth - UIHelper.dip2px(mContext, MARGIN) - UIHelper.dip2px(mContext, SPACE_BETWEEN_INNER_CIRCLE);

        // Runs on every measure pass, but always sets the same listener instance.
        setOnTouchListener(onTouchListener);
    }

    /**
     * 触摸事件处理
     */
    private OnTouchListener onTouchListener = new OnTouchListener() {
        /* 是否执行按下 */
        private boolean isActionDown = false;
        /* 判断是否在滑动 */
        private boolean isActionMove = false;
        /* 数据保存 */
        private float lastX = -1, lastY = -1, actionDownX = -1, actionDownY = -1;
        /* 回调 */
        private Handler eventHandler = new Handler();

        /* 触摸事件回调 */
        private Runnable eventUpRunnable = new Runnable() {
            @Override
            public void run() {
                // Runs KEY_RESPONSE_TIME after the highlight appears. It hides the highlight by
                // making pressColor transparent again, then reports the direction.
                pressColor = Color.argb(0x00, 0x00, 0x00, 0x00);
                postInvalidate();
                if (mOnMenuItemClickListener != null) {
                    mOnMenuItemClickListener.onMenuItemClick(dir);
                }
            }
        };

        /* 触摸事件监听 */
        private Runnable eventRunnable = new Runnable() {
            @Override
            public void run() {
                // A press counts only if no move or cancel set the flag within KEY_RESPONSE_TIME.
                // It is judged at the press coordinates, not where the finger is now; otherwise
                // the flag is cleared.
                if (!isActionMove) {
                    Dir dir = Dir.UNDEFINE, tmp = checkDir(actionDownX, actionDownY);
                    if (tmp != Dir.UNDEFINE) {
                        dir = tmp;
                        CircleMenuView.this.dir = dir;
                        postInvalidate();
                        // Dropping a pending callback first means quick repeated taps leave only
                        // one report waiting.
                        eventHandler.removeCallbacks(eventUpRunnable);
                        eventHandler.postDelayed(eventUpRunnable, KEY_RESPONSE_TIME);
                    }
                } else {
                    isActionMove = false;
                }
            }
        };

        /**
         * 计算触摸的区域
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The first event of any kind seeds the last position.
            if (-1 == lastX) {
                lastX = event.getX();
            }
            if (-1 == lastY) {
                lastY = event.getY();
            }
            /* 设置颜色 */
            pressColor = Color.argb(0x42, 224, 106, 54);
            /* 初始化数据 */
            isActionDown = false;
            /* 按下 */
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A move flag lasts until the next press, so a later event of the same gesture
                    // does not clear it before the press is checked.
                    isActionMove = false;
                    isActionDown = true;
                    /* 重置按下坐标 */
                    actionDownX = lastX = event.getX();
                    actionDownY = lastY = event.getY();
                    break;
                // The offset is measured from the previous event, not from the press, so a slow
                // drag in steps of 10 px or less never sets the flag.
                case MotionEvent.ACTION_MOVE:
                    /* 获取滑动的方向 */
                    float offsetX = event.getX() - lastX;
                    float offsetY = event.getY() - lastY;
                    // A move of more than 10 px in any direction sets the flag.
                    if (Math.abs(offsetX) > 10f || Math.abs(offsetY) > 10f) {
                        isActionMove = true;
                    }
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_CANCEL:     // 父控件（滚动）接管了手势，不算点击
                    isActionMove = true;
                    break;
            }
            // Only ACTION_DOWN starts the timer. ACTION_UP is never handled, so a report comes
            // about 2 × KEY_RESPONSE_TIME after the press, whether or not the finger has lifted.
            if (isActionDown) {
                isActionDown = false;
                eventHandler.removeCallbacks(eventRunnable);
                eventHandler.postDelayed(eventRunnable, KEY_RESPONSE_TIME);
            }
            // Consuming every event keeps the rest of the gesture coming to this listener.
            return true;
        }

        /* 坐标处理 */
        private Dir checkDir(float x, float y) {
            // The ring's outer and inner edges, matching the stroke drawn in drawBackCircle.
            float offsetOut = innerRadius + outCircleWidth / 2;
            float offsetInner = innerRadius - outCircleWidth / 2;
            /* 触摸点到中心的距离 */
            float disRadius = (float) Math.sqrt(Math.pow(y - center, 2) + Math.pow(x - center, 2));
            // x + y is compared with 2·center to tell which side of the anti-diagonal a point lies
            // on.
            float quadrant = 2 * center;
            Dir dir = Dir.UNDEFINE;
            // Example with center 540: touch (540, 300) is 240 from the center. That is above the
            // disc's 149 and between the ring edges 172 and 442. Since 300 < 540 and 840 < 1080,
            // it is UP.
            if (disRadius < innerCircleRadius) {
                dir = Dir.CENTER;
            } else if (disRadius > offsetInner && disRadius < offsetOut) { /* 如果在外圆盘范围就需要判断当前的点在以上象限 */
                // Screen y grows downward, so the top quarter is above both diagonals. Points
                // exactly on a diagonal match no branch and stay UNDEFINE, as do points in the gap
                // between disc and ring.
                if (y < x && y + x < quadrant) {
                    dir = Dir.UP;
                } else if (y < x && y + x > quadrant) {
                    dir = Dir.RIGHT;
                } else if (y > x && y + x < quadrant) {
                    dir = Dir.LEFT;
                } else if (y > x && y + x > quadrant) {
                    dir = Dir.DOWN;
                }
            }
            return dir;
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The whole panel is repainted each time before the highlight. Until a tap sets
        // pressColor, the highlight is transparent, so the starting value UP shows nothing.
        init(canvas);
        drawDirArea(canvas, this.dir);
    }

    /**
     * 绘制按下方向的区域
     *
     * @param canvas
     */
    private void drawDirArea(Canvas canvas, Dir dir) {
        paint.setColor(innerCircleColor);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL);
        switch (dir) {
            case UP:/* 上 */
                drawOnClickColor(canvas, Dir.UP);
                break;
            case DOWN:/* 下 */
                drawOnClickColor(canvas, Dir.DOWN);
                break;
            case LEFT:/* 左 */
                drawOnClickColor(canvas, Dir.LEFT);
                break;
            case RIGHT:/* 右 */
                drawOnClickColor(canvas, Dir.RIGHT);
                break;
            case CENTER:/* 中心 */
                drawCenterCircle(canvas, pressColor, innerCircleRadius);
                break;
            default:
                break;
        }
    }

    /**
     * 绘制点击的颜色
     *
     * @param canvas
     * @param dir
     */
    private void drawOnClickColor(Canvas canvas, Dir dir) {
        paint.setColor(pressColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outCircleWidth);
        /* 以下绘制一个中间为空的面包圈 */
        switch (dir) {
            case UP:
                // drawArc counts degrees clockwise from 3 o'clock. 225 to 315 covers the top
                // quarter, 45 to 135 the bottom, 135 to 225 the left and −45 to 45 the right, each
                // bounded by the diagonal gaps.
                canvas.drawArc(new RectF(center - innerRadius, center - innerRadius, center + innerRadius, center + innerRadius), 225, 90, false, paint);
                break;
            case DOWN:
                canvas.drawArc(new RectF(center - innerRadius, center - innerRadius, center + innerRadius, center + innerRadius), 45, 90, false, paint);
                break;
            case LEFT:
                canvas.drawArc(new RectF(center - innerRadius, center - innerRadius, center + innerRadius, center + innerRadius), 135, 90, false, paint);
                break;
            case RIGHT:
                canvas.drawArc(new RectF(center - innerRadius, center - innerRadius, center + innerRadius, center + innerRadius), -45, 90, false, paint);
                break;
            default:
                break;
        }
        // The background-colored gaps are redrawn over the highlight so the quarters stay visibly
        // apart; the shadow pass is not repeated.
        drawOutCircleSpace(canvas, backgroundColor, UIHelper.dip2px(mContext, STROKE_WIDTH));
    }

    /**
     * Shared by the disc's shadow, the disc itself and the center highlight; only the color and
     * radius differ.
     */
    private void drawCenterCircle(Canvas canvas, int color, float radius) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1);
        canvas.drawCircle(center, center, radius, paint);
    }

    /**
     * <p>按钮响应程序</p>
     */
    public interface OnMenuItemClickListener {
        /**
         * <p>按钮点击事件</p>
         *
         * @param dir button dir.
         */
        void onMenuItemClick(Dir dir);
    }
}
