/*
 * Success callback for the reservation form attachment request sent after the last upload. A true
 * success flag submits the booking through submitForm with loading false, keeping the LOADING
 * state already shown. A false or null flag joins the error list with ', ' into errorMessage, or
 * sets null when the list is null, and posts ERROR.
 */
package app.booking;

import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.data.booking.TokenDepositResponseModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Class to handle after reservation form attachment upload.
 */
public final class TokenDepositResultHandler extends Lambda<Unit> implements Function1<TokenDepositResponseModel, Unit> {
    public final BookingPreviewViewModel viewModel;
    public final String srId;

    public TokenDepositResultHandler(BookingPreviewViewModel viewModel, String srId) {
        super(1);
        this.viewModel = viewModel;
        this.srId = srId;
    }

    @Override
    public Unit invoke(TokenDepositResponseModel it) {
        // Boolean.TRUE.equals makes a null flag count as failure.
        if (Boolean.TRUE.equals(it.getSuccess())) {
            viewModel.submitForm(srId, false);
        } else {
            List<String> errorList = it.getErrorList();
            viewModel.setErrorMessage(errorList != null
                    ? CollectionsKt.joinToString(errorList, ", ", "", "", -1, "...", null)
                    : null);
            viewModel.getLoadState().postValue(LoadState.ERROR);
        }
        return Unit.INSTANCE;
    }

}
