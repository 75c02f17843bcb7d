/*
 * Card that inflates a plans layout holding a RecyclerView and feeds it a PaymentPlanAdapter kept
 * for the card's lifetime. The plan summaries and the schedule-click callback are properties
 * backed by that adapter. Setting summaries replaces the adapter's items, and setting the callback
 * hands it to the adapter and also keeps it here.
 */
package com.eldevex.damacagentsapp.android.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.promotions.PaymentPlanAdapter;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.unit.PlanSummary;

import kotlin.collections.CollectionsKt;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentPlanCardView extends CardView {
    public final PaymentPlanAdapter adapter;
    /**
     * Starts as the shared logging placeholder. The constructor does not pass that default to the
     * adapter, so the adapter gets a callback only through the setter.
     */
    public Function0<Unit> onScheduleClicked;
    public HashMap viewCache;

    public final Function0<Unit> getOnPaymentScheduleClicked() {
        return this.onScheduleClicked;
    }

    public final void setOnPaymentScheduleClicked(Function0<Unit> value) {
        if (value == null) {
            Intrinsics.checkParameterIsNotNull(null, "value");
            throw null;
        } else {
            this.adapter.setOnPaymentPlanClicked(value);
            this.onScheduleClicked = value;
        }
    }

    /**
     * Read from the adapter, so it reflects the last replaceItems call.
     */
    public final List<PlanSummary> getPaymentPlanSummary() {
        return this.adapter.getItems();
    }

    /**
     * A null list throws. An empty one goes to replaceItems like any other list.
     */
    public final void setPaymentPlanSummary(List<PlanSummary> value) {
        if (value == null) {
            Intrinsics.checkParameterIsNotNull(null, "value");
            throw null;
        } else {
            this.adapter.replaceItems(value);
        }
    }

    public PaymentPlanCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        } else {
            this.adapter = new PaymentPlanAdapter(context);
            this.onScheduleClicked = MissingScheduleListener.INSTANCE;
            List emptyItems = CollectionsKt.emptyList();
            // Inflated with attachToRoot false and then added, so plansList exists before the
            // lookups below.
            View plansItem = LayoutInflater.from(context).inflate(R.layout.unit_plans_item, this, false);
            this.addView(plansItem);
            RecyclerView plansList = (RecyclerView)this.findCachedView(ViewIds.plansList);
            Intrinsics.checkExpressionValueIsNotNull(plansList, "plansList");
            plansList.setAdapter(this.adapter);
            plansList = (RecyclerView)this.findCachedView(ViewIds.plansList);
            Intrinsics.checkExpressionValueIsNotNull(plansList, "plansList");
            // Orientation 1 is vertical, and false means items are not laid out in reverse.
            plansList.setLayoutManager(new LinearLayoutManager(context, 1, false));
        }
    }

    public PaymentPlanCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentPlanCardView(Context context) {
        this(context, null, 0);
    }

    // Looks up a view by id once and caches it
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A null result is stored but reads as not cached, so a missing id is looked up again on
        // each call.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
