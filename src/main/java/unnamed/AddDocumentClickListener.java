package unnamed;

import android.view.View;

import app.booking2.BookingDetailsAdapter;

/**
 * The invoice attachment buttons of a BookingDetailsAdapter row: 0 adds the tax invoice, 1 adds the
 * VAT receipt, 2 removes the VAT receipt and 3 removes the tax invoice. Each goes to the adapter's
 * InvoiceListener with the row's position; any other kind throws.
 */
public final class AddDocumentClickListener implements View.OnClickListener {
    public final int kind;
    public final BookingDetailsAdapter.BookingViewHolder holder;

    public AddDocumentClickListener(int kind, BookingDetailsAdapter.BookingViewHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        BookingDetailsAdapter.InvoiceListener listener = this.holder.getAdapter().listener;
        int position = this.holder.getAdapterPosition();
        switch (this.kind) {
            case 0:
                listener.onAttachRequested(true, position);
                return;
            case 1:
                listener.onAttachRequested(false, position);
                return;
            case 2:
                listener.onDocumentDeleted(false, position);
                return;
            case 3:
                listener.onDocumentDeleted(true, position);
                return;
            default:
                throw null;
        }
    }
}
