package unnamed;

import android.view.View;

import app.notification.PreferenceHelper;
import app.booking2.HeaderViewHolder;

import com.eldevex.damacagentsapp.android.feature.commission.CollectionActivity;
import com.eldevex.damacagentsapp.android.feature.commission.CommissionActivity;
import com.eldevex.damacagentsapp.android.feature.commission.CommissionAgentActivity;

import app.util.collections.i;

/**
 * One listener serves both header buttons. Kind 0 opens a commission screen and kind 1 opens the
 * collection screen. The target must be a HeaderViewHolder.
 */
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
        if(kind != 0) {
            if(kind != 1) {
                // Only kinds 0 and 1 are handled, and any other kind throws.
                throw null;
            }
            CollectionActivity.Companion.start(((HeaderViewHolder)this.target).this$0.getContext());
            return;
        }
        // Super users open the full commission screen, everyone else the agent view
        if(i.a((Object)PreferenceHelper.INSTANCE.getIsSuperUser(), (Object)true)) {
            CommissionActivity.Companion.start(((HeaderViewHolder)this.target).this$0.getContext());
        }
        else {
            CommissionAgentActivity.Companion.start(((HeaderViewHolder)this.target).this$0.getContext());
        }
    }
}
