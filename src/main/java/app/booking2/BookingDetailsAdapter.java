/*
 * Binds a list of booking records into RecyclerView rows. Each row shows unit, agent, buyer, date
 * and money fields, plus an invoice section whose visibility depends on booking status, payment
 * status, the invoice type list and whether a tax or VAT file path is already stored.
 * onCreateViewHolder inflates the row through inflateViewHolder, and onBindViewHolder hands each
 * row to bindBooking, which fills views by id and attaches click and text listeners that receive
 * the holder. The holder gives those listeners a way back to the adapter and its context, formats
 * prices and dates, and validates the invoice form from the views' current state.
 * updateInvoiceFile writes a chosen file's path, info and type into the shared bookings list and
 * then rebinds the rows, so the next bind shows the attached file instead of the add button.
 */
package app.booking2;

import android.content.Context;
import app.util.FormatExt;
import app.util.ViewExt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.pastbooking.BookingDetailResponseModel;
import com.eldevex.damacagentsapp.android.data.pastbooking.InvoiceDocumentInfo;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import app.ViewIds;
import app.util.FieldText;
import app.util.collections.Checks;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import unnamed.AddDocumentClickListener;
import unnamed.InvoiceClickListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Extends the raw RecyclerView.Adapter type, so onBindViewHolder has to cast. The cast holds
 * because onCreateViewHolder returns only BookingViewHolder and no view types are used.
 */
public final class BookingDetailsAdapter extends RecyclerView.Adapter {

    /**
     * The constructor stores the caller's list as given, with no copy. updateInvoiceFile changes
     * its elements in place, and getItemCount reads its size on every call, so any outside change
     * to the list also needs a notify call before the rows reflect it.
     */
    public final List<BookingDetailResponseModel> bookings;
    /**
     * Used to inflate rows, to resolve the price string resource in formatPrice and to show the
     * validation toasts.
     */
    public final Context context;
    public final InvoiceListener listener;


    /**
     * Document callbacks keyed by row position. The isTax flag parallels the one in
     * updateInvoiceFile, where true selects the tax fields and false selects the VAT fields.
     */
    public interface InvoiceListener {
        void onAttachRequested(boolean isTax, int position);
        void onDocumentUploaded(InvoiceDocumentInfo info);
        void onDocumentDeleted(boolean isTax, int position);
    }

    /**
     * The arguments are checked in the order context, bookingDetails, listener.
     * Checks.checkParameter gets the parameter name, and if it returns, throw null raises a
     * NullPointerException, so a bad call leaves no field set.
     */
    public BookingDetailsAdapter(Context context, List<BookingDetailResponseModel> bookingDetails, InvoiceListener listener) {
        if (context == null) {
            Checks.checkParameter("context");
            throw null;
        }

        if (bookingDetails == null) {
            Checks.checkParameter("bookingDetails");
            throw null;
        }

        if (listener == null) {
            Checks.checkParameter("listener");
            throw null;
        }

        this.context = context;
        this.bookings = bookingDetails;
        this.listener = listener;
    }

    /**
     * The row is inflated with attachToRoot false because the RecyclerView adds the row itself.
     * Passing the parent still lets the root's layout params resolve against it.
     */
    public BookingViewHolder inflateViewHolder(ViewGroup viewGroup) {
        if (viewGroup == null) {
            Checks.checkParameter("parent");
            throw null;
        }

        View itemView = LayoutInflater.from(this.context)
                .inflate(R.layout.item_booking_details, viewGroup, false);

        Checks.checkExpression(itemView, "itemView");
        return new BookingViewHolder(itemView);

    }

    /**
     * The cast relies on onCreateViewHolder creating only BookingViewHolder instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindBooking((BookingViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    /**
     * Read live from the shared list, so the count changes as soon as the caller's list does.
     */
    @Override
    public int getItemCount() {
        return bookings.size();
    }

    /**
     * Fills the row for index i in a fixed order: plain text fields, position tags, the unit
     * image, the date and amount listeners, and the document add and delete listeners. It then
     * opens or hides the status-driven invoice section and ends with the upload and attachment
     * listeners, which hold this row's model.
     */
    public void bindBooking(BookingViewHolder bookingViewHolder, int i) {
        if (bookingViewHolder == null) {
            Checks.checkParameter("holder");
            throw null;
        }

        // bookings.get throws IndexOutOfBoundsException for an index outside 0 to size-1. A null
        // element is rejected just below with the same check-then-throw pattern used for
        // parameters.
        BookingDetailResponseModel details = bookings.get(i);


        if (details == null) {
            Checks.checkParameter("bookingDetails");
            throw null;
        }

        View itemView = bookingViewHolder.itemView;
        Checks.checkExpression(itemView, "itemView");

        TextInputEditText et_invoice_amount = (TextInputEditText) itemView.findViewById(ViewIds.et_invoice_amount);
        Checks.checkExpression(et_invoice_amount, "itemView.et_invoice_amount");
        ViewExt.setupClearButton(et_invoice_amount, null, null);

        View itemView1 = bookingViewHolder.itemView;
        Checks.checkExpression(itemView1, "itemView");

        TextInputEditText et_reference_number = (TextInputEditText) itemView1.findViewById(ViewIds.et_reference_number);
        Checks.checkExpression(et_reference_number, "itemView.et_reference_number");
        ViewExt.setupClearButton(et_reference_number, null, null);

        View itemView2 = bookingViewHolder.itemView;
        Checks.checkExpression(itemView2, "itemView");

        TextView tv_unit_name = (TextView) itemView2.findViewById(ViewIds.tv_unit_name);
        Checks.checkExpression(tv_unit_name, "itemView.tv_unit_name");
        tv_unit_name.setText(details.getUnitName());


        View itemView3 = bookingViewHolder.itemView;
        Checks.checkExpression(itemView3, "itemView");

        TextView tv_agent_name = (TextView) itemView3.findViewById(ViewIds.tv_agent_name);
        Checks.checkExpression(tv_agent_name, "itemView.tv_agent_name");
        tv_agent_name.setText(details.getContactName());


        View itemView4 = bookingViewHolder.itemView;
        Checks.checkExpression(itemView4, "itemView");
        TextView tv_sr_number = (TextView) itemView4.findViewById(ViewIds.tv_sr_number);
        Checks.checkExpression(tv_sr_number, "itemView.tv_sr_number");
        tv_sr_number.setText(details.getSrNumber());

        View itemView5 = bookingViewHolder.itemView;
        Checks.checkExpression(itemView5, "itemView");
        TextView tv_registration_date = (TextView) itemView5.findViewById(ViewIds.tv_registration_date);
        Checks.checkExpression(tv_registration_date, "itemView.tv_registration_date");
        // Passes yyyy-MM-dd as the source pattern and dd-MMM-yyyy as the display pattern. The
        // display pattern is the same one setInvoiceDate writes into the invoice date field, so
        // both dates in a row read alike.
        tv_registration_date.setText(FormatExt.reformatDate(details.getRegistrationDate(), "yyyy-MM-dd", "dd-MMM-yyyy"));

        View itemView6 = bookingViewHolder.itemView;
        Checks.checkExpression(itemView6, "itemView");
        TextView tv_booking_status = (TextView) itemView6.findViewById(ViewIds.tv_booking_status);
        Checks.checkExpression(tv_booking_status, "itemView.tv_booking_status");
        tv_booking_status.setText(details.getBookingStatus());

        View itemView7 = bookingViewHolder.itemView;
        Checks.checkExpression(itemView7, "itemView");
        TextView tv_buyer_name = (TextView) itemView7.findViewById(ViewIds.tv_buyer_name);
        Checks.checkExpression(tv_buyer_name, "itemView.tv_buyer_name");
        tv_buyer_name.setText(details.getBuyerName());

        View itemView8 = bookingViewHolder.itemView;
        Checks.checkExpression(itemView8, "itemView");
        TextView tv_commission_amount = (TextView) itemView8.findViewById(ViewIds.tv_commission_amount);
        Checks.checkExpression(tv_commission_amount, "itemView.tv_commission_amount");
        // Commission, collection and total price all go through the holder's formatPrice, which
        // resolves the price string resource through the adapter's context.
        tv_commission_amount.setText(bookingViewHolder.formatPrice(details.getCommissionAmount()));


        View itemView9 = bookingViewHolder.itemView;
        Checks.checkExpression(itemView9, "itemView");
        TextView tv_collection_amount = (TextView) itemView9.findViewById(ViewIds.tv_collection_amount);
        Checks.checkExpression(tv_collection_amount, "itemView.tv_collection_amount");
        tv_collection_amount.setText(bookingViewHolder.formatPrice(details.getCollectionAmount()));

        View itemView10 = bookingViewHolder.itemView;
        Checks.checkExpression(itemView10, "itemView");
        TextView tv_booking_amount = (TextView) itemView10.findViewById(ViewIds.tv_booking_amount);
        Checks.checkExpression(tv_booking_amount, "itemView.tv_booking_amount");
        tv_booking_amount.setText(bookingViewHolder.formatPrice(details.getTotalPrice()));

        View itemView11 = bookingViewHolder.itemView;
        Checks.checkExpression(itemView11, "itemView");
        AppCompatTextView bt_tax_add_document = (AppCompatTextView) itemView11.findViewById(ViewIds.bt_tax_add_document);
        Checks.checkExpression(bt_tax_add_document, "itemView.bt_tax_add_document");
        // Five clickable views get the bind-time position as their tag. A recycled row is bound
        // again for its new index, which overwrites these tags, so a tag matches the booking
        // currently shown only as of its last bind.
        bt_tax_add_document.setTag(i);

        View itemView12 = bookingViewHolder.itemView;
        Checks.checkExpression(itemView12, "itemView");
        AppCompatTextView bt_vat_add_document = (AppCompatTextView) itemView12.findViewById(ViewIds.bt_vat_add_document);
        Checks.checkExpression(bt_vat_add_document, "itemView.bt_vat_add_document");
        bt_vat_add_document.setTag(i);

        View itemView13 = bookingViewHolder.itemView;
        Checks.checkExpression(itemView13, "itemView");
        ImageView delete_vat_invoice = (ImageView) itemView13.findViewById(ViewIds.delete_vat_invoice);
        Checks.checkExpression(delete_vat_invoice, "itemView.delete_vat_invoice");
        delete_vat_invoice.setTag(i);

        View itemView14 = bookingViewHolder.itemView;
        Checks.checkExpression(itemView14, "itemView");
        ImageView delete_tax_invoice = (ImageView) itemView14.findViewById(ViewIds.delete_tax_invoice);
        Checks.checkExpression(delete_tax_invoice, "itemView.delete_tax_invoice");
        delete_tax_invoice.setTag(i);

        View itemView15 = bookingViewHolder.itemView;
        Checks.checkExpression(itemView15, "itemView");
        AppCompatButton button_upload = (AppCompatButton) itemView15.findViewById(ViewIds.button_upload);
        Checks.checkExpression(button_upload, "itemView.button_upload");
        button_upload.setTag(i);


        // The unit image is loaded asynchronously, with the same placeholder drawable shown while
        // loading and when the load fails. Glide.with(itemView) ties the request to the view's
        // lifecycle, and into() on a reused ImageView clears that view's previous request first.
        RequestBuilder requestBuilder = ((RequestBuilder) ((RequestBuilder) Glide.with(bookingViewHolder.itemView).load(details.getUnitImageURL()).placeholder(R.drawable.ic_placeholder)).error(R.drawable.ic_placeholder));
        View itemView17 = bookingViewHolder.itemView;
        Checks.checkExpression(itemView17, "itemView");
        requestBuilder.into((RoundedImageView) itemView17.findViewById(ViewIds.unit_image));

        View itemView16 = bookingViewHolder.itemView;
        Checks.checkExpression(itemView16, "itemView");
        TextInputEditText et_invoice_date = (TextInputEditText) itemView16.findViewById(ViewIds.et_invoice_date);
        // A view holds one OnClickListener, so each bind replaces the listener from the previous
        // bind with one holding the current holder.
        et_invoice_date.setOnClickListener(new DatePickerClickListener(bookingViewHolder));

        // A new shared cell, starting empty, is made on every bind. Whatever the watcher keeps in
        // it therefore starts over for the booking just bound, instead of carrying over from the
        // booking this holder showed before.
        final Ref.ObjectRef<CharSequence> charSequence = new Ref.ObjectRef<>();
        charSequence.element = "";
        View itemView18 = bookingViewHolder.itemView;
        Checks.checkExpression(itemView18, "itemView");
        TextInputEditText et_invoice_amount2 = (TextInputEditText) itemView18.findViewById(ViewIds.et_invoice_amount);
        // A TextView keeps a list of watchers rather than a single one. Without this removal, each
        // rebind of a recycled row would add one more watcher, and all of them would fire on every
        // edit.
        if (bookingViewHolder.amountWatcher != null) {
            et_invoice_amount2.removeTextChangedListener(bookingViewHolder.amountWatcher);
        }
        // Keeping the new watcher on the holder is what lets the removal above find it on the next
        // bind.
        bookingViewHolder.amountWatcher = new InvoiceAmountWatcher(bookingViewHolder, charSequence);
        et_invoice_amount2.addTextChangedListener(bookingViewHolder.amountWatcher);


        // tax invoice
        View itemView19 = bookingViewHolder.itemView;
        // The four document views share one listener class and are told apart only by the integer
        // code. Each code must stay paired with the view it is set on, because the same row layout
        // is reused for every booking.
        Checks.checkExpression(itemView19, "itemView");
        ((AppCompatTextView) itemView19.findViewById(ViewIds.bt_tax_add_document)).setOnClickListener(new AddDocumentClickListener(0, bookingViewHolder));

        // vat receipt
        View itemView20 = bookingViewHolder.itemView;
        Checks.checkExpression(itemView20, "itemView");
        ((AppCompatTextView) itemView20.findViewById(ViewIds.bt_vat_add_document)).setOnClickListener(new AddDocumentClickListener(1, bookingViewHolder));

        //delete vat receipt attachment
        View itemView21 = bookingViewHolder.itemView;
        // The delete icons take codes 2 and 3 in the reverse order of the add buttons, where 0 is
        // tax and 1 is VAT: code 2 goes to the VAT delete icon and 3 to the tax delete icon.
        Checks.checkExpression(itemView21, "itemView");
        ((ImageView) itemView21.findViewById(ViewIds.delete_vat_invoice)).setOnClickListener(new AddDocumentClickListener(2, bookingViewHolder));

        //delete tax invoice attachement
        View itemView22 = bookingViewHolder.itemView;
        Checks.checkExpression(itemView22, "itemView");
        ((ImageView) itemView22.findViewById(ViewIds.delete_tax_invoice)).setOnClickListener(new AddDocumentClickListener(3, bookingViewHolder));

        // StringsKt.equals with ignoreCase false is a case-sensitive match that also accepts null.
        // A null or different status returns false and sends the row to the else branch, where the
        // invoice container and both status views are hidden.
        if (StringsKt.equals(details.getBookingStatus(), "SPA signed by both parties", false)) {
            // Every invoice view and both status views are hidden first, and the checks below
            // reopen only what this booking needs. Without this reset, a recycled row could keep
            // views that a different booking had opened.
            View itemView23 = bookingViewHolder.itemView;
            Checks.checkExpression(itemView23, "itemView");
            ConstraintLayout invoice_layout = (ConstraintLayout) itemView23.findViewById(ViewIds.invoice_layout);
            Checks.checkExpression(invoice_layout, "itemView.invoice_layout");
            invoice_layout.setVisibility(View.GONE);

            View itemView24 = bookingViewHolder.itemView;
            Checks.checkExpression(itemView24, "itemView");
            LinearLayout layout_tax_invoice = (LinearLayout) itemView24.findViewById(ViewIds.layout_tax_invoice);
            Checks.checkExpression(layout_tax_invoice, "itemView.layout_tax_invoice");
            layout_tax_invoice.setVisibility(View.GONE);

            View itemView25 = bookingViewHolder.itemView;
            Checks.checkExpression(itemView25, "itemView");
            LinearLayout layout_vat_receipt = (LinearLayout) itemView25.findViewById(ViewIds.layout_vat_receipt);
            Checks.checkExpression(layout_vat_receipt, "itemView.layout_vat_receipt");
            layout_vat_receipt.setVisibility(View.GONE);

            View itemView26 = bookingViewHolder.itemView;
            Checks.checkExpression(itemView26, "itemView");
            AppCompatTextView bt_tax_add_document2 = (AppCompatTextView) itemView26.findViewById(ViewIds.bt_tax_add_document);
            Checks.checkExpression(bt_tax_add_document2, "itemView.bt_tax_add_document");
            bt_tax_add_document2.setVisibility(View.GONE);

            View itemView27 = bookingViewHolder.itemView;
            Checks.checkExpression(itemView27, "itemView");
            RelativeLayout layout_file_tax_attach = (RelativeLayout) itemView27.findViewById(ViewIds.layout_file_tax_attach);
            Checks.checkExpression(layout_file_tax_attach, "itemView.layout_file_tax_attach");
            layout_file_tax_attach.setVisibility(View.GONE);

            View itemView28 = bookingViewHolder.itemView;
            Checks.checkExpression(itemView28, "itemView");
            AppCompatTextView bt_vat_add_document2 = (AppCompatTextView) itemView28.findViewById(ViewIds.bt_vat_add_document);
            Checks.checkExpression(bt_vat_add_document2, "itemView.bt_vat_add_document");
            bt_vat_add_document2.setVisibility(View.GONE);

            View itemView29 = bookingViewHolder.itemView;
            Checks.checkExpression(itemView29, "itemView");
            RelativeLayout layout_file_vat_attach = (RelativeLayout) itemView29.findViewById(ViewIds.layout_file_vat_attach);
            Checks.checkExpression(layout_file_vat_attach, "itemView.layout_file_vat_attach");
            layout_file_vat_attach.setVisibility(View.GONE);

            View itemView30 = bookingViewHolder.itemView;
            Checks.checkExpression(itemView30, "itemView");
            TextView label_qualification_status = (TextView) itemView30.findViewById(ViewIds.label_qualification_status);
            Checks.checkExpression(label_qualification_status, "itemView.label_qualification_status");
            label_qualification_status.setVisibility(View.GONE);

            View itemView31 = bookingViewHolder.itemView;
            Checks.checkExpression(itemView31, "itemView");
            TextView tv_qualification_status = (TextView) itemView31.findViewById(ViewIds.tv_qualification_status);
            Checks.checkExpression(tv_qualification_status, "itemView.tv_qualification_status");
            tv_qualification_status.setVisibility(View.GONE);

            // A non-empty payment status takes priority: it relabels the status pair as Payment
            // Status and skips the invoice-type checks. invoice_layout therefore stays hidden even
            // when invoice types are present.
            if (details.getPaymentStatus() != null && (details.getPaymentStatus().length() > 0)) {
                View itemView32 = bookingViewHolder.itemView;
                Checks.checkExpression(itemView32, "itemView");
                TextView label_qualification_status1 = (TextView) itemView32.findViewById(ViewIds.label_qualification_status);
                Checks.checkExpression(label_qualification_status1, "itemView.label_qualification_status");
                label_qualification_status1.setVisibility(View.VISIBLE);

                View itemView33 = bookingViewHolder.itemView;
                Checks.checkExpression(itemView33, "itemView");
                TextView tv_qualification_status1 = (TextView) itemView33.findViewById(ViewIds.tv_qualification_status);
                Checks.checkExpression(tv_qualification_status1, "itemView.tv_qualification_status");
                tv_qualification_status1.setVisibility(View.VISIBLE);

                View itemView34 = bookingViewHolder.itemView;
                Checks.checkExpression(itemView34, "itemView");
                TextView label_qualification_status2 = (TextView) itemView34.findViewById(ViewIds.label_qualification_status);
                Checks.checkExpression(label_qualification_status2, "itemView.label_qualification_status");
                label_qualification_status2.setText("Payment Status");

                View itemView35 = bookingViewHolder.itemView;
                Checks.checkExpression(itemView35, "itemView");
                TextView tv_qualification_status2 = (TextView) itemView35.findViewById(ViewIds.tv_qualification_status);
                Checks.checkExpression(tv_qualification_status2, "itemView.tv_qualification_status");
                tv_qualification_status2.setText(details.getPaymentStatus());

            } else {
                // With no payment status, a non-empty invoice type list decides which document
                // blocks open. The qualification status is consulted only when that list is null
                // or empty.
                List<String> invoiceType = details.getInvoiceType();
                if (invoiceType != null && !invoiceType.isEmpty()) {
                    // contains compares list elements by exact string equality, and the two type
                    // checks are independent. For example, [Tax_Invoice] opens only the tax block,
                    // a list holding both names opens both blocks, and a non-empty list holding
                    // neither name leaves everything hidden without showing the qualification
                    // status.
                    if (details.getInvoiceType().contains("Tax_Invoice")) {
                        View item34 = bookingViewHolder.itemView;
                        Checks.checkExpression(item34, "itemView");
                        ConstraintLayout invoice_layout1 = (ConstraintLayout) item34.findViewById(ViewIds.invoice_layout);
                        Checks.checkExpression(invoice_layout1, "itemView.invoice_layout");
                        invoice_layout1.setVisibility(View.VISIBLE);

                        View item35 = bookingViewHolder.itemView;
                        Checks.checkExpression(item35, "itemView");
                        LinearLayout layout_tax_invoice1 = (LinearLayout) item35.findViewById(ViewIds.layout_tax_invoice);
                        Checks.checkExpression(layout_tax_invoice1, "itemView.layout_tax_invoice");
                        layout_tax_invoice1.setVisibility(View.VISIBLE);

                        String taxFilePath = details.getTaxFilePath();
                        // The ternary yields true when the path is null or empty, and then only
                        // the add button is shown. Otherwise the attachment row shows the last
                        // segment of the path and the stored info text. For example, a path ending
                        // in /invoices/tax.pdf displays tax.pdf.
                        if (taxFilePath != null && taxFilePath.length() != 0 ? false : true) {

                            View item36 = bookingViewHolder.itemView;
                            Checks.checkExpression(item36, "itemView");
                            AppCompatTextView bt_tax_add_document1 = (AppCompatTextView) item36.findViewById(ViewIds.bt_tax_add_document);
                            Checks.checkExpression(bt_tax_add_document1, "itemView.bt_tax_add_document");
                            bt_tax_add_document1.setVisibility(View.VISIBLE);
                        } else {
                            View item36 = bookingViewHolder.itemView;
                            Checks.checkExpression(item36, "itemView");
                            RelativeLayout layout_file_tax_attach1 = (RelativeLayout) item36.findViewById(ViewIds.layout_file_tax_attach);
                            Checks.checkExpression(layout_file_tax_attach1, "itemView.layout_file_tax_attach");
                            layout_file_tax_attach1.setVisibility(View.VISIBLE);

                            View item37 = bookingViewHolder.itemView;
                            Checks.checkExpression(item37, "itemView");
                            AppCompatTextView text_file_name_tax = (AppCompatTextView) item37.findViewById(ViewIds.text_file_name_tax);
                            Checks.checkExpression(text_file_name_tax, "itemView.text_file_name_tax");
                            text_file_name_tax.setText(new File(details.getTaxFilePath()).getName());

                            View item39 = bookingViewHolder.itemView;
                            Checks.checkExpression(item39, "itemView");
                            AppCompatTextView text_file_info_tax = (AppCompatTextView) item39.findViewById(ViewIds.text_file_info_tax);
                            Checks.checkExpression(text_file_info_tax, "itemView.text_file_info_tax");
                            text_file_info_tax.setText(details.getTaxFileInfo());

                        }
                    }
                    // This is a separate if, not an else-if, so a booking can show both blocks.
                    // invoice_layout is made visible here too, so a VAT type alone also opens the
                    // container.
                    if (details.getInvoiceType().contains("Vat_Certificate")) {
                        View item34 = bookingViewHolder.itemView;
                        Checks.checkExpression(item34, "itemView");
                        ConstraintLayout invoice_layout1 = (ConstraintLayout) item34.findViewById(ViewIds.invoice_layout);
                        Checks.checkExpression(invoice_layout1, "itemView.invoice_layout");
                        invoice_layout1.setVisibility(View.VISIBLE);

                        View item292 = bookingViewHolder.itemView;
                        Checks.checkExpression(item292, "itemView");
                        LinearLayout layout_vat_receipt1 = (LinearLayout) item292.findViewById(ViewIds.layout_vat_receipt);
                        Checks.checkExpression(layout_vat_receipt1, "itemView.layout_vat_receipt");
                        layout_vat_receipt1.setVisibility(View.VISIBLE);

                        String vatFilePath = details.getVatFilePath();
                        // Same rule as the tax path: a null or empty VAT path shows the add
                        // button, and any other path shows the attachment row with the file name
                        // and info.
                        if (vatFilePath != null && vatFilePath.length() != 0 ? false : true) {
                            View item304 = bookingViewHolder.itemView;
                            Checks.checkExpression(item304, "itemView");
                            AppCompatTextView bt_vat_add_document1 = (AppCompatTextView) item304.findViewById(ViewIds.bt_vat_add_document);
                            Checks.checkExpression(bt_vat_add_document1, "itemView.bt_vat_add_document");
                            bt_vat_add_document1.setVisibility(View.VISIBLE);
                        } else {
                            View item302 = bookingViewHolder.itemView;
                            Checks.checkExpression(item302, "itemView");
                            RelativeLayout layout_file_vat_attach1 = (RelativeLayout) item302.findViewById(ViewIds.layout_file_vat_attach);
                            Checks.checkExpression(layout_file_vat_attach1, "itemView.layout_file_vat_attach");
                            layout_file_vat_attach1.setVisibility(View.VISIBLE);

                            View item304 = bookingViewHolder.itemView;
                            Checks.checkExpression(item304, "itemView");
                            AppCompatTextView text_file_name_vat = (AppCompatTextView) item304.findViewById(ViewIds.text_file_name_vat);
                            Checks.checkExpression(text_file_name_vat, "itemView.text_file_name_vat");
                            text_file_name_vat.setText(new File(details.getVatFilePath()).getName());

                            View item305 = bookingViewHolder.itemView;
                            Checks.checkExpression(item305, "itemView");
                            AppCompatTextView text_file_info_vat = (AppCompatTextView) item305.findViewById(ViewIds.text_file_info_vat);
                            Checks.checkExpression(text_file_info_vat, "itemView.text_file_info_vat");
                            text_file_info_vat.setText(details.getVatFileInfo());

                        }
                    }
                } else if (details.getQualificationStatus() != null && (details.getQualificationStatus().length() > 0)) {
                    // Reached only when there is no payment status and the invoice type list is
                    // null or empty. The label text is switched to Qualification Status because
                    // the same two views also serve the payment status above.
                    View itemView32 = bookingViewHolder.itemView;
                    Checks.checkExpression(itemView32, "itemView");
                    TextView label_qualification_status1 = (TextView) itemView32.findViewById(ViewIds.label_qualification_status);
                    Checks.checkExpression(label_qualification_status1, "itemView.label_qualification_status");
                    label_qualification_status1.setVisibility(View.VISIBLE);

                    View itemView33 = bookingViewHolder.itemView;
                    Checks.checkExpression(itemView33, "itemView");
                    TextView tv_qualification_status1 = (TextView) itemView33.findViewById(ViewIds.tv_qualification_status);
                    Checks.checkExpression(tv_qualification_status1, "itemView.tv_qualification_status");
                    tv_qualification_status1.setVisibility(View.VISIBLE);

                    View itemView34 = bookingViewHolder.itemView;
                    Checks.checkExpression(itemView34, "itemView");
                    TextView label_qualification_status2 = (TextView) itemView34.findViewById(ViewIds.label_qualification_status);
                    Checks.checkExpression(label_qualification_status2, "itemView.label_qualification_status");
                    label_qualification_status2.setText("Qualification Status");

                    View itemView35 = bookingViewHolder.itemView;
                    Checks.checkExpression(itemView35, "itemView");
                    TextView tv_qualification_status2 = (TextView) itemView35.findViewById(ViewIds.tv_qualification_status);
                    Checks.checkExpression(tv_qualification_status2, "itemView.tv_qualification_status");
                    tv_qualification_status2.setText(details.getQualificationStatus());
                } else {
                    // Reached when the payment status, the invoice types and the qualification
                    // status are all null or empty. The container is set to GONE again, matching
                    // the reset at the top of this branch.
                    View itemView32 = bookingViewHolder.itemView;
                    Checks.checkExpression(itemView32, "itemView");
                    ConstraintLayout invoice_layout1 = (ConstraintLayout) itemView32.findViewById(ViewIds.invoice_layout);
                    Checks.checkExpression(invoice_layout1, "itemView.invoice_layout");
                    invoice_layout1.setVisibility(View.GONE);

                }
            }


        } else {
            // Any other booking status, including null, ends here. Only the container and the two
            // status views are hidden on this path; the add buttons, attachment rows and document
            // blocks keep whatever visibility an earlier bind gave them.
            View itemView32 = bookingViewHolder.itemView;
            Checks.checkExpression(itemView32, "itemView");
            ConstraintLayout invoice_layout1 = (ConstraintLayout) itemView32.findViewById(ViewIds.invoice_layout);
            Checks.checkExpression(invoice_layout1, "itemView.invoice_layout");
            invoice_layout1.setVisibility(View.GONE);

            View itemView33 = bookingViewHolder.itemView;
            Checks.checkExpression(itemView33, "itemView");
            TextView label_qualification_status1 = (TextView) itemView33.findViewById(ViewIds.label_qualification_status);
            Checks.checkExpression(label_qualification_status1, "itemView.label_qualification_status");
            label_qualification_status1.setVisibility(View.GONE);

            View itemView34 = bookingViewHolder.itemView;
            Checks.checkExpression(itemView34, "itemView");
            TextView tv_qualification_status1 = (TextView) itemView34.findViewById(ViewIds.tv_qualification_status);
            Checks.checkExpression(tv_qualification_status1, "itemView.tv_qualification_status");
            tv_qualification_status1.setVisibility(View.GONE);

        }

        // These three listeners hold the bound model object itself, not the index.
        // updateInvoiceFile changes that same list element through setters, so after its rebind
        // the listeners see the updated object. Code 0 goes to the upload button, 1 to the tax
        // attachment row and 2 to the VAT attachment row.
        View itemView35 = bookingViewHolder.itemView;
        Checks.checkExpression(itemView35, "itemView");
        ((AppCompatButton) itemView35.findViewById(ViewIds.button_upload)).setOnClickListener(new InvoiceClickListener(0, bookingViewHolder, details));

        View itemView38 = bookingViewHolder.itemView;
        Checks.checkExpression(itemView38, "itemView");
        ((RelativeLayout) itemView38.findViewById(ViewIds.layout_file_tax_attach)).setOnClickListener(new InvoiceClickListener(1, bookingViewHolder, details));

        View itemView40 = bookingViewHolder.itemView;
        Checks.checkExpression(itemView40, "itemView");
        ((RelativeLayout) itemView40.findViewById(ViewIds.layout_file_vat_attach)).setOnClickListener(new InvoiceClickListener(2, bookingViewHolder, details));
    }

    /**
     * Writes into the booking at position in place, then rebinds. filePath and fileInfo must be
     * non-null, and a null fileType is stored as an empty string. An invalid position makes the
     * first bookings.get throw IndexOutOfBoundsException before any field changes.
     */
    public final void updateInvoiceFile(String filePath, boolean isTax, int position, String fileInfo, String fileType) {
        if (filePath == null) {
            Checks.checkParameter("filePath");
            throw null;
        }

        if (fileInfo == null) {
            Checks.checkParameter("fileInfo");
            throw null;
        }

        // Default for a null fileType, so the model never receives a null type from this method.
        String type = "";
        if (isTax) {
            bookings.get(position).setTaxFilePath(filePath);
            bookings.get(position).setTaxFileInfo(fileInfo);
            BookingDetailResponseModel model = bookings.get(position);
            if (fileType != null) {
                type = fileType;
            }
            model.setTaxFileType(type);
        } else {
            bookings.get(position).setVatFilePath(filePath);
            bookings.get(position).setVatFileInfo(fileInfo);
            BookingDetailResponseModel model = bookings.get(position);
            if (fileType != null) {
                type = fileType;
            }
            model.setVatFileType(type);
        }

        // Every visible row is rebound, not just the one at position. For example, with isTax true
        // and filePath ending in tax.pdf, a booking whose status is SPA signed by both parties,
        // with no payment status and Tax_Invoice in its types, next binds with the tax add button
        // hidden and the attachment row showing tax.pdf.
        notifyDataSetChanged();

    }

    /**
     * This is an inner, non-static class, so each holder keeps a reference to its adapter.
     * getAdapter, getContext, formatPrice and the validation toasts all reach the adapter's
     * context through that reference.
     */
    public final class BookingViewHolder extends RecyclerView.ViewHolder {

        /**
         * Null until the holder's first bind. After that it holds the watcher attached to this
         * row's amount field, and each bind replaces it.
         */
        private InvoiceAmountWatcher amountWatcher;

        /**
         * Java requires the super call to come first, so the null check on itemView follows it.
         */
        public BookingViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                Checks.checkParameter("itemView");
                throw null;
            }
        }

        // The adapter and context the row's listeners (InvoiceClickListener, AddDocumentClickListener,
        // DatePickerClickListener) work with.
        public final BookingDetailsAdapter getAdapter() {
            return BookingDetailsAdapter.this;
        }

        public final Context getContext() {
            return BookingDetailsAdapter.this.context;
        }

        /**
         * Delegates to setInvoiceDate, so both names share one formatting path, and any format
         * change is made there.
         */
        public final void applyInvoiceDate(TextInputEditText dateField, Calendar calendar) {
            setInvoiceDate(dateField, calendar);
        }

        /**
         * The US locale keeps the month abbreviation in English whatever the device language is. A
         * new SimpleDateFormat is built on each call, so no formatter instance is shared between
         * calls.
         */
        public final void setInvoiceDate(TextInputEditText dateField, Calendar calendar) {
            // Define the format "dd-MMM-yyyy" and use the US locale
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
            dateField.setText(simpleDateFormat.format(calendar.getTime()));
        }

        /**
         * Null, empty, the exact string "0.0" or a value with no whole-number digits gives "N/A".
         * Any other value, including "0", goes through the price string resource.
         * Integer.parseInt throws NumberFormatException if the value is beyond int range.
         */
        public final String formatPrice(String str) {
            // The || tests are ordered so that null and empty values are ruled out before
            // toIntegerDigits runs, and the \d+ match guards Integer.parseInt against non-digit
            // text. The parsed int is passed through formatNumber and then into the price_in_aed
            // format string.
            return (str == null || str.length() == 0 || Checks.equals(str, "0.0") || !FormatExt.toIntegerDigits(str).matches("\\d+")) ? "N/A" : context.getString(R.string.price_in_aed, FormatExt.formatNumber(
                    Integer.parseInt(FormatExt.toIntegerDigits(str))));
        }


        /**
         * Clears all three field errors first, then checks the reference number, the invoice date
         * and the amount in that order, stopping at the first empty field, so at most one field
         * error shows per call. For example, with a reference filled and the date empty, the call
         * flags only the date, never reads the amount, and returns false.
         */
        public final boolean validateInvoiceForm() {
            View itemView = this.itemView;
            Checks.checkExpression(itemView, "itemView");
            TextInputLayout til_reference_number = (TextInputLayout) itemView.findViewById(ViewIds.til_reference_number);
            Checks.checkExpression(til_reference_number, "itemView.til_reference_number");
            // setError(null) removes the message, and setErrorEnabled(false) also removes the
            // space reserved for it, so each field is reset with both calls.
            til_reference_number.setError(null);

            View itemView1 = this.itemView;
            Checks.checkExpression(itemView1, "itemView");
            TextInputLayout til_reference_number1 = (TextInputLayout) itemView1.findViewById(ViewIds.til_reference_number);
            Checks.checkExpression(til_reference_number1, "itemView.til_reference_number");
            til_reference_number1.setErrorEnabled(false);

            View itemView2 = this.itemView;
            Checks.checkExpression(itemView2, "itemView");
            TextInputLayout til_invoice_date = (TextInputLayout) itemView2.findViewById(ViewIds.til_invoice_date);
            Checks.checkExpression(til_invoice_date, "itemView.til_invoice_date");
            til_invoice_date.setError(null);

            View itemView3 = this.itemView;
            Checks.checkExpression(itemView3, "itemView");
            TextInputLayout til_invoice_date1 = (TextInputLayout) itemView3.findViewById(ViewIds.til_invoice_date);
            Checks.checkExpression(til_invoice_date1, "itemView.til_invoice_date");
            til_invoice_date1.setErrorEnabled(false);

            View itemView4 = this.itemView;
            Checks.checkExpression(itemView4, "itemView");
            TextInputLayout til_invoice_amount = (TextInputLayout) itemView4.findViewById(ViewIds.til_invoice_amount);
            Checks.checkExpression(til_invoice_amount, "itemView.til_invoice_amount");
            til_invoice_amount.setError(null);

            View itemView5 = this.itemView;
            Checks.checkExpression(itemView5, "itemView");
            TextInputLayout til_invoice_amount1 = (TextInputLayout) itemView5.findViewById(ViewIds.til_invoice_amount);
            Checks.checkExpression(til_invoice_amount1, "itemView.til_invoice_amount");
            til_invoice_amount1.setErrorEnabled(false);
            // Only emptiness is tested, so a reference made only of spaces passes.
            CharSequence et_reference_number = FieldText.textOf(
                    (TextInputEditText) this.itemView.findViewById(ViewIds.et_reference_number),
                    "itemView.et_reference_number");
            // Stays false on every failing path and is set true only when all three fields have
            // text and neither add button is visible.
            boolean z = false;
            if (et_reference_number == null || et_reference_number.length() == 0) {
                View itemView6 = this.itemView;
                Checks.checkExpression(itemView6, "itemView");
                TextInputLayout til_reference_number2 = (TextInputLayout) itemView6.findViewById(ViewIds.til_reference_number);
                Checks.checkExpression(til_reference_number2, "itemView.til_reference_number");
                til_reference_number2.setError("Please enter Invoice Number");

                View itemView7 = this.itemView;
                Checks.checkExpression(itemView7, "itemView");
                TextInputLayout til_reference_number3 = (TextInputLayout) itemView7.findViewById(ViewIds.til_reference_number);
                Checks.checkExpression(til_reference_number3, "itemView.til_reference_number");
                til_reference_number3.setErrorEnabled(true);
            } else {
                CharSequence et_invoice_date = FieldText.textOf(
                        (TextInputEditText) this.itemView.findViewById(ViewIds.et_invoice_date),
                        "itemView.et_invoice_date");
                // Only emptiness is tested here; the text is not parsed, so its format is not
                // checked.
                if (et_invoice_date == null || et_invoice_date.length() == 0) {
                    View itemView8 = this.itemView;
                    Checks.checkExpression(itemView8, "itemView");
                    TextInputLayout til_invoice_date2 = (TextInputLayout) itemView8.findViewById(ViewIds.til_invoice_date);
                    Checks.checkExpression(til_invoice_date2, "itemView.til_invoice_date");
                    til_invoice_date2.setError("Please select Invoice Date");

                    View itemView9 = this.itemView;
                    Checks.checkExpression(itemView9, "itemView");
                    TextInputLayout til_invoice_date3 = (TextInputLayout) itemView9.findViewById(ViewIds.til_invoice_date);
                    Checks.checkExpression(til_invoice_date3, "itemView.til_invoice_date");
                    til_invoice_date3.setErrorEnabled(true);
                } else {
                    CharSequence et_invoice_amount = FieldText.textOf(
                            (TextInputEditText) this.itemView.findViewById(ViewIds.et_invoice_amount),
                            "itemView.et_invoice_amount");
                    // The amount only has to be non-empty; its value is not parsed or
                    // range-checked here.
                    if (et_invoice_amount == null || et_invoice_amount.length() == 0) {
                        View itemView10 = this.itemView;
                        Checks.checkExpression(itemView10, "itemView");
                        TextInputLayout til_invoice_amount2 = (TextInputLayout) itemView10.findViewById(ViewIds.til_invoice_amount);
                        Checks.checkExpression(til_invoice_amount2, "itemView.til_invoice_amount");
                        til_invoice_amount2.setError("Please enter invoice amount");

                        View itemView11 = this.itemView;
                        Checks.checkExpression(itemView11, "itemView");
                        TextInputLayout til_invoice_amount3 = (TextInputLayout) itemView11.findViewById(ViewIds.til_invoice_amount);
                        Checks.checkExpression(til_invoice_amount3, "itemView.til_invoice_amount");
                        til_invoice_amount3.setErrorEnabled(true);
                    } else {
                        View itemView12 = this.itemView;
                        Checks.checkExpression(itemView12, "itemView");
                        AppCompatTextView bt_tax_add_document = (AppCompatTextView) itemView12.findViewById(ViewIds.bt_tax_add_document);
                        Checks.checkExpression(bt_tax_add_document, "itemView.bt_tax_add_document");
                        // A visible add button means bindBooking found no file
                        // path for that document type. The form therefore depends on the
                        // visibility set during binding, not on the model. The tax check comes
                        // before the VAT check, so only one toast is shown.
                        if (bt_tax_add_document.getVisibility() == View.VISIBLE) {
                            // Missing documents are reported by toast rather than by a field
                            // error, since the add buttons are not text fields and have no error
                            // slot.
                            Toast.makeText(BookingDetailsAdapter.this.context, "Please upload Tax Invoice",
                                    Toast.LENGTH_LONG).show();
                        } else {
                            View itemView13 = this.itemView;
                            Checks.checkExpression(itemView13, "itemView");
                            AppCompatTextView bt_vat_add_document = (AppCompatTextView) itemView13.findViewById(ViewIds.bt_vat_add_document);
                            Checks.checkExpression(bt_vat_add_document, "itemView.bt_vat_add_document");
                            if (bt_vat_add_document.getVisibility() == View.VISIBLE) {
                                Toast.makeText(BookingDetailsAdapter.this.context, "Please upload VAT Receipt", Toast.LENGTH_LONG).show();

                            } else {
                                // The only assignment that makes the method return true.
                                z = true;
                            }
                        }
                    }
                }
            }
            return z;
        }
    }
}
