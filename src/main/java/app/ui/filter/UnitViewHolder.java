/*
 * Row holder for the unit list that caches child views by id, so repeated binds avoid repeated
 * findViewById searches. findView creates its map on first use and fills it one id at a time.
 */
package app.ui.filter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.extensions.LayoutContainer;

public final class UnitViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
	public HashMap viewCache;
	public final Context context;
	public final View itemView;

	public View findView(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}

		View result;
		result = (View)this.viewCache.get(id);
		// A miss repeats findViewById, and so does a cached null from an id absent in this row;
		// only views that were found are reused from the map.
		if  ( result== null) {
			View containerView;
			containerView=this.itemView;
			if (containerView == null) {
				result= null;
				return result;
			}
			result = containerView.findViewById(id);
			this.viewCache.put(id, result);
		}

		return result;
	}

	@Override
	public View getContainerView() {
		return this.itemView;
	}

	public UnitViewHolder(View itemView, String currency) {
		super(itemView);

		if (itemView == null) {
			Intrinsics.checkParameterIsNotNull(null, "itemView");
			throw null;
		}

		this.itemView = itemView;
		// The context is taken from the row view once; UnitClickListener uses it to start the unit
		// screen.
		this.context = this.itemView.getContext();
	}
}
