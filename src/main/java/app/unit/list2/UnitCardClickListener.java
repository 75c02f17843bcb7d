/*
 * Click handler for the whole unit card: it opens the unit screen for the bound unit's id, using
 * the holder's context to build and start the intent.
 */
package app.unit.list2;

import android.content.Context;
import android.view.View;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto;
import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;

import kotlin.jvm.functions.Function1;

public final class UnitCardClickListener implements View.OnClickListener {
    public final UnitViewHolder holder;
    public final UnitDto unit;

    /**
     * Both callbacks are accepted but not stored, so a card click triggers neither.
     */
    public UnitCardClickListener(UnitDto unitDto, UnitViewHolder unitViewHolder, Function1 onFavoriteHandler, Function1 onOpenPopupHandler) {
        this.unit = unitDto;
        this.holder = unitViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.holder.context;
        context.startActivity(UnitActivity.Companion.createIntent(context, this.unit.getId()));
    }
}
