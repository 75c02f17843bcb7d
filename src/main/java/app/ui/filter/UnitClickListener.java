/*
 * Opens the unit detail screen for the clicked row, using the view holder's context and the unit's
 * id.
 */
package app.ui.filter;

import android.content.Context;
import android.view.View;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto;
import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;
import kotlin.jvm.internal.Intrinsics;

public final class UnitClickListener implements View.OnClickListener {
	public final UnitDto unit;
	public final UnitViewHolder holder;

	@Override
	public final void onClick(View view) {
		Context context = this.holder.context;
		UnitActivity.Companion companion = UnitActivity.Companion;
		Intrinsics.checkExpressionValueIsNotNull(context, "context");
		// The intent comes from UnitActivity.Companion.createIntent. The unit captured at bind
		// time decides which id is sent, so a recycled holder gets a new listener on each bind.
		context.startActivity(companion.createIntent(context, this.unit.getId()));
	}

	public UnitClickListener(UnitDto unit, UnitViewHolder holder) {
		this.unit = unit;
		this.holder = holder;
	}
}
