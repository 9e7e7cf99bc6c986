// Stand-in for SingleDateAndTimePicker <= 2.2 (com.github.florent37.singledateandtimepicker.widget.WheelPicker), written from the app's callers.
package com.github.florent37.singledateandtimepicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of the adapter's texts: drag or fling it, or tap an item, and it settles on
 * one item and reports it through onItemSelected. Subclasses supply the values.
 */
public abstract class WheelPicker<V> extends View {
    protected V defaultValue;
    protected Adapter<V> adapter = new Adapter<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Scroller scroller;
    private final int touchSlop;
    private final int minimumVelocity;
    private final int maximumVelocity;
    private VelocityTracker tracker;

    private int visibleItemCount = 7;
    private int itemTextColor = 0xFF888888;
    private int selectedItemTextColor = 0xFF000000;
    private int itemTextSize;
    private final int itemSpace;
    private final int curtainColor = 0x88EEEEEE;
    private boolean cyclic;
    private boolean curtain;
    private boolean curved;

    private int selectedItemPosition;
    private float scrollPosition; // in items; the item at this position sits in the middle
    private float downY;
    private float lastY;
    private boolean dragging;

    private final Runnable settleRunnable = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                scrollPosition = scroller.getCurrY() / (float) itemHeight();
                invalidate();
                handler.postDelayed(this, 16);
            } else {
                settle();
            }
        }
    };

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text size, item spacing and the other wheel settings start from fixed values, and the
        // attribute set is not read for them. The library takes them from its wheel XML
        // attributes.
        itemTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        itemSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
        init();
        defaultValue = initDefault();
        adapter.setData(generateAdapterValues());
        setSelectedItemPosition(adapter.getItemPosition(defaultValue));
    }

    protected abstract void init();

    protected abstract V initDefault();

    protected abstract List<V> generateAdapterValues();

    /** Called when the wheel settles on an item after the user moved it. */
    protected void onItemSelected(int position, V item) {
    }

    public void setAdapter(Adapter adapter) {
        @SuppressWarnings("unchecked") Adapter<V> typed = adapter;
        this.adapter = typed;
        setSelectedItemPosition(selectedItemPosition);
        requestLayout();
    }

    /** Shows the item at this position (clamped to the data) in the middle, without reporting it. */
    public void setSelectedItemPosition(int position) {
        position = Math.max(0, Math.min(position, adapter.getItemCount() - 1));
        handler.removeCallbacks(settleRunnable);
        scroller.forceFinished(true);
        selectedItemPosition = position;
        scrollPosition = position;
        invalidate();
    }

    public int getSelectedItemTextColor() {
        return selectedItemTextColor;
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public int getItemTextColor() {
        return itemTextColor;
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        invalidate();
    }

    public int getItemTextSize() {
        return itemTextSize;
    }

    public void setItemTextSize(int size) {
        itemTextSize = size;
        requestLayout();
        invalidate();
    }

    public void setVisibleItemCount(int count) {
        // Any count of one or more is kept as given, so an even count stays even. The library
        // rounds an even count up to the next odd one so that an item sits in the middle.
        visibleItemCount = Math.max(1, count);
        requestLayout();
    }

    /** Draws a band behind the middle item. */
    public void setCurtain(boolean hasCurtain) {
        curtain = hasCurtain;
        invalidate();
    }

    /** Lays the items on a cylinder, shrinking them towards the edges. */
    public void setCurved(boolean isCurved) {
        curved = isCurved;
        invalidate();
    }

    /** Lets the wheel run past the last item back to the first. */
    public void setCyclic(boolean isCyclic) {
        cyclic = isCyclic;
        invalidate();
    }

    private int itemHeight() {
        paint.setTextSize(itemTextSize);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent) + itemSpace);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int itemHeight = itemHeight();
        float textWidth = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            textWidth = Math.max(textWidth, paint.measureText(adapter.getItemText(i)));
        }
        int width = (int) Math.ceil(textWidth) + itemSpace + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * visibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = adapter.getItemCount();
        if (count == 0) return;
        int itemHeight = itemHeight();
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
        if (curtain) {
            paint.setColor(curtainColor);
            canvas.drawRect(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(), centerY + itemHeight / 2f, paint);
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2f;
        int half = visibleItemCount / 2 + 1;
        int middle = Math.round(scrollPosition);
        double step = Math.PI / (visibleItemCount + 1); // angle between two items on the cylinder
        for (int i = middle - half; i <= middle + half; i++) {
            int index = cyclic ? Math.floorMod(i, count) : i;
            if (index < 0 || index >= count) continue;
            float offset = i - scrollPosition;
            float y = centerY + offset * itemHeight;
            float scale = 1f;
            if (curved) {
                double angle = offset * step;
                if (Math.abs(angle) >= Math.PI / 2) continue;
                y = centerY + (float) (Math.sin(angle) * itemHeight / step);
                scale = (float) Math.cos(angle);
            }
            paint.setColor(i == middle ? selectedItemTextColor : itemTextColor);
            canvas.save();
            canvas.scale(1f, scale, centerX, y);
            canvas.drawText(adapter.getItemText(index), centerX, y + baseline, paint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || adapter.getItemCount() == 0) return false;
        if (tracker == null) tracker = VelocityTracker.obtain();
        tracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                handler.removeCallbacks(settleRunnable);
                scroller.forceFinished(true);
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) <= touchSlop) return true;
                dragging = true;
                scrollPosition = bounded(scrollPosition - (event.getY() - lastY) / itemHeight());
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int itemHeight = itemHeight();
                int start = Math.round(scrollPosition * itemHeight);
                int target;
                if (dragging) {
                    tracker.computeCurrentVelocity(1000, maximumVelocity);
                    float velocity = tracker.getYVelocity();
                    float end = scrollPosition;
                    if (Math.abs(velocity) > minimumVelocity) {
                        scroller.fling(0, start, 0, (int) -velocity, 0, 0, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
                        end = scroller.getFinalY() / (float) itemHeight;
                        scroller.forceFinished(true);
                    }
                    target = Math.round(bounded(end));
                } else {
                    float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
                    target = Math.round(bounded(scrollPosition + (event.getY() - centerY) / itemHeight));
                }
                tracker.recycle();
                tracker = null;
                dragging = false;
                int distance = target * itemHeight - start;
                scroller.startScroll(0, start, 0, distance, Math.min(800, 200 + Math.abs(distance)));
                handler.post(settleRunnable);
                return true;
            default:
                return true;
        }
    }

    private float bounded(float position) {
        return cyclic ? position : Math.max(0, Math.min(position, adapter.getItemCount() - 1));
    }

    private void settle() {
        int count = adapter.getItemCount();
        if (count == 0) return;
        int position = Math.round(scrollPosition);
        position = cyclic ? Math.floorMod(position, count) : Math.max(0, Math.min(position, count - 1));
        selectedItemPosition = position;
        scrollPosition = position;
        invalidate();
        onItemSelected(position, adapter.getItem(position));
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(settleRunnable);
        super.onDetachedFromWindow();
    }

    /** The wheel's values and their texts. */
    public static class Adapter<V> {
        private final List<V> data = new ArrayList<>();

        public Adapter() {
        }

        public Adapter(List<V> data) {
            this.data.addAll(data);
        }

        public int getItemCount() {
            return data.size();
        }

        public V getItem(int position) {
            int count = getItemCount();
            return count == 0 ? null : data.get(Math.floorMod(position, count));
        }

        public String getItemText(int position) {
            return String.valueOf(getItem(position));
        }

        public List<V> getData() {
            return data;
        }

        void setData(List<V> values) {
            data.clear();
            if (values != null) data.addAll(values);
        }

        public int getItemPosition(V value) {
            return data.indexOf(value);
        }
    }
}
