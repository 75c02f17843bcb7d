// A small stand-in for MultiSlider of the library io.apptik.widget:multislider, because no package
// registry here serves it. It holds two thumbs with values inside a [min, max] scale that move in
// steps, draws a plain track with the thumbs, lets the user drag the nearest thumb, and reports
// value changes and the start/stop of a drag to its listeners.
package io.apptik.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Thumb values are kept inside the scale, in thumb order and on whole steps counted from the
 * minimum, and the thumb nearest a touch follows the finger while listeners hear of each change.
 * Unlike the library, this stub has no thumb, track or range drawables and takes no settings from
 * layout attributes.
 */
public class MultiSlider extends View {

    public interface OnThumbValueChangeListener {
        void onValueChanged(MultiSlider multiSlider, Thumb thumb, int thumbIndex, int value);
    }

    public interface OnTrackingChangeListener {
        void onStartTrackingTouch(MultiSlider multiSlider, Thumb thumb, int value);

        void onStopTrackingTouch(MultiSlider multiSlider, Thumb thumb, int value);
    }

    /** One thumb: a value that stays inside the slider's scale. */
    public class Thumb {
        int value;

        public int getValue() {
            return value;
        }

        public Thumb setValue(int value) {
            setThumbValue(this, value);
            return this;
        }
    }

    private final List<Thumb> mThumbs = new ArrayList<>();
    private int mScaleMin = 0;
    private int mScaleMax = 100;
    private int mStep = 1;
    private OnThumbValueChangeListener mOnThumbValueChangeListener;
    private OnTrackingChangeListener mOnTrackingChangeListener;
    private Thumb mDragging;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MultiSlider(Context context) {
        this(context, null);
    }

    public MultiSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Always builds exactly two thumbs on a 0..100 scale with step 1, and attrs only reaches View,
     * while the library reads the thumb count, scale and step from the layout's slider attributes.
     */
    public MultiSlider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        for (int i = 0; i < 2; i++) {
            mThumbs.add(new Thumb());
        }
        repositionThumbs();
    }

    public Thumb getThumb(int pos) {
        return mThumbs.get(pos);
    }

    public int getMin() {
        return mScaleMin;
    }

    public int getMax() {
        return mScaleMax;
    }

    public int getStep() {
        return mStep;
    }

    public void setStep(int step) {
        mStep = Math.max(1, step);
    }

    /**
     * Sets the lower end of the scale; thumbs below it move up to it. (The library throws when min
     * is above max; here max follows, because layouts may leave the scale at its 0..100 default.)
     */
    public synchronized void setMin(int min) {
        mScaleMin = min;
        if (mScaleMax < min) {
            mScaleMax = min;
        }
        for (Thumb thumb : mThumbs) {
            if (thumb.value < min) {
                setThumbValue(thumb, min);
            }
        }
        invalidate();
    }

    /** Sets the upper end of the scale; thumbs above it move down to it (min follows if above). */
    public synchronized void setMax(int max) {
        mScaleMax = max;
        if (mScaleMin > max) {
            mScaleMin = max;
        }
        for (Thumb thumb : mThumbs) {
            if (thumb.value > max) {
                setThumbValue(thumb, max);
            }
        }
        invalidate();
    }

    /** Puts the first thumb on the minimum and the last on the maximum. */
    public void repositionThumbs() {
        if (mThumbs.isEmpty()) {
            return;
        }
        mThumbs.get(0).setValue(mScaleMin);
        if (mThumbs.size() > 1) {
            mThumbs.get(mThumbs.size() - 1).setValue(mScaleMax);
        }
    }

    public void setOnThumbValueChangeListener(OnThumbValueChangeListener l) {
        mOnThumbValueChangeListener = l;
    }

    public void setOnTrackingChangeListener(OnTrackingChangeListener l) {
        mOnTrackingChangeListener = l;
    }

    private synchronized void setThumbValue(Thumb thumb, int value) {
        int index = mThumbs.indexOf(thumb);
        if (index < 0) {
            thumb.value = value;
            return;
        }
        // Thumbs keep their order: a thumb stays between its neighbours.
        if (index + 1 < mThumbs.size()) {
            value = Math.min(value, mThumbs.get(index + 1).value);
        }
        if (index > 0) {
            value = Math.max(value, mThumbs.get(index - 1).value);
        }
        if (value != mScaleMax && (value - mScaleMin) % mStep != 0) {
            value = Math.min(mScaleMax, value + mStep - ((value - mScaleMin) % mStep));
        }
        value = Math.max(mScaleMin, Math.min(mScaleMax, value));
        thumb.value = value;
        if (mOnThumbValueChangeListener != null) {
            mOnThumbValueChangeListener.onValueChanged(this, thumb, index, value);
        }
        invalidate();
    }

    private int available() {
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    private float xOf(int value) {
        int range = Math.max(1, mScaleMax - mScaleMin);
        return getPaddingLeft() + available() * (float) (value - mScaleMin) / range;
    }

    private int valueAt(float x) {
        float fraction = (x - getPaddingLeft()) / available();
        fraction = Math.max(0f, Math.min(1f, fraction));
        return mScaleMin + Math.round(fraction * (mScaleMax - mScaleMin));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mThumbs.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                int touched = valueAt(event.getX());
                Thumb nearest = null;
                int best = Integer.MAX_VALUE;
                for (Thumb thumb : mThumbs) {
                    int distance = Math.abs(thumb.value - touched);
                    // On a tie the thumb that can move toward the touch wins.
                    if (distance < best || (distance == best && touched > thumb.value)) {
                        best = distance;
                        nearest = thumb;
                    }
                }
                mDragging = nearest;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mOnTrackingChangeListener != null) {
                    mOnTrackingChangeListener.onStartTrackingTouch(this, mDragging, mDragging.value);
                }
                setThumbValue(mDragging, touched);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (mDragging != null) {
                    setThumbValue(mDragging, valueAt(event.getX()));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging != null) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        setThumbValue(mDragging, valueAt(event.getX()));
                    }
                    Thumb done = mDragging;
                    mDragging = null;
                    if (mOnTrackingChangeListener != null) {
                        mOnTrackingChangeListener.onStopTrackingTouch(this, done, done.value);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minHeight = (int) (24 * getResources().getDisplayMetrics().density)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(minHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float density = getResources().getDisplayMetrics().density;
        // Fixed colors, a plain line and circles stand in for the library's track, range and thumb
        // drawables, so styles or drawables set for the slider change nothing in how this stub
        // looks.
        mPaint.setColor(0xFFBDBDBD);
        mPaint.setStrokeWidth(2 * density);
        canvas.drawLine(getPaddingLeft(), cy, getWidth() - getPaddingRight(), cy, mPaint);
        mPaint.setColor(0xFF607D8B);
        if (mThumbs.size() > 1) {
            canvas.drawLine(xOf(mThumbs.get(0).value), cy,
                    xOf(mThumbs.get(mThumbs.size() - 1).value), cy, mPaint);
        }
        for (Thumb thumb : mThumbs) {
            canvas.drawCircle(xOf(thumb.value), cy, 8 * density, mPaint);
        }
    }
}
