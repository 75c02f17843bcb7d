/*
 * Observes LoadState values and forwards each one to PopupCardActivity's load-state updater. Ids 0
 * and 1 run identical code, so the id only tells instances apart, and any other id throws a
 * NullPointerException.
 */
package unnamed;

import app.ui.listener.LoadState;
import com.eldevex.damacagentsapp.android.feature.popupcard.PopupCardActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PopupCardForwarder<T> implements Observer {
    public final int id;
    public final Object target;

    public PopupCardForwarder(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        int i = this.id;
        if (i == 0) {
            LoadState loadState = (LoadState) obj;
            PopupCardActivity popupCardActivity = (PopupCardActivity) this.target;
            // LiveData can deliver null, and this check throws rather than forwarding it; it
            // reports the value under the name it.
            Intrinsics.checkExpressionValueIsNotNull((Object) loadState, "it");
            PopupCardActivity.updateLoadStateFor(popupCardActivity, loadState);
        } else if (i == 1) {
            LoadState loadState2 = (LoadState) obj;
            PopupCardActivity popupCardActivity2 = (PopupCardActivity) this.target;
            Intrinsics.checkExpressionValueIsNotNull((Object) loadState2, "it");
            PopupCardActivity.updateLoadStateFor(popupCardActivity2, loadState2);
        } else {
            throw null;
        }
    }
}
