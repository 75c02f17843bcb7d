/*
 * Back action for the booking flow: steps BookingActivity back one step, refreshes the step UI,
 * then either pops the previous fragment or leaves the booking. It then reports the navigation to
 * the analytics tracker and resets the lead info, both in preferences and in the view model, to an
 * empty BookingLeadInfo.
 */
package app.booking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.leads.BookingLeadInfo;
import com.eldevex.damacagentsapp.android.feature.booking.BookingActivity;
import com.google.gson.Gson;

import app.analytics.events.FilterNavigator;
import app.notification.PreferenceHelper;

public final class BookingSubmitAction extends Lambda implements Function0 {
    public final BookingActivity this$0;

    public BookingSubmitAction(BookingActivity bookingActivity) {
        super(0);
        this.this$0 = bookingActivity;
    }

    @Override
    public Object invoke() {
        BookingActivity.goToPreviousStep(this.this$0);
        this.this$0.updateStepUi();
        // stepIndex is read after goToPreviousStep has run; a value above 0 pops one back-stack
        // entry, otherwise leaveBooking runs.
        if (this.this$0.stepIndex > 0) {
            this.this$0.getSupportFragmentManager().popBackStack();
        } else {
            BookingActivity.leaveBooking(this.this$0);
        }
        FilterNavigator analyticsTracker = this.this$0.getAnalyticsTracker();
        String paymentCurrency = this.this$0.getViewModel().getPaymentCurrency();
        // A null currency or nationality is sent to analytics as an empty string.
        String str = "";
        if (paymentCurrency == null) {
            paymentCurrency = str;
        }
        String string = this.this$0.getString(R.string.personal_information);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.personal_information)");
        String nationality = this.this$0.getViewModel().getNationality();
        if (nationality != null) {
            str = nationality;
        }
        analyticsTracker.goToScreenWithArgs(paymentCurrency, string, str);
        PreferenceHelper preferenceHelper = PreferenceHelper.INSTANCE;
        // The stored JSON and the view model each receive their own new BookingLeadInfo, not a
        // shared instance.
        String json = new Gson().toJson(new BookingLeadInfo());
        Intrinsics.checkExpressionValueIsNotNull(json, "Gson().toJson(BookingLeadInfo())");
        preferenceHelper.setBookingLeadInfo(json);
        BookingViewModel bookingViewModel = this.this$0.getViewModel();
        if (bookingViewModel != null) {
            bookingViewModel.setBookingLeadInfo(new BookingLeadInfo());
        }
        return Unit.INSTANCE;
    }
}
