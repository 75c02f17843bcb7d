/*
 * TextWatcher for the token amount field of BookingFragment that rewrites the text after each
 * edit. Text starting with 0 becomes just "0", and text made only of letters, or empty, is
 * cleared. Other text not already starting with "AED" gets the prefix "AED " with the cursor moved
 * to the end. The watcher removes itself from the field before changing it and adds itself back on
 * every path, so its own setText and clear calls do not run it again.
 */
package app.booking;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import app.ViewIds;

import kotlin.text.StringsKt;

public final class TokenAmountWatcher implements TextWatcher {
    public final BookingFragment host;

    public TokenAmountWatcher(BookingFragment bookingFragment) {
        this.host = bookingFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        boolean z;
        ((TextInputEditText) this.host.getViewById(ViewIds.tif_tokenAmount)).removeTextChangedListener(this);
        // A leading zero collapses the whole amount to "0"
        if (editable != null && ((Object) editable instanceof String
                ? StringsKt.startsWith((String) (Object) editable, "0", false)
                : StringsKt.startsWith(editable, "0", false))) {
            ((TextInputEditText) this.host.getViewById(ViewIds.tif_tokenAmount)).setText("0");
        } else {
            if (editable != null) {
                int i = 0;
                while (true) {
                    // z ends true only when every character is a letter, and an empty text counts
                    // too; e.g. "AED" gives true, "AED 5" false.
                    if (i >= editable.length()) {
                        z = true;
                        break;
                    } else if (!Character.isLetter(editable.charAt(i))) {
                        z = false;
                        break;
                    } else {
                        i++;
                    }
                }
                if (!z) {
                    // E.g. typing "5" into an empty field gives "AED 5"; "AED 50" is left as it
                    // is.
                    if (!StringsKt.startsWith(editable.toString(), "AED", false) && !StringsKt.startsWith(editable.toString(), "0", false)) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("AED");
                        sb.append(' ');
                        sb.append(editable);
                        String sb2 = sb.toString();
                        ((TextInputEditText) this.host.getViewById(ViewIds.tif_tokenAmount)).setText(sb2);
                        ((TextInputEditText) this.host.getViewById(ViewIds.tif_tokenAmount)).setSelection(sb2.length());
                    }
                    ((TextInputEditText) this.host.getViewById(ViewIds.tif_tokenAmount)).addTextChangedListener(this);
                    return;
                }
            }
            // Reached for all-letter or empty text, or a null editable; e.g. deleting "AED 5" back
            // to "AED" clears the field.
            TextInputEditText textInputEditText = (TextInputEditText) this.host.getViewById(ViewIds.tif_tokenAmount);
            Intrinsics.checkExpressionValueIsNotNull((Object) textInputEditText, "tif_tokenAmount");
            Editable text = textInputEditText.getText();
            if (text != null) {
                text.clear();
            }
        }
        ((TextInputEditText) this.host.getViewById(ViewIds.tif_tokenAmount)).addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
