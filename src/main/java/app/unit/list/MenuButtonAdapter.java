/*
 * Bound function reference that forwards a View click to UnitActivity.onPopupCardClick on the
 * activity given to the constructor. invoke(Object) casts to View, calls the typed invoke and
 * returns Unit. The getters supply the name, signature and owner that Kotlin reflection reports
 * for this reference.
 */
package app.unit.list;

import android.view.View;

import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class MenuButtonAdapter extends FunctionReference implements Function1 {

    public final void invoke(View p1) {
        if(p1 == null) {
            Intrinsics.checkParameterIsNotNull(null, "p1");
            throw null;
        }
        // The receiver is the constructor's activity; a null View fails the check above before
        // this call.
        UnitActivity.onPopupCardClick((UnitActivity) receiver, p1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    @Override public final String getSignature() {
        return "onMenuButtonClicked(Landroid/view/View;)V";
    }

    @Override public final String getName() {
        return "onMenuButtonClicked";
    }

    @Override public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(UnitActivity.class);
    }

    public MenuButtonAdapter(UnitActivity activity) {
        // Arity 1 matches the single View argument.
        super(1, activity);
    }
}
