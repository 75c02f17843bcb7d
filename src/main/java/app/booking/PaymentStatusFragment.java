package app.booking;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.eldevex.damacagentsapp.android.R;

import app.base.BaseFragment;
import app.feature.commission.tab.PaymentReceiptDialog;
import app.notification.PreferenceHelper;
import app.ui.listener.LoadState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import kotlin.io.ByteStreamsKt;

/**
 * The result of the token payment, shown by PaymentGatewayFragment once the payment page
 * redirects to its status address. The receipt details are the ones PaymentGatewayFragment read
 * from that address into the activity's PaymentReceiptViewModel. After a payment, the receipt is
 * fetched by its number and opened as the app's other receipts are. Done closes the payment screen.
 */
public final class PaymentStatusFragment extends BaseFragment {
    private static final String ARG_SUCCESS = "ARG_SUCCESS";
    // The payment service's receipts, beside its payment link (BookingViewModel's paymentUrl)
    private static final String RECEIPT_URL = "https://paytest.example/api/v1/payments/receipts/";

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
        View receipt = view.findViewById(R.id.button_receipt);
        receipt.setVisibility(isSuccess() ? View.VISIBLE : View.GONE);
        receipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.fetchDownloadUrl(RECEIPT_URL + viewModel.getReferenceNumber(), PreferenceHelper.INSTANCE.getToken());
            }
        });
        // The receipt's address, then its file (the activity shows the progress of the file)
        viewModel.getDownloadViewState().observe(getViewLifecycleOwner(), new Observer<LoadState>() {
            @Override
            public void onChanged(LoadState state) {
                if (state == LoadState.LOADED) {
                    viewModel.loadReceiptFile(requireContext(), viewModel.getReceiptUrl());
                } else if (state == LoadState.ERROR) {
                    Toast.makeText(requireContext(), R.string.error_download_failed, Toast.LENGTH_LONG).show();
                }
            }
        });
        viewModel.getViewState().observe(getViewLifecycleOwner(), new Observer<LoadState>() {
            @Override
            public void onChanged(LoadState state) {
                if (state == LoadState.LOADED && viewModel.getInputStream() != null) {
                    showReceipt(viewModel);
                }
            }
        });
        view.findViewById(R.id.button_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().finish();
            }
        });
    }

    // Writes the receipt among the app's downloads and opens it in the receipt viewer (PDF, share)
    private void showReceipt(PaymentReceiptViewModel viewModel) {
        File file = new File(requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "receipt-" + viewModel.getReferenceNumber() + ".pdf");
        try (InputStream in = viewModel.getInputStream(); FileOutputStream out = new FileOutputStream(file)) {
            ByteStreamsKt.copyTo(in, out, 8192);
        } catch (IOException e) {
            viewModel.setInputStream(null);
            Toast.makeText(requireContext(), R.string.error_download_failed, Toast.LENGTH_LONG).show();
            return;
        }
        viewModel.setInputStream(null);  // read once; a view made again doesn't open it again
        viewModel.setFilePath(file.getPath());
        new PaymentReceiptDialog(file.getPath()).show(getParentFragmentManager(), "ReceiptViewer");
    }

    // One "label: value" line, left out when the value is absent
    private void appendLine(StringBuilder builder, int format, String value) {
        if (value != null && value.length() > 0) {
            builder.append(getString(format, value)).append('\n');
        }
    }
}
