/*
 * ViewPager that shows one page per payment plan and reports page selection through a replaceable
 * callback. The constructor registers a PageChangeListener whose callback reads getOnPageChanged
 * at each event, so a callback set later takes effect without registering again. Until one is set,
 * MissingPageListener logs each change. setPlans installs a new PlanPagerAdapter on each call.
 */
package com.eldevex.damacagentsapp.android.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.paymentplan.details.PaymentPlanFragment;

import com.eldevex.damacagentsapp.android.data.unit.PaymentPlan;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentPlanViewPager extends ViewPager {
    /**
     * Never null: it starts as MissingPageListener, and the setter rejects null.
     */
    public Function1<? super Integer, Unit> onPageChanged;

    /**
     * Both arguments must be non-null. Each call replaces the adapter, and an empty list gives a
     * pager with no pages.
     */
    public final void setPlans(FragmentManager fragmentManager, List<PaymentPlan> plans) {
        if (fragmentManager == null) {
            Intrinsics.checkParameterIsNotNull(null, "fragmentManager");
            throw null;
        } else if (plans == null) {
            Intrinsics.checkParameterIsNotNull(null, "plans");
            throw null;
        } else {
            this.setAdapter(new PaymentPlanViewPager.PlanPagerAdapter(fragmentManager, plans));
        }
    }

    public final Function1<Integer, Unit> getOnPageChanged() {
        return (Function1<Integer, Unit>)this.onPageChanged;
    }

    public final void setOnPageChanged(Function1<? super Integer, Unit> value) {
        if (value == null) {
            Intrinsics.checkParameterIsNotNull(null, "<set-?>");
            throw null;
        } else {
            this.onPageChanged = value;
        }
    }

    public PaymentPlanViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.onPageChanged = MissingPageListener.INSTANCE;
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        } else {
            // Unboxes the page index and forwards it to the current onPageChanged value. For
            // example, choosing the third page calls onPageChanged with 2, since ViewPager
            // positions start at zero.
            Function1 pageCallback = new Function1() {
                public final void invoke(int it) {
                    PaymentPlanViewPager.this.getOnPageChanged().invoke(it);
                }

                public Object invoke(Object value) {
                    this.invoke(((Number)value).intValue());
                    return Unit.INSTANCE;
                }
            };
            this.addOnPageChangeListener(new PageChangeListener(pageCallback));
        }
    }

    public PaymentPlanViewPager(Context context) {
        this(context, null);
    }

    /**
     * Page count equals plans.size(). The field keeps the list reference passed in, so getCount
     * reads that list each time it is called.
     */
    public final class PlanPagerAdapter extends FragmentPagerAdapter {
        public final List<PaymentPlan> plans;

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it holds no fragment yet for a position.
            // Each such position gets a new PaymentPlanFragment built with no arguments.
            return this.createPageFragment();
        }

        @Override
        public int getCount() {
            return this.plans.size();
        }

        public PaymentPlanFragment createPageFragment() {
            return new PaymentPlanFragment();
        }

        public PlanPagerAdapter(FragmentManager fragmentManager, List<PaymentPlan> items) {
            super(fragmentManager);
            if (fragmentManager == null) {
                Intrinsics.checkParameterIsNotNull(null, "fragmentManager");
                throw null;
            } else if (items == null) {
                Intrinsics.checkParameterIsNotNull(null, "items");
                throw null;
            } else {
                this.plans = items;
            }
        }
    }

    /**
     * Forwards only onPageSelected. Scroll state and scroll offset events are ignored.
     */
    public final class PageChangeListener implements ViewPager.OnPageChangeListener {
        public final Function1<Integer, Unit> callback;

        public PageChangeListener(Function1<? super Integer, Unit> callback) {
            if (callback == null) {
                Intrinsics.checkParameterIsNotNull(null, "callback");
                throw null;
            } else {
                // The cast only narrows the wildcard type for storage and has no effect at runtime
                // because of erasure.
                this.callback = (Function1<Integer, Unit>)callback;
            }
        }

        @Override
        public void onPageSelected(int position) {
            this.callback.invoke(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
    }
}
