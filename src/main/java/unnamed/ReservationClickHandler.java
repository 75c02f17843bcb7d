/*
 * Handles clicks on the booking screen; owner is cast to BookingFragment and kind picks one of
 * five actions. Kinds 0 and 2 open UploadReceiptDialog with the token or reservation message. Kind
 * 1 removes the attached reservation form file, kind 3 starts the payment plan for the selected
 * unit, and kind 4 shows the unit's promotions. Each dialog is shown through a new transaction on
 * the activity's support fragment manager, and any other kind throws.
 */
package unnamed;

import android.content.Context;
import app.util.FormatExt;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.ViewIds;
import app.booking.BookingFragment;
import app.booking.BookingViewModel;
import app.booking.PromotionsInfoDialog;
import app.booking.UploadReceiptDialog;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.booking.ReservationFormFileInfo;
import com.eldevex.damacagentsapp.android.data.unit.model.PromotionsDto;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitPromotionsDto;
import com.eldevex.damacagentsapp.android.feature.paymentplan.PaymentPlanActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReservationClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ReservationClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if(kind != 0) {
            // Starts as null and stays null when the view model or its unit promotions are
            // missing, so the promotions dialog can be built with a null list.
            List<PromotionsDto> promotions = null;
            if(kind != 1) {
                if(kind != 2) {
                    if(kind != 3) {
                        if(kind != 4) {
                            throw null;
                        }
                        BookingViewModel viewModel = ((BookingFragment)this.owner).getViewModel();
                        if(viewModel != null) {
                            UnitPromotionsDto unitPromotions = viewModel.getUnitPromotions();
                            if(unitPromotions != null) {
                                promotions = unitPromotions.getPromotionsList();
                            }
                        }
                        // PromotionsInfoDialog receives whatever list was found, including null.
                        DialogFragment dialog = new PromotionsInfoDialog(promotions);
                        FragmentActivity activity = ((BookingFragment)this.owner).requireActivity();
                        Intrinsics.checkExpressionValueIsNotNull((Object)activity, (String)"requireActivity()");
                        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                        Intrinsics.checkExpressionValueIsNotNull((Object)transaction, (String)"requireActivity().suppor\u2026anager.beginTransaction()");
                        // DialogFragment.show with a transaction commits that transaction itself,
                        // so no separate commit call is needed.
                        dialog.show(transaction, "PromotionInfoDialogFragment");
                        return;
                    }
                    // Opens the payment plan with the unit price reduced to its digits
                    BookingViewModel viewModel = ((BookingFragment)this.owner).getViewModel();
                    // Each null along the chain (view model, picked date text, digit string,
                    // second view model read, unit id) ends the click quietly with no screen
                    // started.
                    if(viewModel != null) {
                        String priceText = viewModel.getPickedDate();
                        if(priceText != null) {
                            String priceDigits = FormatExt.toIntegerDigits(priceText);
                            if(priceDigits != null) {
                                // parseInt throws NumberFormatException if the digit string is
                                // empty or above 2147483647, which ends the click with an
                                // exception. The int is widened to double, so 1250000 becomes
                                // 1250000.0 for the start call.
                                double price = Integer.parseInt(priceDigits);
                                // The view model is read through getViewModel a second time rather
                                // than reusing viewModel, and it is null-checked again.
                                BookingViewModel currentViewModel = ((BookingFragment)this.owner).getViewModel();
                                if(currentViewModel != null) {
                                    String unitId = currentViewModel.getSelectedUnitId();
                                    if(unitId != null) {
                                        PaymentPlanActivity.Companion companion = PaymentPlanActivity.Companion;
                                        Context context = ((BookingFragment)this.owner).requireContext();
                                        Intrinsics.checkExpressionValueIsNotNull((Object)context, (String)"requireContext()");
                                        companion.start(context, unitId, price);
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                // Kind 2 differs from kind 0 only in its message resource and in passing false
                // instead of true; both dialogs use the tag ImagePickerFragment.
                String message = ((BookingFragment)this.owner).getString(R.string.message_upload_reservation);
                Intrinsics.checkExpressionValueIsNotNull((Object)message, (String)"getString(R.string.message_upload_reservation)");
                DialogFragment dialog = new UploadReceiptDialog(message, false);
                FragmentActivity activity = ((BookingFragment)this.owner).requireActivity();
                Intrinsics.checkExpressionValueIsNotNull((Object)activity, (String)"requireActivity()");
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                Intrinsics.checkExpressionValueIsNotNull((Object)transaction, (String)"requireActivity().suppor\u2026anager.beginTransaction()");
                dialog.show(transaction, "ImagePickerFragment");
                return;
            }
            // Restores the upload button, hides the file info row and
            // clears the stored reservation form file.
            Button button = (AppCompatButton)((BookingFragment)this.owner).getViewById(ViewIds.button_token_upload);
            Intrinsics.checkExpressionValueIsNotNull((Object)button, (String)"button_token_upload");
            // The upload button is shown again and the file info row is hidden, so the two views
            // swap back.
            button.setVisibility(View.VISIBLE);
            RelativeLayout layout = (RelativeLayout)((BookingFragment)this.owner).getViewById(ViewIds.token_file_info_layout);
            Intrinsics.checkExpressionValueIsNotNull((Object)layout, (String)"token_file_info_layout");
            layout.setVisibility(View.GONE);
            BookingViewModel viewModel = ((BookingFragment)this.owner).getViewModel();
            if(viewModel != null) {
                // With a view model present, the stored file is cleared to null. Without one, only
                // the two views change and no stored file is touched.
                viewModel.setReservationFormFile((ReservationFormFileInfo)null);
            }
            return;
        }
        String message = ((BookingFragment)this.owner).getString(R.string.message_upload_token);
        Intrinsics.checkExpressionValueIsNotNull((Object)message, (String)"getString(R.string.message_upload_token)");
        // Kind 0 passes the token upload message together with true; kind 2 passes the reservation
        // message with false.
        DialogFragment dialog = new UploadReceiptDialog(message, true);
        FragmentActivity activity = ((BookingFragment)this.owner).requireActivity();
        Intrinsics.checkExpressionValueIsNotNull((Object)activity, (String)"requireActivity()");
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull((Object)transaction, (String)"requireActivity().suppor\u2026anager.beginTransaction()");
        dialog.show(transaction, "ImagePickerFragment");
    }
}
