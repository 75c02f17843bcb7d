/*
 * Handles a token-deposit response for BookingPreviewViewModel as a one-argument Kotlin function.
 * On success it stores the response on the view model and moves on to uploadNextFile for the
 * captured reference id. Otherwise it sets the joined error list as the message and posts
 * LoadState.ERROR. The untyped invoke casts its argument and returns Unit.
 */
package app.booking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.eldevex.damacagentsapp.android.data.booking.TokenDepositResponseModel;

import app.ui.listener.LoadState;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DepositResponseHandler extends Lambda implements Function1 {
    public final String $referenceId;
    public final BookingPreviewViewModel $viewModel;

    public DepositResponseHandler(BookingPreviewViewModel reservationFormViewModel, String str) {
        super(1);
        this.$viewModel = reservationFormViewModel;
        this.$referenceId = str;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((TokenDepositResponseModel) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(TokenDepositResponseModel tokenDepositResponseModel) {
        String errors = null;
        if (tokenDepositResponseModel == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        } else if (Intrinsics.areEqual(tokenDepositResponseModel.getSuccess(), Boolean.valueOf(true))) {
            this.$viewModel.tokenDeposit = tokenDepositResponseModel;
            this.$viewModel.uploadNextFile(this.$referenceId, false);
        } else {
            BookingPreviewViewModel reservationFormViewModel = this.$viewModel;
            List<String> errorList = tokenDepositResponseModel.getErrorList();
            if (errorList != null) {
                // Joined with ", " and no limit, e.g. ["A", "B"] gives "A, B"; a null list leaves
                // the message null.
                errors = CollectionsKt.joinToString(errorList, ", ", "", "", -1, "...", null);
            }
            reservationFormViewModel.setErrorMessage(errors);
            this.$viewModel.getLoadState().postValue(LoadState.ERROR);
        }
    }
}
