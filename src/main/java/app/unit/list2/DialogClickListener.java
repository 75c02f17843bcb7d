/*
 * Click handler for a unit row's dialog button: on click it passes the bound unit's id to the
 * open-popup callback.
 */
package app.unit.list2;

import android.view.View;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto;

import kotlin.jvm.functions.Function1;

public final class DialogClickListener implements View.OnClickListener {
    public final UnitDto unit;
    public final Function1 onOpenPopupHandler;

    /**
     * The holder and favorite callback are accepted but not stored, so this listener can reach
     * only the popup callback.
     */
    public DialogClickListener(UnitDto unitDto, UnitViewHolder unitViewHolder, Function1 onFavoriteHandler, Function1 onOpenPopupHandler) {
        this.unit = unitDto;
        this.onOpenPopupHandler = onOpenPopupHandler;
    }

    @Override
    public final void onClick(View view) {
        this.onOpenPopupHandler.invoke(this.unit.getId());
    }
}
