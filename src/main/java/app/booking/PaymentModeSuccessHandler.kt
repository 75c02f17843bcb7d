package app.booking

import app.ui.listener.LoadState
import com.eldevex.damacagentsapp.android.data.booking.PickListResponse

/**
 * Success of the mode-of-payment picklist request that BookingViewModel.loadPaymentPlanOptions
 * sends once the payment plans have loaded: the list is stored, then the plans state is LOADED.
 */
class PaymentModeSuccessHandler(private val viewModel: BookingViewModel) : (PickListResponse) -> Unit {
    override fun invoke(response: PickListResponse) {
        viewModel.setPaymentModeList(response)
        viewModel.getPaymentPlansState().value = LoadState.LOADED
    }
}
