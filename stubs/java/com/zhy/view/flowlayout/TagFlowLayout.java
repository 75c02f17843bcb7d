// A small stand-in for TagFlowLayout of the library com.zhy:flowlayout-lib, because no package
// registry here serves it. It adds one child per adapter item (rows come from FlowLayout) and
// rebuilds them when the adapter says its data changed. A click on a tag that its own views do not
// consume toggles its selection: the adapter's onSelected/unSelected and the listeners are told.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Each adapter view is added straight to the layout and a selected tag is marked with setActivated
 * on that view, unlike the library, which wraps each view in a checkable TagView and sets that
 * wrapper checked, so selectors keyed on the checked state do not change here.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mTagAdapter;
    private int mSelectedMax = -1;
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClickable(true);
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    /** -1 (the default) means no limit, 0 turns selection off. */
    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelectedView);
    }

    @Override
    public void onChanged() {
        mSelectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            if (tagView.getLayoutParams() == null) {
                tagView.setLayoutParams(generateDefaultLayoutParams());
            }
            addView(tagView);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE && x >= child.getLeft() && x < child.getRight()
                        && y >= child.getTop() && y < child.getBottom()) {
                    onTagClicked(child, i);
                    break;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    private void onTagClicked(View child, int position) {
        if (mSelectedMax != 0) {
            if (mSelectedView.contains(position)) {
                mSelectedView.remove(position);
                child.setActivated(false);
                mTagAdapter.unSelected(position, child);
            } else if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                int previous = mSelectedView.iterator().next();
                View previousView = getChildAt(previous);
                mSelectedView.clear();
                if (previousView != null) {
                    previousView.setActivated(false);
                    mTagAdapter.unSelected(previous, previousView);
                }
                select(child, position);
            } else if (mSelectedMax < 0 || mSelectedView.size() < mSelectedMax) {
                select(child, position);
            }
            if (mOnSelectListener != null) {
                mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
            }
        }
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick(child, position, this);
        }
    }

    private void select(View child, int position) {
        mSelectedView.add(position);
        child.setActivated(true);
        mTagAdapter.onSelected(position, child);
    }
}
