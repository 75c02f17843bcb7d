/*
 * Kotlin function reference that routes a View to the held UnitActivity's onShareButtonClicked
 * through its synthetic accessor. getName, getOwner and getSignature describe that target for
 * Kotlin reflection. invoke casts its argument, calls onShareClick and returns Unit.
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

/* Function reference to UnitActivity.onShareButtonClicked(View). */
public final class ShareButtonHandler extends FunctionReference implements Function1 {
    public ShareButtonHandler(UnitActivity activity) {
        // Arity 1, with the activity stored as the reference's receiver, which onShareClick reads
        // back and casts.
        super(1, activity);
    }

    @Override
    public final String getName() {
        return "onShareButtonClicked";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(UnitActivity.class);
    }

    @Override
    public final String getSignature() {
        return "onShareButtonClicked(Landroid/view/View;)V";
    }

    public final void onShareClick(View view) {
        // A null view throws through the parameter check named p1 and never reaches the activity.
        if (view != null) {
            UnitActivity.access$onShareButtonClicked((UnitActivity) this.receiver, view);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "p1");
            throw null;
        }
    }

    @Override
    public Object invoke(Object obj) {
        onShareClick((View) obj);
        return Unit.INSTANCE;
    }
}
