/*
 * Observes values for UnitActivity by casting each value to LoadState and handing it to
 * UnitActivity.dispatchState. Kinds 0 and 1 run identical code and any other kind throws. A value
 * that is not a LoadState fails with ClassCastException at the cast.
 */
package unnamed;

import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class UnitEventObserver implements Observer {
    public final int kind;
    public final Object activity;

    public UnitEventObserver(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        if(kind != 0) {
            if(kind != 1) {
                throw null;
            }
            LoadState loadState = (LoadState)value;
            UnitActivity unitActivity = (UnitActivity)this.activity;
            Intrinsics.areEqual((Object)loadState, (String)"it");
            // dispatchState is called statically with the activity as its first argument, on every
            // value change.
            UnitActivity.dispatchState(unitActivity, loadState);
            return;
        }
        LoadState loadState = (LoadState)value;
        UnitActivity unitActivity = (UnitActivity)this.activity;
        Intrinsics.areEqual((Object)loadState, (String)"it");
        UnitActivity.dispatchState(unitActivity, loadState);
    }
}
