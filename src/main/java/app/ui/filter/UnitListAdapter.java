/*
 * RecyclerView adapter that shows units as table rows inflated from unit_table_item. Units are
 * kept in one ArrayList that callers fill with addUnits or setUnits and empty with clearUnits.
 * Neither method notifies, so the caller must report changes, for example through
 * notifyRangeInserted after appending. Each bind writes the project name, unit name, rounded area,
 * bedroom count and a price in millions into cached views, and installs a click listener that
 * opens the unit.
 */
package app.ui.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.marketing.model.MarketingDocDto;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import app.util.FormatExt;
import kotlin.math.MathKt;

public final class UnitListAdapter extends RecyclerView.Adapter {
	/**
	 * The live backing list; getUnits returns this same instance, so edits made through it change
	 * what the adapter shows.
	 */
	public ArrayList<UnitDto> units = new ArrayList();
	/**
	 * Handed to each UnitViewHolder when it is created; setCurrency also asks for a full rebind.
	 */
	public String currency;

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindUnit((UnitViewHolder) holder, position);
	}

	public void bindUnit(UnitViewHolder holder, int position) {
		if (holder == null) {
			Intrinsics.checkParameterIsNotNull(null, "holder");
			throw null;
		}

		// position must be within units, otherwise get throws IndexOutOfBoundsException.
		Object item = this.units.get(position);
		Intrinsics.checkExpressionValueIsNotNull(item, "items[position]");
		UnitDto unit = (UnitDto)item;
		AppCompatTextView textView = (AppCompatTextView)holder.findView(ViewIds.text_project_name);
		Intrinsics.checkExpressionValueIsNotNull(textView, "text_project_name");
		MarketingDocDto marketingDoc = unit.getMarketingDoc();
		// A unit without a marketing document gets null here, which a TextView shows as empty
		// text.
		textView.setText(marketingDoc != null ? marketingDoc.getName() : null);
		textView = (AppCompatTextView)holder.findView(ViewIds.text_unit_name);
		Intrinsics.checkExpressionValueIsNotNull(textView, "text_unit_name");
		textView.setText(unit.getUnitName());
		textView = (AppCompatTextView)holder.findView(ViewIds.text_area);
		Intrinsics.checkExpressionValueIsNotNull(textView, "text_area");
		// The area is rounded to the nearest int before formatting; for example, 1234.6 becomes
		// 1235.
		textView.setText(FormatExt.formatNumber(MathKt.roundToInt(unit.getArea())));

		textView = (AppCompatTextView)holder.findView(ViewIds.text_bedroom);
		Intrinsics.checkExpressionValueIsNotNull(textView, "text_bedroom");
		String bedroomCount = unit.getBedroomCount();
		textView.setText(bedroomCount != null ? bedroomCount : "");

		textView = (AppCompatTextView)holder.findView(ViewIds.text_price);
		Intrinsics.checkExpressionValueIsNotNull(textView, "text_price");
		// The long cast drops any fraction of the total price before it is scaled.
		long totalPrice = (long)unit.getTotalPrice();
		// price shown in millions
		Object[] args = new Object[]{totalPrice / 1000000.0D};
		// Example: a total of 1234567 gives 1.234567 and prints as 1.23M. String.format uses the
		// default locale, so the decimal separator can be a comma.
		String fource = String.format("%.2fM", Arrays.copyOf(args, args.length));
		Intrinsics.checkExpressionValueIsNotNull(fource, "java.lang.String.format(format, *args)");
		textView.setText(fource);
		// A fresh listener on each bind ties the click to the unit shown now, since holders are
		// reused for other positions.
		UnitClickListener unitClickListener = new UnitClickListener(unit, holder);
		LinearLayout rootView = (LinearLayout)holder.findView(ViewIds.rootView);
		rootView.setOnClickListener(unitClickListener);
	}

	public final void setCurrency(String currency) {
		this.currency = currency;
		notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createViewHolder(parent);
	}

	public UnitViewHolder createViewHolder(ViewGroup parent) {
		if (parent == null) {
			Intrinsics.checkParameterIsNotNull(null, "parent");
			throw null;
		}

		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.unit_table_item, parent, false);
		Intrinsics.checkExpressionValueIsNotNull(view, "view");
		// The view is inflated without being attached to parent, because RecyclerView adds it
		// itself.
		return new UnitViewHolder(view, this.currency);
	}

	@Override
	public int getItemCount() {
		return this.units.size();
	}

	public final void clearUnits() {
		this.units.clear();
	}

	public final void addUnits(ArrayList<UnitDto> data) {
		if (data == null) {
			Intrinsics.checkParameterIsNotNull(null, "data");
			throw null;
		}

		this.units.addAll(data);
	}

	public final ArrayList<UnitDto> getUnits() {
		return this.units;
	}

	/**
	 * The unit list's name for setCurrency: the currency symbol shown with the prices.
	 */
	public final void setProjectId(String currency) {
		setCurrency(currency);
	}

	/**
	 * The unit list's name for addUnits: appends without a refresh.
	 */
	public final void setUnits(ArrayList<UnitDto> data) {
		addUnits(data);
	}

	/**
	 * Refreshes the rows from start up to, not including, end.
	 */
	public final void notifyRangeInserted(int start, int end) {
		// Example: start 20 and end 40 report 20 new rows at position 20.
		notifyItemRangeInserted(start, end - start);
	}

}
