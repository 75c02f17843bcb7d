/*
 * Touch listener that treats touches in the right-hand padding of an EditText, where the end
 * compound drawable sits, as taps on that drawable, and passes the captured EditText to a callback
 * on release.
 */
package app.ui.listing.util;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DrawableTouchListener implements View.OnTouchListener {

    public final EditText editText;
    public final Function1 onDrawableTouched;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (view instanceof EditText) {
            Intrinsics.checkExpressionValueIsNotNull(event, "event");
            float x = event.getX();
            // Example: a width of 400 and total right padding of 60 make touches at x 340 or more
            // count.
            EditText touchedText = (EditText) view;

            // touch inside the end drawable area
            if(x >= (float) (touchedText.getWidth() - touchedText.getTotalPaddingRight())) {
                // Only ACTION_UP (value 1) fires the callback, but down and move events in the
                // area also return true, so the EditText's own touch handling does not run for
                // them.
                if(event.getAction() == 1)
                    onDrawableTouched.invoke(editText);

                return true;
            }
        }
        return false;
    }

    public DrawableTouchListener(EditText editText, Function1 onDrawableTouched) {
        this.editText = editText;
        this.onDrawableTouched = onDrawableTouched;
    }
}
