package app.promotions;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import app.analytics.events.FilterNavigator;
import app.notification.EncryptionHelper;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.booking.BookingActivity;

/**
 * Records the booking attempt for tracking first. It then opens booking when EncryptionHelper
 * reports a key, and otherwise offers to log in.
 */
public final class BookClickListener implements View.OnClickListener {
    public final UnitDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        FilterNavigator analyticsTracker = this.fragment.getAnalyticsTracker();
        String unitName = this.fragment.getViewModel().getUnitName();
        // A null unit name, key value or property name is replaced by "", so the tracking call
        // always receives six non-null strings.
        String str = "";
        if (unitName == null) {
            unitName = str;
        }
        String unitId = UnitDetailsFragment.getUnitId(this.fragment);
        String secondaryKey = EncryptionHelper.instance.getSecondaryKey();
        if (secondaryKey == null) {
            secondaryKey = str;
        }
        String primaryValue = EncryptionHelper.instance.getPrimaryValue();
        if (primaryValue == null) {
            primaryValue = str;
        }
        String propertyName = this.fragment.getViewModel().getPropertyName();
        if (propertyName == null) {
            propertyName = str;
        }
        // Tracking runs before the key check, so the attempt is recorded whether or not booking
        // proceeds.
        analyticsTracker.applySearchCriteria(unitName, unitId, secondaryKey, primaryValue, propertyName, String.valueOf(this.fragment.getViewModel().getTotalPrice()));
        if (EncryptionHelper.instance.hasKey()) {
            BookingActivity.Launcher launcher = BookingActivity.launcher;
            Context requireContext = this.fragment.requireContext();
            e1.o.c.i.a((Object) requireContext, "requireContext()");
            // Unlike the tracking call, booking receives the view model's names unchanged, nulls
            // included.
            launcher.start(requireContext, UnitDetailsFragment.getUnitId(this.fragment), this.fragment.getViewModel().getSpaType(), String.valueOf(this.fragment.getViewModel().getTotalPrice()), this.fragment.getViewModel().getUnitName(), this.fragment.getViewModel().getPropertyName(), this.fragment.getViewModel().getImageUrl(), this.fragment.getViewModel().getPromotions());
            return;
        }
        Context requireContext2 = this.fragment.requireContext();
        e1.o.c.i.a((Object) requireContext2, "requireContext()");
        String string = this.fragment.getString(R.string.alert_label);
        e1.o.c.i.a((Object) string, "getString(R.string.alert_label)");
        String string2 = this.fragment.getString(R.string.login_msg_from_booking);
        e1.o.c.i.a((Object) string2, "getString(R.string.login_msg_from_booking)");
        // Accepting the dialog sends the user to the login screen
        final class OpenLoginAction extends e1.o.c.j implements e1.o.b.a {
            @Override
            public Object invoke() {
                UnitDetailsFragment.openLogin(BookClickListener.this.fragment);
                return e1.j.a;
            }

            public OpenLoginAction() {
                super(0);
            }
        }
        // The yes label is paired with OpenLoginAction and the no label with NoOpAction.
        MediaSessionCompat.a(requireContext2, string, string2, new e1.f(this.fragment.getString(R.string.yes), new OpenLoginAction()), new e1.f(this.fragment.getString(R.string.no), NoOpAction.instance));
    }

    public BookClickListener(UnitDetailsFragment unitDetailsFragment) {
        this.fragment = unitDetailsFragment;
    }
}
