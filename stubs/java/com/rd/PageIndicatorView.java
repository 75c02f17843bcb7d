// A small stand-in for PageIndicatorView of the library com.romandanylyk:pageindicatorview, because
// no package registry here serves it. It draws one dot per page with the selected one filled and
// follows a ViewPager: the pager named by the optional layout attribute piv_viewPager (an id),
// else one given to setViewPager, else the first ViewPager found under its ancestors once
// attached. The count is what setCount set (or the pager adapter's count until then).
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View
        implements ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mViewPagerId = View.NO_ID;
    private ViewPager mViewPager;
    private int mCount = -1;
    private int mSelection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only piv_viewPager is read here, matched by name; the library also takes attributes such as
     * piv_radius, piv_selectedColor and piv_unselectedColor, which this stub ignores.
     */
    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("piv_viewPager".equals(attrs.getAttributeName(i))) {
                    mViewPagerId = attrs.getAttributeResourceValue(i, View.NO_ID);
                }
            }
        }
    }

    public void setCount(int count) {
        mCount = Math.max(0, count);
        if (mSelection >= mCount) {
            mSelection = Math.max(0, mCount - 1);
        }
        requestLayout();
        invalidate();
    }

    public int getCount() {
        if (mCount >= 0) {
            return mCount;
        }
        PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    public void setSelection(int position) {
        mSelection = Math.max(0, Math.min(position, Math.max(0, getCount() - 1)));
        invalidate();
    }

    public int getSelection() {
        return mSelection;
    }

    public void setViewPager(ViewPager pager) {
        releaseViewPager();
        mViewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            pager.addOnAdapterChangeListener(this);
            mSelection = pager.getCurrentItem();
        }
        invalidate();
    }

    public void releaseViewPager() {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
            mViewPager.removeOnAdapterChangeListener(this);
            mViewPager = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mViewPager == null) {
            ViewPager found = null;
            for (ViewParent p = getParent(); p instanceof ViewGroup && found == null; p = p.getParent()) {
                ViewGroup group = (ViewGroup) p;
                if (mViewPagerId != View.NO_ID) {
                    View v = group.findViewById(mViewPagerId);
                    found = v instanceof ViewPager ? (ViewPager) v : null;
                } else {
                    found = findPager(group);
                }
            }
            if (found != null) {
                setViewPager(found);
            }
        }
    }

    private static ViewPager findPager(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewPager) {
                return (ViewPager) child;
            }
            if (child instanceof ViewGroup) {
                ViewPager inner = findPager((ViewGroup) child);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /**
     * Empty here, so the selected dot jumps only when onPageSelected arrives; the library animates
     * the selection while the pager scrolls.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        mSelection = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    /**
     * Fixed at 3dp here, while the library takes its radius from piv_radius or setRadius.
     */
    private float radius() {
        return 3 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float r = radius();
        int count = getCount();
        int width = (int) (count * 2 * r + Math.max(0, count - 1) * 2 * r) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * r) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = radius();
        int count = getCount();
        float total = count * 2 * r + Math.max(0, count - 1) * 2 * r;
        float x = (getWidth() - total) / 2f + r;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // Fixed colours here, while the library takes the selected and unselected colours from
            // attributes or setters.
            mPaint.setColor(i == mSelection ? 0xFF607D8B : 0x66607D8B);
            canvas.drawCircle(x, y, r, mPaint);
            x += 4 * r;
        }
    }
}
