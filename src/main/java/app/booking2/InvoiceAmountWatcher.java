/*
 * Reformats the invoice amount field of a booking row while the user types. It groups digits with
 * commas in US style and keeps the cursor at the end of the text. Each result is also written into
 * amountRef, so whoever created that reference can read the latest amount without querying the
 * view.
 */
package app.booking2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.text.NumberFormat;
import java.util.Locale;

import app.ViewIds;

public final class InvoiceAmountWatcher implements TextWatcher {
    /**
     * Holds a String; after each edit it equals the text put back into the field.
     */
    public final Ref.ObjectRef amountRef;
    public final BookingDetailsAdapter.BookingViewHolder holder;

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public InvoiceAmountWatcher(BookingDetailsAdapter.BookingViewHolder bookingViewHolder, Ref.ObjectRef ref) {
        this.holder = bookingViewHolder;
        this.amountRef = ref;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The watcher is detached while the amount is rewritten with thousands separators
        View itemView = this.holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull((Object) itemView, "itemView");
        ((TextInputEditText) itemView.findViewById(ViewIds.et_invoice_amount)).removeTextChangedListener(this);
        // Stays empty when the field is cleared, so amountRef then holds an empty string.
        String formatted = "";
        // Empty text stays empty. Otherwise the result of e1.u.m.a is parsed as a long; text that
        // does not parse is left as typed.
        if (String.valueOf(editable).length() > 0) {
            try {
                // Commas are removed before parsing, so text that is already formatted parses
                // again. Example: "12,3456" becomes 123456 and is shown as "123,456".
                long amount = Long.parseLong(StringsKt.replace(String.valueOf(editable), ",", "", false));
                formatted = NumberFormat.getNumberInstance(Locale.US).format(amount);
                Intrinsics.checkExpressionValueIsNotNull((Object) formatted, "NumberFormat.getNumberIn…e(Locale.US).format(this)");
            } catch (NumberFormatException e) {
                // A decimal point, letters, or more digits than a long can hold all make parsing
                // fail, and the text stays as typed. Example: "12.5" stays "12.5".
                formatted = String.valueOf(editable);
            }
        }
        this.amountRef.element = formatted;
        itemView = this.holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull((Object) itemView, "itemView");
        ((TextInputEditText) itemView.findViewById(ViewIds.et_invoice_amount)).setText((String) this.amountRef.element);
        // Puts the cursor after the last character of the new text, so typing continues at the
        // end.
        itemView = this.holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull((Object) itemView, "itemView");
        ((TextInputEditText) itemView.findViewById(ViewIds.et_invoice_amount)).setSelection(((String) this.amountRef.element).length());
        // Reattached last, so the next keystroke is formatted again and the setText above did not
        // call this method again.
        itemView = this.holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull((Object) itemView, "itemView");
        ((TextInputEditText) itemView.findViewById(ViewIds.et_invoice_amount)).addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
}
