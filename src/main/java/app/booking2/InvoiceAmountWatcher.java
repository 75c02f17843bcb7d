package app.booking2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.util.collections.i;
import app.util.collections.q;

import java.text.NumberFormat;
import java.util.Locale;

import app.ViewIds;

/**
 * Rewrites the invoice amount field with US thousands grouping after each edit.
 */
public final class InvoiceAmountWatcher implements TextWatcher {
    public final q amountRef;
    public final BookingAdapter.BookingViewHolder holder;

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public InvoiceAmountWatcher(BookingAdapter.BookingViewHolder bookingViewHolder, q ref) {
        this.holder = bookingViewHolder;
        this.amountRef = ref;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The watcher is detached while the amount is rewritten with thousands separators
        View itemView = this.holder.itemView;
        i.a((Object) itemView, "itemView");
        ((TextInputEditText) itemView.findViewById(ViewIds.et_invoice_amount)).removeTextChangedListener(this);
        String formatted = "";
        // Empty text stays empty. Otherwise the result of e1.u.m.a must parse as a long, or
        // parseLong throws NumberFormatException.
        if (String.valueOf(editable).length() > 0) {
            long amount = Long.parseLong(e1.u.m.a(String.valueOf(editable), ",", "", false, 4));
            // Locale.US groups with commas: for example, 1234567 is shown as "1,234,567".
            formatted = NumberFormat.getNumberInstance(Locale.US).format(amount);
            i.a((Object) formatted, "NumberFormat.getNumberIn…e(Locale.US).format(this)");
        }
        // The formatted text is kept in amountRef.e, and that value is what gets written back to
        // the field.
        this.amountRef.e = formatted;
        itemView = this.holder.itemView;
        i.a((Object) itemView, "itemView");
        ((TextInputEditText) itemView.findViewById(ViewIds.et_invoice_amount)).setText((String) this.amountRef.e);
        // The cursor moves to the end of the new text, so typing continues after the last digit.
        itemView = this.holder.itemView;
        i.a((Object) itemView, "itemView");
        ((TextInputEditText) itemView.findViewById(ViewIds.et_invoice_amount)).setSelection(((String) this.amountRef.e).length());
        // The watcher is reattached only after setText, so the rewrite does not call this method
        // again.
        itemView = this.holder.itemView;
        i.a((Object) itemView, "itemView");
        ((TextInputEditText) itemView.findViewById(ViewIds.et_invoice_amount)).addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
}
