package app.unit.list;

import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;
import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity$LoginPrompt$Listener;

/**
 * No-argument action that forwards to the activity's login click handler through the listener's
 * outer activity.
 */
public final class RefreshAction extends e1.o.c.j implements e1.o.b.a {
    public final UnitActivity$LoginPrompt$Listener callback;

    public RefreshAction(UnitActivity$LoginPrompt$Listener callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        UnitActivity.access$onLoginClick(this.callback.this$1.this$0);
        return e1.j.a;
    }
}
