/*
 * Handles clicks on a booking row. The holder is a BookingsAdapter.BookingViewHolder, whose
 * adapter supplies the Context and the analytics tracker, and the unit is the row's UnitModel.
 * Type 0 opens BookingDetailsActivity for the unit's srId. Type 1 leads to buyer details: when
 * srId and bookingId are both present, it initialises BuyerDetailsStore and then opens the add
 * screen, or the view screen once the status is "Submitted".
 */
package unnamed;

import android.view.View;

import app.booking2.BookingsAdapter;
import app.booking.buyerdetails.BuyerDetailsStore;

import com.eldevex.damacagentsapp.android.data.pastbooking.UnitModel;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddPrimaryBuyerDetailsActivity;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.ViewPrimaryBuyerDetailsActivity;
import com.eldevex.damacagentsapp.android.feature.pastbooking.BookingDetailsActivity;

import kotlin.text.StringsKt;

public final class BookingUnitClickListener implements View.OnClickListener {
    // Selects which handler body runs.
    public final int type;
    public final Object holder;
    public final Object unit;

    public BookingUnitClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.holder = obj;
        this.unit = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                // Any type other than 0 or 1 throws a NullPointerException.
                throw null;
            }
            String srId = ((UnitModel) this.unit).getSrId();
            // srId must be non-null and not blank, so whitespace alone fails. bookingId must be
            // non-null and non-empty. If either check fails, the click does nothing and shows no
            // message.
            if (srId != null && !StringsKt.isBlank(srId)) {
                CharSequence bookingId = ((UnitModel) this.unit).getBookingId();
                if (bookingId != null && bookingId.length() != 0) {
                    // BuyerDetailsStore is initialised with the adapter's context before either
                    // buyer-details screen is started.
                    BuyerDetailsStore.Companion.init(((BookingsAdapter.BookingViewHolder) this.holder).getAdapter().getContext());
                    // The match is exact and case-sensitive. A null status counts as not
                    // submitted, so a null or "submitted" status leads to the add screen.
                    if (!"Submitted".equals(((UnitModel) this.unit).getBuyerDetailsStatus())) {
                        // A tracker failure is caught and printed, so analytics can never stop the
                        // add screen from opening.
                        try {
                            ((BookingsAdapter.BookingViewHolder) this.holder).getAdapter().getAnalyticsTracker().trackAddBuyerDetails();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Both screens get the same four identifiers in the same order: bookingId,
                        // srId, inquiryId and bookingUnitId.
                        AddPrimaryBuyerDetailsActivity.Companion.start(((BookingsAdapter.BookingViewHolder) this.holder).getAdapter().getContext(), ((UnitModel) this.unit).getBookingId(), ((UnitModel) this.unit).getSrId(), ((UnitModel) this.unit).getInquiryId(), ((UnitModel) this.unit).getBookingUnitId());
                        return;
                    }
                    // The view screen's tracking call is guarded in the same way as the add
                    // screen's.
                    try {
                        ((BookingsAdapter.BookingViewHolder) this.holder).getAdapter().getAnalyticsTracker().trackViewBuyerDetails();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    ViewPrimaryBuyerDetailsActivity.Companion.start(((BookingsAdapter.BookingViewHolder) this.holder).getAdapter().getContext(), ((UnitModel) this.unit).getBookingId(), ((UnitModel) this.unit).getSrId(), ((UnitModel) this.unit).getInquiryId(), ((UnitModel) this.unit).getBookingUnitId());
                }
            }
        } else {
            String srId = ((UnitModel) this.unit).getSrId();
            // Unlike type 1, this path checks only for null, so a blank srId still opens the
            // details screen.
            if (srId != null) {
                BookingDetailsActivity.Companion.start(((BookingsAdapter.BookingViewHolder) this.holder).getAdapter().getContext(), srId, true);
            }
        }
    }
}
