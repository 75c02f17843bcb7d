/*
 * Touch listener for step one: hides the soft keyboard for the touched view when one is given,
 * clears all focus on the fragment, and returns dataPopulated, so the touch is consumed while data
 * is populated and passed on otherwise.
 */
package app.booking;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

import app.util.ViewExt;
import android.view.MotionEvent;
import android.view.View;

public final class KeyboardHideTouchListener implements View.OnTouchListener {
    public final BookingStepOneFragment this$0;

    public KeyboardHideTouchListener(BookingStepOneFragment bookingStepOneFragment) {
        this.this$0 = bookingStepOneFragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view != null) {
            FragmentActivity requireActivity = this.this$0.requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
            ViewExt.hideKeyboard(requireActivity, view);
        }
        BookingStepOneFragment.clearAllFocus(this.this$0);
        // Returning true stops the touch from reaching the view; false lets it through.
        return this.this$0.dataPopulated;
    }
}
