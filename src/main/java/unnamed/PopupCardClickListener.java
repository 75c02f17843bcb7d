/*
 * Closes a PopupCardActivity held in target. Type 0 simply finishes it. Type 1 first opens
 * UnitActivity for the "unit_id_extra" unit id, unless the launching intent set
 * "should_close_extra" to true, and then finishes. Any other type throws a NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.eldevex.damacagentsapp.android.feature.popupcard.PopupCardActivity;
import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;

public final class PopupCardClickListener implements View.OnClickListener {
    // Selects which handler body runs.
    public final int type;
    public final Object target;

    public PopupCardClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            // A missing "should_close_extra" defaults to false, so the unit screen opens unless
            // the flag was set to true.
            if (!((PopupCardActivity) this.target).getIntent().getBooleanExtra("should_close_extra", false)) {
                UnitActivity.Companion unitIntentFactory = UnitActivity.Companion;
                PopupCardActivity popupCardActivity = (PopupCardActivity) this.target;
                // getStringExtra returns null when the extra is absent, and that null is passed to
                // createIntent as it is.
                String stringExtra = popupCardActivity.getIntent().getStringExtra("unit_id_extra");
                Intent intent = unitIntentFactory.createIntent(popupCardActivity, stringExtra);
                ((PopupCardActivity) this.target).startActivity(intent);
            }
            ((PopupCardActivity) this.target).finish();
            return;
        }
        ((PopupCardActivity) this.target).finish();
    }
}
