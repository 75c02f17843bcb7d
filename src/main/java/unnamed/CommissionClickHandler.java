/*
 * Handles clicks in a bookings list header, where target is the HeaderViewHolder and each start
 * call uses its item view's context. Kind 1 opens CollectionActivity, kind 0 opens a commission
 * screen chosen by the super user preference, and any other kind throws.
 */
package unnamed;

import android.view.View;

import app.notification.PreferenceHelper;
import app.booking2.BookingsAdapter.HeaderViewHolder;

import com.eldevex.damacagentsapp.android.feature.commission.CollectionActivity;
import com.eldevex.damacagentsapp.android.feature.commission.CommissionActivity;
import com.eldevex.damacagentsapp.android.feature.commission.CommissionAgentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CommissionClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CommissionClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Kind 1 and unknown kinds are tested first; control only falls through to the preference
        // check below for kind 0.
        if(kind != 0) {
            if(kind != 1) {
                throw null;
            }
            CollectionActivity.Launcher.start(((HeaderViewHolder)this.target).itemView.getContext());
            return;
        }
        // Super users open the full commission screen, everyone else the agent view
        if(Intrinsics.areEqual((Object)PreferenceHelper.INSTANCE.getIsSuperUser(), (Object)true)) {
            CommissionActivity.Companion.start(((HeaderViewHolder)this.target).itemView.getContext());
        }
        else {
            CommissionAgentActivity.Navigator.start(((HeaderViewHolder)this.target).itemView.getContext());
        }
    }
}
