/*
 * Provides two no-argument callbacks on LeadSuccessfulActivity, chosen by id. Id 0 flags the
 * current booking lead info for data population and a pop-up, saves it and then submits. Id 1
 * replaces the lead info with a new BookingLeadInfo and saves that. Any other id throws a
 * NullPointerException.
 */
package unnamed;

import com.eldevex.damacagentsapp.android.data.leads.BookingLeadInfo;
import com.eldevex.damacagentsapp.android.feature.leads.LeadSuccessfulActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LeadSuccessfulAction extends Lambda implements Function0 {
    public final int id;
    public final Object target;

    public LeadSuccessfulAction(int i, Object obj) {
        super(0);
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        if (i == 0) {
            LeadSuccessfulActivity.getBookingLeadInfo((LeadSuccessfulActivity) this.target).setPopulateData(true);
            LeadSuccessfulActivity.getBookingLeadInfo((LeadSuccessfulActivity) this.target).setShowPopUp(true);
            // Saving after both flags are set persists them before onSubmitClicked runs with
            // false.
            LeadSuccessfulActivity.saveBookingLeadInfo((LeadSuccessfulActivity) this.target);
            LeadSuccessfulActivity.onSubmitClicked((LeadSuccessfulActivity) this.target, false);
            return Unit.INSTANCE;
        } else if (i == 1) {
            ((LeadSuccessfulActivity) this.target).bookingLeadInfo = new BookingLeadInfo();
            LeadSuccessfulActivity.saveBookingLeadInfo((LeadSuccessfulActivity) this.target);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
