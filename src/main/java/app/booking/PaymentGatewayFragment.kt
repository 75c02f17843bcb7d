package app.booking

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import app.base.BaseFragment
import app.notification.AppUtils
import app.ViewIds
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.feature.booking.PaymentWebViewActivity

/**
 * Hosts the payment page in a WebView and catches redirects to payment-status URLs, storing their
 * query values in an activity-scoped view model before switching to the result screen.
 */
class PaymentGatewayFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_payment_gateway
    }

    private lateinit var webView: WebView


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // WebView.setWebContentsDebuggingEnabled further down is static, so it affects every
        // WebView in the app process, not just this one.
        webView = view.findViewById(R.id.webview)
        webView.isFocusable = true
        webView.isFocusableInTouchMode = true
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        // With MIXED_CONTENT_NEVER_ALLOW, an HTTPS page cannot load HTTP subresources.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        webView.settings.domStorageEnabled = true
        webView.settings.databaseEnabled = true
        webView.settings.setSupportMultipleWindows(false)
        webView.webViewClient = PaymentWebViewClient()
        // The cast throws ClassCastException if this fragment is attached to any other activity,
        // so it must be shown from PaymentWebViewActivity.
        webView.loadUrl((requireActivity() as PaymentWebViewActivity).paymentUrl)

        WebView.setWebContentsDebuggingEnabled(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private inner class PaymentWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // The fragment's view is null once onDestroyView has run, so the null-aware calls skip
            // the update instead of crashing when a page event arrives late.
            this@PaymentGatewayFragment.view?.findViewById<ProgressBar>(
                ViewIds.progressBar
            )?.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            this@PaymentGatewayFragment.view?.findViewById<ProgressBar>(
                ViewIds.progressBar
            )?.visibility = View.VISIBLE
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
            val error = "Error Description: $description"
            val message = "failingUrl: $failingUrl"
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            // Certificate errors are handled by the platform default, which cancels the load
            super.onReceivedSslError(view, handler, error)
            try {
                // requireContext throws if the fragment is detached, and the catch swallows that
                // case so no dialog appears.
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle("Error")
                // The dialog has only a title and a cancel button that just dismisses it.
                builder.setNegativeButton("cancel") { _, _ -> }

                val dialog = builder.create()
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Payment result URLs carry the receipt details as query parameters
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // The method always returns true, so the WebView never navigates by itself: status
            // URLs are consumed here and never loaded, and all other URLs are loaded explicitly
            // below.
            if (AppUtils.isPaymentStatusUrl(url)) {
                // getQueryParameter returns null for a missing key, so each view model field can
                // end up null.
                val uri = Uri.parse(url)
                viewModel.referenceNumber = uri.getQueryParameter("receipt_id")
                viewModel.receiptAmount = uri.getQueryParameter("tracking_id")
                viewModel.receiptType = uri.getQueryParameter("payment_message")
                viewModel.token = uri.getQueryParameter("amount_paid")
                viewModel.paymentId = uri.getQueryParameter("paid_on")
                viewModel.fileName = uri.getQueryParameter("payment_status")
                // A null payment_status skips both branches, leaving the page in place with no
                // result screen. Example: "1" or "10" take the success branch, while "0" or ""
                // take the failure branch.
                viewModel.fileName?.let {
                    if (it.isNotEmpty() && it.contains("1")) {
                        (requireActivity() as PaymentWebViewActivity).showFragment(
                            PaymentStatusFragment.newInstance(true),
                            R.id.container,
                            false,
                            "PaymentStatusFragment"
                        )
                        Toast.makeText(requireContext(), "Payment Success", Toast.LENGTH_LONG).show()
                        // Leaving the let block here stops the failure navigation and toast below
                        // from also running.
                        return@let
                    }

                    (requireActivity() as PaymentWebViewActivity).showFragment(
                        PaymentStatusFragment.newInstance(false),
                        R.id.container,
                        false,
                        "PaymentStatusFragment"
                    )
                    Toast.makeText(requireContext(), "Payment Failed", Toast.LENGTH_LONG).show()
                }
            } else {
                // This keeps every non-status navigation inside this WebView rather than passing
                // it to another app.
                webView.loadUrl(url)
            }
            return true
        }

    }

    /**
     * The instance is created lazily on first use and scoped to the activity, so any fragment of
     * the same activity that asks for PaymentReceiptViewModel sees the values set above.
     */
    private val viewModel: PaymentReceiptViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)[PaymentReceiptViewModel::class.java]
    }
}
