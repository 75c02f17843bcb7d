package app.booking;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.MotionEvent;
import android.view.View;

public final class KeyboardHideTouchListenerAlt implements View.OnTouchListener {
    public final BookingStepOneFragment this$0;

    public KeyboardHideTouchListenerAlt(BookingStepOneFragment bookingStepOneFragment) {
        this.this$0 = bookingStepOneFragment;
    }

    /**
     * Behaves exactly like KeyboardHideTouchListener: focus is always cleared, and the touch
     * counts as consumed only when dataPopulated is true.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view != null) {
            b1.k.d.d requireActivity = this.this$0.requireActivity();
            e1.o.c.i.a(requireActivity, "requireActivity()");
            MediaSessionCompat.a(requireActivity, view);
        }
        BookingStepOneFragment.access$clearAllFocus(this.this$0);
        return this.this$0.dataPopulated;
    }
}
