/*
 * AppBarLayout behaviour whose scrolling can be switched off at runtime through setScrollEnabled.
 * While the flag is false, it declines nested scrolls from content and ignores touch drags on the
 * bar itself. The flag starts true.
 */
package com.eldevex.damacagentsapp.android.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollableAppBarLayoutBehavior extends AppBarLayout.Behavior {
    public boolean scrollEnabled;

    public final void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    /**
     * Returns the flag instead of deferring to the parent behaviour, so while enabled it accepts a
     * nested scroll on any axis. Null arguments throw.
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
        } else if (child == null) {
            Intrinsics.checkParameterIsNotNull(null, "child");
            throw null;
        } else if (directTargetChild == null) {
            Intrinsics.checkParameterIsNotNull(null, "directTargetChild");
            throw null;
        } else if (target == null) {
            Intrinsics.checkParameterIsNotNull(null, "target");
            throw null;
        } else {
            return this.scrollEnabled;
        }
    }

    /**
     * While disabled, returns false without calling super, so the touch is not consumed and the
     * bar does not drag.
     */
    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
        } else if (child == null) {
            Intrinsics.checkParameterIsNotNull(null, "child");
            throw null;
        } else if (ev == null) {
            Intrinsics.checkParameterIsNotNull(null, "ev");
            throw null;
        } else {
            return this.scrollEnabled ? super.onTouchEvent(parent, child, ev) : false;
        }
    }

    public ScrollableAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scrollEnabled = true;
    }

    /**
     * Passes a null context and null attributes to the two-argument constructor, which still sets
     * the flag to true.
     */
    public ScrollableAppBarLayoutBehavior() {
        this(null, null);
    }
}
