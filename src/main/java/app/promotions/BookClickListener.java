/*
 * Handles the book button on the unit details screen. Each click first sends an analytics event
 * built from the view model's unit data and EncryptionHelper values. If EncryptionHelper reports a
 * key, it opens the booking screen with the unit's data. Otherwise it shows a yes/no dialog whose
 * yes action opens login and whose no action does nothing.
 */
package app.promotions;

import android.content.Context;
import app.util.DialogExt;
import android.view.View;

import app.analytics.events.FilterNavigator;
import app.notification.EncryptionHelper;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.booking.BookingActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookClickListener implements View.OnClickListener {
    /**
     * The fragment whose view model, unit id and context every click reads.
     */
    public final UnitDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        FilterNavigator analyticsTracker = this.fragment.getAnalyticsTracker();
        String unitName = this.fragment.getViewModel().getUnitName();
        // A shared empty-string fallback, so the analytics call never receives a null name, key or
        // value.
        String str = "";
        if (unitName == null) {
            unitName = str;
        }
        String unitId = UnitDetailsFragment.getUnitId(this.fragment);
        String secondaryKey = EncryptionHelper.INSTANCE.getSecondaryKey();
        if (secondaryKey == null) {
            secondaryKey = str;
        }
        String primaryValue = EncryptionHelper.INSTANCE.getPrimaryValue();
        if (primaryValue == null) {
            primaryValue = str;
        }
        String propertyName = this.fragment.getViewModel().getPropertyName();
        if (propertyName == null) {
            propertyName = str;
        }
        // The total price is sent in its String.valueOf form, for example 1250000.0 becomes
        // "1250000.0".
        analyticsTracker.applySearchCriteria(unitName, unitId, secondaryKey, primaryValue, propertyName, String.valueOf(this.fragment.getViewModel().getTotalPrice()));
        // When the key is present the user books directly, and the return skips the login dialog
        // below.
        if (EncryptionHelper.INSTANCE.hasKey()) {
            BookingActivity.Launcher launcher = BookingActivity.launcher;
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkExpressionValueIsNotNull((Object) requireContext, "requireContext()");
            // Unlike the analytics call, these values get no empty-string fallback, so the unit
            // and property names may reach the launcher as null.
            launcher.start(requireContext, UnitDetailsFragment.getUnitId(this.fragment), this.fragment.getViewModel().getSpaType(), String.valueOf(this.fragment.getViewModel().getTotalPrice()), this.fragment.getViewModel().getUnitName(), this.fragment.getViewModel().getPropertyName(), this.fragment.getViewModel().getImageUrl(), this.fragment.getViewModel().getPromotions());
            return;
        }
        Context requireContext2 = this.fragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull((Object) requireContext2, "requireContext()");
        String string = this.fragment.getString(R.string.alert_label);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "getString(R.string.alert_label)");
        String string2 = this.fragment.getString(R.string.login_msg_from_booking);
        Intrinsics.checkExpressionValueIsNotNull((Object) string2, "getString(R.string.login_msg_from_booking)");
        // Accepting the dialog sends the user to the login screen
        final class OpenLoginAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                UnitDetailsFragment.openLogin(BookClickListener.this.fragment);
                return Unit.INSTANCE;
            }

            public OpenLoginAction() {
                super(0);
            }
        }
        // The yes pair opens login through the fragment; the no pair uses the shared NoOpAction,
        // so choosing no only closes the dialog.
        DialogExt.showConfirmDialog(requireContext2, string, string2, new Pair(this.fragment.getString(R.string.yes), new OpenLoginAction()), new Pair(this.fragment.getString(R.string.no), NoOpAction.instance));
    }

    public BookClickListener(UnitDetailsFragment unitDetailsFragment) {
        this.fragment = unitDetailsFragment;
    }
}
