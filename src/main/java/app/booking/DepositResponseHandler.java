package app.booking;

import com.eldevex.damacagentsapp.android.data.booking.TokenDepositResponseModel;

import app.ui.listener.LoadState;

import java.util.List;

/**
 * Handles the token-deposit reply for one reservation, using the view model and reference id it
 * was created with.
 */
public final class DepositResponseHandler extends e1.o.c.j implements e1.o.b.b {
    public final String $referenceId;
    public final ReservationFormViewModel $viewModel;

    public DepositResponseHandler(ReservationFormViewModel reservationFormViewModel, String str) {
        super(1);
        this.$viewModel = reservationFormViewModel;
        this.$referenceId = str;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((TokenDepositResponseModel) obj);
        return e1.j.a;
    }

    public final void invoke(TokenDepositResponseModel tokenDepositResponseModel) {
        String errors = null;
        if (tokenDepositResponseModel == null) {
            e1.o.c.i.a("it");
            throw null;
        } else if (e1.o.c.i.a(tokenDepositResponseModel.getSuccess(), Boolean.valueOf(true))) {
            // The deposit is stored before the next file for the same reference id is uploaded.
            this.$viewModel.tokenDeposit = tokenDepositResponseModel;
            ReservationFormViewModel.uploadNextFileOf$default(this.$viewModel, this.$referenceId, false);
        } else {
            ReservationFormViewModel reservationFormViewModel = this.$viewModel;
            List<String> errorList = tokenDepositResponseModel.getErrorList();
            if (errorList != null) {
                errors = e1.k.p.a(errorList, null, null, null, 0, null, null, 63);
            }
            // The joined error list goes into the reservation id field, or null when there is no
            // list. It is set before ERROR so an observer reacting to ERROR already finds it.
            reservationFormViewModel.setReservationId(errors);
            this.$viewModel.getLoadState().a(LoadState.ERROR);
        }
    }
}
