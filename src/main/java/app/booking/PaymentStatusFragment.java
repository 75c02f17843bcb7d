package app.booking;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.eldevex.damacagentsapp.android.R;

import app.base.BaseFragment;

/**
 * The result of the token payment, shown by PaymentGatewayFragment once the payment page
 * redirects to its status address. The receipt details are the ones PaymentGatewayFragment read
 * from that address into the activity's PaymentReceiptViewModel. Done closes the payment screen.
 */
public final class PaymentStatusFragment extends BaseFragment {
    private static final String ARG_SUCCESS = "ARG_SUCCESS";

    public static PaymentStatusFragment newInstance(boolean success) {
        PaymentStatusFragment fragment = new PaymentStatusFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(ARG_SUCCESS, success);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_payment_status;
    }

    public final boolean isSuccess() {
        Bundle arguments = getArguments();
        return arguments != null && arguments.getBoolean(ARG_SUCCESS, false);
    }

    // Scoped to the activity, where PaymentGatewayFragment stored the receipt details
    public final PaymentReceiptViewModel getViewModel() {
        return new ViewModelProvider(requireActivity(), getViewModelFactory()).get(PaymentReceiptViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PaymentReceiptViewModel viewModel = getViewModel();
        ((TextView) view.findViewById(R.id.text_status)).setText(isSuccess() ? R.string.booking_payment_success : R.string.booking_payment_failed);
        StringBuilder details = new StringBuilder();
        appendLine(details, R.string.booking_receipt_number, viewModel.getReferenceNumber());
        appendLine(details, R.string.booking_tracking_id, viewModel.getReceiptAmount());
        appendLine(details, R.string.booking_amount_paid, viewModel.getToken());
        appendLine(details, R.string.booking_paid_on, viewModel.getPaymentId());
        String message = viewModel.getReceiptType();
        if (message != null && message.length() > 0) {
            details.append(message);
        }
        ((TextView) view.findViewById(R.id.text_payment_details)).setText(details.toString());
        view.findViewById(R.id.button_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().finish();
            }
        });
    }

    // One "label: value" line, left out when the value is absent
    private void appendLine(StringBuilder builder, int format, String value) {
        if (value != null && value.length() > 0) {
            builder.append(getString(format, value)).append('\n');
        }
    }
}
