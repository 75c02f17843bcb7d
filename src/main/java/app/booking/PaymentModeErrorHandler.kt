package app.booking

import app.ui.listener.LoadState

/**
 * Failure of the mode-of-payment picklist request: the message goes where the payment plans'
 * own failure puts it, then the plans state is ERROR.
 */
class PaymentModeErrorHandler(private val viewModel: BookingViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.setPaymentPlansError(error.message)
        viewModel.getPaymentPlansState().value = LoadState.ERROR
    }
}
