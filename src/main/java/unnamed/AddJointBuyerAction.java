/*
 * Supplies no-argument callbacks that each clear the validation error on one field of
 * AddJointBuyerDetailsActivity, the field chosen by an id fixed at construction. Ids 0 and 4 call
 * the activity's own first-name and phone-number resets. Ids 1, 2, 3, 5, 6 and 7 look up the
 * cached TextInputLayout for last name, gender, email, address, passport number or passport place
 * and pass it to resetLayoutError. Every branch returns Unit, so the object can serve as a Kotlin
 * () -> Unit function, and any other id throws a NullPointerException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddJointBuyerDetailsActivity;
import com.google.android.material.textfield.TextInputLayout;

import app.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's Lambda with arity 0, matching the super(0) call, so Kotlin code can hold and
 * invoke it as a function value.
 */
public final class AddJointBuyerAction extends Lambda implements Function0 {
    /**
     * Valid values run from 0 to 7, and a value outside that range fails only when invoke runs.
     */
    public final int id;
    /**
     * Cast to AddJointBuyerDetailsActivity in every branch, so a target of any other type raises
     * ClassCastException on invoke.
     */
    public final Object target;

    public AddJointBuyerAction(int i, Object obj) {
        super(0);
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // First name uses a dedicated reset on the activity instead of the generic layout
                // reset used by the other branches.
                AddJointBuyerDetailsActivity.resetFirstNameError((AddJointBuyerDetailsActivity) this.target);
                return Unit.INSTANCE;
            case 1:
                AddJointBuyerDetailsActivity addJointBuyerDetailsActivity = (AddJointBuyerDetailsActivity) this.target;
                // The view is looked up through the activity's cached finder on every call rather
                // than at construction, so the callback can be built before the views exist.
                TextInputLayout textInputLayout = (TextInputLayout) addJointBuyerDetailsActivity._$_findCachedViewById(ViewIds.til_last_name);
                // Throws if the lookup returned null rather than passing null on to
                // resetLayoutError; the string is the name reported in that error.
                Intrinsics.checkExpressionValueIsNotNull((Object) textInputLayout, "til_last_name");
                addJointBuyerDetailsActivity.resetLayoutError(textInputLayout);
                return Unit.INSTANCE;
            case 2:
                AddJointBuyerDetailsActivity addJointBuyerDetailsActivity2 = (AddJointBuyerDetailsActivity) this.target;
                TextInputLayout textInputLayout2 = (TextInputLayout) addJointBuyerDetailsActivity2._$_findCachedViewById(ViewIds.til_gender);
                Intrinsics.checkExpressionValueIsNotNull((Object) textInputLayout2, "til_gender");
                addJointBuyerDetailsActivity2.resetLayoutError(textInputLayout2);
                return Unit.INSTANCE;
            case 3:
                AddJointBuyerDetailsActivity addJointBuyerDetailsActivity3 = (AddJointBuyerDetailsActivity) this.target;
                TextInputLayout textInputLayout3 = (TextInputLayout) addJointBuyerDetailsActivity3._$_findCachedViewById(ViewIds.til_email);
                Intrinsics.checkExpressionValueIsNotNull((Object) textInputLayout3, "til_email");
                addJointBuyerDetailsActivity3.resetLayoutError(textInputLayout3);
                return Unit.INSTANCE;
            case 4:
                // Phone number, like first name, has its own reset method instead of a
                // TextInputLayout lookup.
                AddJointBuyerDetailsActivity.resetPhoneNumberError((AddJointBuyerDetailsActivity) this.target);
                return Unit.INSTANCE;
            case 5:
                AddJointBuyerDetailsActivity addJointBuyerDetailsActivity4 = (AddJointBuyerDetailsActivity) this.target;
                TextInputLayout textInputLayout4 = (TextInputLayout) addJointBuyerDetailsActivity4._$_findCachedViewById(ViewIds.til_address);
                Intrinsics.checkExpressionValueIsNotNull((Object) textInputLayout4, "til_address");
                addJointBuyerDetailsActivity4.resetLayoutError(textInputLayout4);
                return Unit.INSTANCE;
            case 6:
                AddJointBuyerDetailsActivity addJointBuyerDetailsActivity5 = (AddJointBuyerDetailsActivity) this.target;
                TextInputLayout textInputLayout5 = (TextInputLayout) addJointBuyerDetailsActivity5._$_findCachedViewById(ViewIds.til_passport_number);
                Intrinsics.checkExpressionValueIsNotNull((Object) textInputLayout5, "til_passport_number");
                addJointBuyerDetailsActivity5.resetLayoutError(textInputLayout5);
                return Unit.INSTANCE;
            case 7:
                AddJointBuyerDetailsActivity addJointBuyerDetailsActivity6 = (AddJointBuyerDetailsActivity) this.target;
                TextInputLayout textInputLayout6 = (TextInputLayout) addJointBuyerDetailsActivity6._$_findCachedViewById(ViewIds.til_passport_place);
                Intrinsics.checkExpressionValueIsNotNull((Object) textInputLayout6, "til_passport_place");
                addJointBuyerDetailsActivity6.resetLayoutError(textInputLayout6);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
