package app.booking;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.leads.BookingLeadInfo;
import com.eldevex.damacagentsapp.android.feature.booking.BookingActivity;
import com.google.gson.Gson;

import app.analytics.events.FilterNavigator;
import app.notification.PreferenceHelper;

public final class BookingSubmitAction extends e1.o.c.j implements e1.o.b.a {
    public final BookingActivity this$0;

    public BookingSubmitAction(BookingActivity bookingActivity) {
        super(0);
        this.this$0 = bookingActivity;
    }

    @Override
    public Object invoke() {
        // The step index moves back before it is tested, so the check below sees the step being
        // returned to. At index zero the superclass back handling runs instead.
        BookingActivity.goToPreviousStep(this.this$0);
        this.this$0.updateStepUi();
        if (this.this$0.stepIndex > 0) {
            this.this$0.getSupportFragmentManager().B();
        } else {
            BookingActivity.callSuperBackPressed(this.this$0);
        }
        FilterNavigator analyticsTracker = this.this$0.getAnalyticsTracker();
        String paymentCurrency = this.this$0.getBookingViewModel().getPaymentCurrency();
        // A null currency or a null nationality is sent as an empty string, never as null.
        String str = "";
        if (paymentCurrency == null) {
            paymentCurrency = str;
        }
        String string = this.this$0.getString(R.string.personal_information);
        e1.o.c.i.a(string, "getString(R.string.personal_information)");
        String nationality = this.this$0.getBookingViewModel().getNationality();
        if (nationality != null) {
            str = nationality;
        }
        analyticsTracker.goToScreenWithArgs(paymentCurrency, string, str);
        // The stored lead info is replaced with an empty BookingLeadInfo as JSON, and the view
        // model's copy is reset the same way.
        PreferenceHelper preferenceHelper = PreferenceHelper.INSTANCE;
        String json = new Gson().toJson(new BookingLeadInfo());
        e1.o.c.i.a(json, "Gson().toJson(BookingLeadInfo())");
        preferenceHelper.setBookingLeadInfo(json);
        BookingViewModel bookingViewModel = this.this$0.getBookingViewModel();
        if (bookingViewModel != null) {
            bookingViewModel.setBookingLeadInfo(new BookingLeadInfo());
        }
        return e1.j.a;
    }
}
