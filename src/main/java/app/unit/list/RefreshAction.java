/*
 * No-argument Kotlin function bound to a UnitActivity; each invoke calls the activity's static
 * onLoginClick with it and returns Unit.
 */
package app.unit.list;

import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function0 {
    public final UnitActivity callback;

    public RefreshAction(UnitActivity callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        UnitActivity.onLoginClick(this.callback);
        return Unit.INSTANCE;
    }
}
