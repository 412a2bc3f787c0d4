/*
 * Vertical picker that draws the adapter items around currentItem and steps through them as the
 * finger moves. Each move adds to offset. Whenever offset passes half a row, setCurrentItem moves
 * one step and offset is pulled back by one row, so the text scrolls smoothly between steps. Item
 * count and text come from the overridable getItemsCount and getItemText, which lets a subclass
 * supply its own data. Releasing drops the leftover offset.
 */
package com.lorvavik.lib.timedatepick.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorvavik.lib.timedatepick.adapter.WheelAdapter;

/**
 * 类描述：滚轮，上下拖动选择一项；中间一行为当前项
 */
public class WheelView extends View {

    /**
     * onMeasure sizes the view for this many rows; onDraw paints one extra row above and below so
     * text entering the window shows while dragging.
     */
    private static final int VISIBLE_ITEMS = 5;

    /**
     * 字体大小（px）
     */
    public int TEXT_SIZE;

    private WheelAdapter adapter;
    private boolean cyclic;
    private int currentItem;
    private float offset;
    private float lastY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 18sp converted to pixels using the current font scale; itemHeight derives the row height
        // from it.
        TEXT_SIZE = (int) (18 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Re-applies the current index so it is clamped or wrapped against the new count.
        setCurrentItem(currentItem);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count > 0) {
            // Cyclic wheels wrap and others clamp; with count 12, index -1 becomes 11 when cyclic
            // and 0 otherwise, and 13 becomes 1 or 11.
            currentItem = cyclic ? (index % count + count) % count : Math.max(0, Math.min(index, count - 1));
        } else {
            currentItem = 0;
        }
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    protected int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    protected String getItemText(int index) {
        return adapter.getItem(index);
    }

    private int itemHeight() {
        // Row height is 1.5 times the text size in integer math, and at least 1; e.g. text size 54
        // gives 81.
        return Math.max(1, TEXT_SIZE * 3 / 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height asks for five rows; width asks only for the suggested minimum, so in practice the
        // layout decides it.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight() * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        int h = itemHeight();
        float center = getHeight() / 2f;
        paint.setColor(0xFFEEEEEE);
        canvas.drawRect(0, center - h / 2f, getWidth(), center + h / 2f, paint);
        paint.setTextSize(TEXT_SIZE);
        // i runs from -3 to 3: the five visible rows plus a partly hidden row at each edge.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = currentItem + i;
            if (cyclic && count > 0) {
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            paint.setColor(i == 0 ? 0xFF212121 : 0xFF9E9E9E);
            // Row i sits i row heights from the centre, shifted by the drag offset; adding a third
            // of the text size lowers the baseline toward the row's middle.
            float y = center + i * h + offset + TEXT_SIZE / 3f;
            canvas.drawText(getItemText(index), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                int h = itemHeight();
                // Each pass turns half a row of offset into one step; e.g. row height 81 and
                // offset +100 move to the previous item and leave offset 19. At a non-cyclic end
                // the index cannot move, so offset is zeroed, which ends the loop.
                while (Math.abs(offset) > h / 2f) {
                    int step = offset > 0 ? -1 : 1;
                    int before = currentItem;
                    setCurrentItem(currentItem + step);
                    offset = before == currentItem ? 0 : offset + step * h;
                }
                invalidate();
                return true;
            default:
                // Up, cancel and every other action drop the leftover offset, so the wheel snaps
                // back to currentItem.
                offset = 0;
                invalidate();
                return true;
        }
    }
}
