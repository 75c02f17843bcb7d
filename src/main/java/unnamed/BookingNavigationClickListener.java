/*
 * Turns a click on the booking screen's navigation controls into a step change for the
 * BookingActivity held in target. Type 1 works as a back button and hands over to the activity's
 * onBackPressed. Type 0 reads the activity's stepIndex and posts a BookingStepNextEvent on the
 * default EventBus naming the following step.
 */
package unnamed;

import android.view.View;

import com.eldevex.damacagentsapp.android.data.eventbus.BookingStepNextEvent;
import com.eldevex.damacagentsapp.android.feature.booking.BookingActivity;

import org.greenrobot.eventbus.EventBus;

public final class BookingNavigationClickListener implements View.OnClickListener {
    // Selects which handler body runs.
    public final int type;
    public final Object target;

    public BookingNavigationClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                // Any type other than 0 or 1 throws a NullPointerException.
                throw null;
            }
            ((BookingActivity) this.target).onBackPressed();
            return;
        }
        // The step posted is always one above the current index: 0 posts 1, 1 posts 2 and 2 posts
        // 3. Any other index posts nothing, so the click has no effect.
        int i2 = ((BookingActivity) this.target).stepIndex;
        if (i2 == 0) {
            EventBus.getDefault().post(new BookingStepNextEvent(1));
        } else if (i2 == 1) {
            EventBus.getDefault().post(new BookingStepNextEvent(2));
        } else if (i2 == 2) {
            EventBus.getDefault().post(new BookingStepNextEvent(3));
        }
    }
}
