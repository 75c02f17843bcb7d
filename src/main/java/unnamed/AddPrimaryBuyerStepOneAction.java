/*
 * Provides no-argument callbacks that each clear one field's validation error on
 * AddPrimaryBuyerDetailsStepOneFragment, the field chosen by an id fixed at construction. Ids 0
 * and 3 call the fragment's first-name and phone-number resets. Ids 1, 2, 4, 5 and 6 fetch the
 * cached TextInputLayout for last name, email, address, passport number or passport place and hand
 * it to resetLayoutError. There is no gender field here, so the ids shift against
 * AddJointBuyerAction: email is 2 here instead of 3. Each call returns Unit, and any other id
 * throws a NullPointerException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddPrimaryBuyerDetailsStepOneFragment;
import com.google.android.material.textfield.TextInputLayout;

import app.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddPrimaryBuyerStepOneAction extends Lambda implements Function0 {
    /**
     * Valid values run from 0 to 6, and the numbering differs from AddJointBuyerAction, so ids
     * from that class must not be reused here.
     */
    public final int id;
    /**
     * Cast to the step-one fragment in every branch, so passing another object fails only at
     * invoke time, with ClassCastException.
     */
    public final Object target;

    public AddPrimaryBuyerStepOneAction(int i, Object obj) {
        super(0);
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                AddPrimaryBuyerDetailsStepOneFragment.resetFirstNameError((AddPrimaryBuyerDetailsStepOneFragment) this.target);
                return Unit.INSTANCE;
            case 1:
                AddPrimaryBuyerDetailsStepOneFragment addPrimaryBuyerDetailsStepOneFragment = (AddPrimaryBuyerDetailsStepOneFragment) this.target;
                // The lookup happens on each invoke rather than at construction, so the callback
                // can be created before the fragment's view exists.
                TextInputLayout textInputLayout = (TextInputLayout) addPrimaryBuyerDetailsStepOneFragment._$_findCachedViewById(ViewIds.til_last_name);
                // Throws, with the given name, if the lookup yields null, so resetLayoutError
                // never receives null from this path.
                Intrinsics.checkExpressionValueIsNotNull((Object) textInputLayout, "til_last_name");
                addPrimaryBuyerDetailsStepOneFragment.resetLayoutError(textInputLayout);
                return Unit.INSTANCE;
            case 2:
                AddPrimaryBuyerDetailsStepOneFragment addPrimaryBuyerDetailsStepOneFragment2 = (AddPrimaryBuyerDetailsStepOneFragment) this.target;
                TextInputLayout textInputLayout2 = (TextInputLayout) addPrimaryBuyerDetailsStepOneFragment2._$_findCachedViewById(ViewIds.til_email);
                Intrinsics.checkExpressionValueIsNotNull((Object) textInputLayout2, "til_email");
                addPrimaryBuyerDetailsStepOneFragment2.resetLayoutError(textInputLayout2);
                return Unit.INSTANCE;
            case 3:
                // Phone number has a dedicated reset on the fragment, like first name at id 0.
                AddPrimaryBuyerDetailsStepOneFragment.resetPhoneNumberError((AddPrimaryBuyerDetailsStepOneFragment) this.target);
                return Unit.INSTANCE;
            case 4:
                AddPrimaryBuyerDetailsStepOneFragment addPrimaryBuyerDetailsStepOneFragment3 = (AddPrimaryBuyerDetailsStepOneFragment) this.target;
                TextInputLayout textInputLayout3 = (TextInputLayout) addPrimaryBuyerDetailsStepOneFragment3._$_findCachedViewById(ViewIds.til_address);
                Intrinsics.checkExpressionValueIsNotNull((Object) textInputLayout3, "til_address");
                addPrimaryBuyerDetailsStepOneFragment3.resetLayoutError(textInputLayout3);
                return Unit.INSTANCE;
            case 5:
                AddPrimaryBuyerDetailsStepOneFragment addPrimaryBuyerDetailsStepOneFragment4 = (AddPrimaryBuyerDetailsStepOneFragment) this.target;
                TextInputLayout textInputLayout4 = (TextInputLayout) addPrimaryBuyerDetailsStepOneFragment4._$_findCachedViewById(ViewIds.til_passport_number);
                Intrinsics.checkExpressionValueIsNotNull((Object) textInputLayout4, "til_passport_number");
                addPrimaryBuyerDetailsStepOneFragment4.resetLayoutError(textInputLayout4);
                return Unit.INSTANCE;
            case 6:
                AddPrimaryBuyerDetailsStepOneFragment addPrimaryBuyerDetailsStepOneFragment5 = (AddPrimaryBuyerDetailsStepOneFragment) this.target;
                TextInputLayout textInputLayout5 = (TextInputLayout) addPrimaryBuyerDetailsStepOneFragment5._$_findCachedViewById(ViewIds.til_passport_place);
                Intrinsics.checkExpressionValueIsNotNull((Object) textInputLayout5, "til_passport_place");
                addPrimaryBuyerDetailsStepOneFragment5.resetLayoutError(textInputLayout5);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
