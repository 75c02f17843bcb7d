package app.ui.filter;

import android.support.v4.media.session.MediaSessionCompat;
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

/**
 * Recycler adapter over a mutable list of units. Callers fill it through clearUnits and addUnits.
 */
public final class UnitListAdapter extends RecyclerView.g {
	public ArrayList<UnitDto> units = new ArrayList();
	public String currency;

	@Override
	public void b(RecyclerView.d0 holder, int position) {
		bindUnit((UnitViewHolder) holder, position);
	}

	public void bindUnit(UnitViewHolder holder, int position) {
		if (holder == null) {
			e1.o.c.i.a("holder");
			throw null;
		}

		// The position must be within units, or get throws IndexOutOfBoundsException.
		Object item = this.units.get(position);
		e1.o.c.i.a(item, "items[position]");
		UnitDto unit = (UnitDto)item;
		AppCompatTextView textView = (AppCompatTextView)holder.findView(ViewIds.text_project_name);
		e1.o.c.i.a(textView, "text_project_name");
		MarketingDocDto marketingDoc = unit.getMarketingDoc();
		// A unit without a marketing doc leaves the project name empty.
		textView.setText(marketingDoc != null ? marketingDoc.getName() : null);
		textView = (AppCompatTextView)holder.findView(ViewIds.text_unit_name);
		e1.o.c.i.a(textView, "text_unit_name");
		textView.setText(unit.getUnitName());
		textView = (AppCompatTextView)holder.findView(ViewIds.text_area);
		e1.o.c.i.a(textView, "text_area");
		textView.setText(MediaSessionCompat.b(e1.p.b.a(unit.getArea())));

		textView = (AppCompatTextView)holder.findView(ViewIds.text_bedroom);
		e1.o.c.i.a(textView, "text_bedroom");
		String bedroomCount = unit.getBedroomCount();
		textView.setText(bedroomCount != null ? bedroomCount : "");

		textView = (AppCompatTextView)holder.findView(ViewIds.text_price);
		e1.o.c.i.a(textView, "text_price");
		// The cast drops any fraction before scaling, and %.2f rounds. For example, 1234567.89
		// becomes 1234567, then "1.23M". The decimal separator follows the default locale.
		long totalPrice = (long)unit.getTotalPrice();
		// price shown in millions
		Object[] args = new Object[]{totalPrice / 1000000.0D};
		String fource = String.format("%.2fM", Arrays.copyOf(args, args.length));
		e1.o.c.i.a(fource, "java.lang.String.format(format, *args)");
		textView.setText(fource);
		// A new listener is made on every bind, so a recycled row opens the unit bound to it now,
		// not an earlier one.
		UnitClickListener unitClickListener = new UnitClickListener(unit, holder);
		LinearLayout rootView = (LinearLayout)holder.findView(ViewIds.rootView);
		rootView.setOnClickListener(unitClickListener);
	}

	public final void setCurrency(String currency) {
		this.currency = currency;
		e();
	}

	@Override
	public RecyclerView.d0 b(ViewGroup parent, int viewType) {
		return createViewHolder(parent);
	}

	public UnitViewHolder createViewHolder(ViewGroup parent) {
		if (parent == null) {
			e1.o.c.i.a("parent");
			throw null;
		}

		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.unit_table_item, parent, false);
		e1.o.c.i.a(view, "view");
		return new UnitViewHolder(view, this.currency);
	}

	@Override
	public int b() {
		return this.units.size();
	}

	/**
	 * Neither method triggers a refresh itself.
	 */
	public final void clearUnits() {
		this.units.clear();
	}

	public final void addUnits(ArrayList<UnitDto> data) {
		if (data == null) {
			e1.o.c.i.a("data");
			throw null;
		}

		// Appends and keeps duplicates. To replace the contents, clear first.
		this.units.addAll(data);
	}

	/**
	 * Returns the live list, not a copy. Changes made through it change what the adapter shows.
	 */
	public final ArrayList<UnitDto> getUnits() {
		return this.units;
	}

}
