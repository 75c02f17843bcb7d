/*
 * Lists per-unit collection subtotals in a RecyclerView, one row per entry of the DataList's
 * getSubTotals list. Each bind writes the subtotal's name into the unit-number field. It also
 * shows the collected and pending DP amounts as "AED" joined to FormatExt.formatNumber output.
 * getItemCount and bindUnit read the current units field on every call, so setUnits, or
 * updateData, swaps the list and calls notifyDataSetChanged to rebuild the rows.
 */
package app.commission.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.commission.DataList;
import com.eldevex.damacagentsapp.android.data.commission.SubTotal;

import app.ViewIds;
import app.util.FormatExt;
import kotlin.jvm.internal.Intrinsics;

public final class UnitCollectionAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Replaced whole by setUnits; a direct assignment skips the notify and leaves stale rows and
     * count.
     */
    public DataList units;

    public final class UnitViewHolder extends RecyclerView.ViewHolder {
        public UnitViewHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.checkParameterIsNotNull(null, "itemView");
                throw null;
            }
        }
    }

    /**
     * context and the list must be non-null or the constructor throws; the list is kept as passed.
     */
    public UnitCollectionAdapter(Context context, DataList dataList) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        if (dataList == null) {
            Intrinsics.checkParameterIsNotNull(null, "unitList");
            throw null;
        }
        this.context = context;
        this.units = dataList;
    }

    public UnitViewHolder createViewHolder(ViewGroup viewGroup) {
        if (viewGroup == null) {
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
        }
        // attachToRoot false lets RecyclerView attach the row while the parent's layout params
        // apply.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_collection_units, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) inflate, "itemView");
        return new UnitViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindUnit((UnitViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored; every row uses item_collection_units.
        return createViewHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        // Counts the subtotal entries; an empty list yields no rows.
        return this.units.getSubTotals().size();
    }

    public void bindUnit(UnitViewHolder unitViewHolder, int position) {
        if (unitViewHolder == null) {
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;
        }
        // A null subtotal at this position makes the bind throw before any view is touched.
        SubTotal subTotal = (SubTotal) this.units.getSubTotals().get(position);
        if (subTotal == null) {
            Intrinsics.checkParameterIsNotNull(null, "subTotal");
            throw null;
        }
        View numberItemView = unitViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull((Object) numberItemView, "itemView");
        TextView numberView = (AppCompatTextView) numberItemView.findViewById(ViewIds.tv_unit_number);
        Intrinsics.checkExpressionValueIsNotNull((Object) numberView, "itemView.tv_unit_number");
        // The subtotal name, not a separate number field, fills tv_unit_number.
        numberView.setText(subTotal.getName());
        View collectedItemView = unitViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull((Object) collectedItemView, "itemView");
        TextView collectedView = (AppCompatTextView) collectedItemView.findViewById(ViewIds.tv_dp_collected);
        Intrinsics.checkExpressionValueIsNotNull((Object) collectedView, "itemView.tv_dp_collected");
        StringBuilder collectedText = new StringBuilder();
        // No space follows the prefix, so a formatted amount of "1500" shows as "AED1500"; the
        // pending amount uses the same pattern.
        collectedText.append("AED");
        collectedText.append(FormatExt.formatNumber(subTotal.getDpCollected()));
        collectedView.setText(collectedText.toString());
        View pendingItemView = unitViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull((Object) pendingItemView, "itemView");
        TextView pendingView = (AppCompatTextView) pendingItemView.findViewById(ViewIds.tv_dp_pending);
        Intrinsics.checkExpressionValueIsNotNull((Object) pendingView, "itemView.tv_dp_pending");
        StringBuilder pendingText = new StringBuilder();
        pendingText.append("AED");
        pendingText.append(FormatExt.formatNumber(subTotal.getDpPending()));
        pendingView.setText(pendingText.toString());
    }

    /** setUnits under the name CollectionUnitsFragment calls it by. */
    public final void updateData(DataList dataList) {
        setUnits(dataList);
    }

    /**
     * Rejects null, swaps the list and calls notifyDataSetChanged so the count and every row are
     * re-read.
     */
    public final void setUnits(DataList dataList) {
        if (dataList == null) {
            Intrinsics.checkParameterIsNotNull(null, "units");
            throw null;
        }
        this.units = dataList;
        notifyDataSetChanged();
    }
}
