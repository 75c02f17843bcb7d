/*
 * Click handler for a unit row's favorite icon: it reports the unit's id to the favorite callback,
 * then redraws the icon at once in the opposite state.
 */
package app.unit.list2;

import android.view.View;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto;

import kotlin.jvm.functions.Function1;

public final class FavoriteClickListener implements View.OnClickListener {
    public final UnitViewHolder holder;
    public final UnitDto unit;
    public final Function1 onFavoriteHandler;

    public FavoriteClickListener(UnitDto unitDto, UnitViewHolder unitViewHolder, Function1 onFavoriteHandler, Function1 onOpenPopupHandler) {
        this.unit = unitDto;
        this.holder = unitViewHolder;
        this.onFavoriteHandler = onFavoriteHandler;
    }

    @Override
    public final void onClick(View view) {
        this.onFavoriteHandler.invoke(this.unit.getId());
        // Uses the unit's favorite flag as it was at bind time, so the icon flips before any
        // reload; a true flag now draws the unmarked icon.
        UnitViewHolder.setFavorite(this.holder, !this.unit.isFavorite());
    }
}
