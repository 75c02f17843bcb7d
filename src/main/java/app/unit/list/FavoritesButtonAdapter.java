/*
 * Bound function reference that turns a View click into a call to UnitActivity.onFavoriteClick on
 * the activity given to the constructor. The generic invoke(Object) casts its argument to View,
 * delegates to the typed invoke, and returns Unit. The name, signature and owner getters supply
 * what Kotlin reflection reports for the reference.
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

public final class FavoritesButtonAdapter extends FunctionReference implements Function1 {

    public final void invoke(View p1) {
        if(p1 == null) {
            Intrinsics.checkParameterIsNotNull(null, "p1");
            throw null;
        }
        // The receiver is the UnitActivity passed to the constructor, so every click reaches that
        // one activity.
        UnitActivity.onFavoriteClick((UnitActivity) receiver, p1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    @Override public final String getSignature() {
        return "onFavoritesButtonClicked(Landroid/view/View;)V";
    }

    @Override public final String getName() {
        return "onFavoritesButtonClicked";
    }

    @Override public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(UnitActivity.class);
    }

    public FavoritesButtonAdapter(UnitActivity activity) {
        // Arity 1 matches the single View argument.
        super(1, activity);
    }
}
