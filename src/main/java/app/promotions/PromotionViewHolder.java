/*
 * Holds one promotion row's view and a cache of its subviews, which
 * PromotionsAdapter.bindPromotion fills. getContainerView exposes the row view as the
 * LayoutContainer root.
 */
package app.promotions;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlinx.android.extensions.LayoutContainer;

public final class PromotionViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
	/** Views found in the item view, by id. */
	public HashMap viewCache;
	@NonNull
	public final View itemView;

	public PromotionViewHolder(@NonNull View itemView) {
		super(itemView);

		this.itemView = itemView;
	}

	@Override
	public View getContainerView() {
		return itemView;
	}
}
