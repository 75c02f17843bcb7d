/*
 * Shows a read-only summary of the booking data held in the activity-scoped BookingViewModel,
 * lists its reservation files and submits the booking through a fragment-scoped
 * BookingPreviewViewModel. The Next click handler checks for a draft srId and a network
 * connection, then hands every collected field to updateFormFields. The result comes back through
 * loadState, which the fragment observes. While loading it shows a progress dialog. On success it
 * reports to analyticsTracker, opens BookingConfirmationActivity and finishes the host activity.
 * On error it reports the failure and shows the error message. The loadingDialog field is shared
 * by the dialog helpers, and only one dialog is held at a time.
 */
package app.booking

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.FilterNavigator
import app.base.BaseFragment
import app.core.di.GlideHelper
import app.notification.AppUtils
import app.notification.NetworkChecker
import app.notification.PreferenceHelper
import app.notification.ProgressDialogFragment
import app.ui.listener.LoadState
import app.ViewIds
import app.util.formatNumber
import app.util.showMessageDialog
import app.util.toIntegerDigits
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.booking.ReservationFormFileInfo
import com.eldevex.damacagentsapp.android.feature.booking.BookingActivity
import com.eldevex.damacagentsapp.android.feature.booking.BookingConfirmationActivity
import com.makeramen.roundedimageview.RoundedImageView
import javax.inject.Inject

class BookingPreviewFragment : BaseFragment() {
    override fun getLayoutId(): Int
        = R.layout.fragment_booking_preview

    /**
     * Scoped to the host activity, so every fragment of that activity gets the same instance and
     * sees the data entered in earlier steps. It is null if first read while the fragment is
     * detached, and lazy keeps that first result.
     */
    private val viewModel: BookingViewModel? by lazy {
        activity?.run {
            ViewModelProvider(this, viewModelFactory)[BookingViewModel::class.java]
        }
    }
    /**
     * Scoped to this fragment rather than the activity, so its loadState belongs to this screen
     * alone.
     */
    private val previewViewModel: BookingPreviewViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BookingPreviewViewModel::class.java]
    }

    @Inject
    lateinit var analyticsTracker: FilterNavigator

    private var adapter:ReservationFileAdapter ?=null
    private var loadingDialog: ProgressDialogFragment? = null
    private fun clearLoadingDialog(){
        loadingDialog?.let {
            dismissLoadingDialog()
        }
        loadingDialog = null
    }

    /**
     * Dismisses any current dialog first, so repeated LOADING states replace the dialog instead of
     * stacking new ones; the child fragment manager ties the dialog to this fragment.
     */
    private fun showLoadingDialog() {
        dismissLoadingDialog()
        loadingDialog = ProgressDialogFragment(getString(R.string.loading) )
        loadingDialog?.let {
            AppUtils.showProgressDialog(childFragmentManager, it)
        }
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.let {
            AppUtils.dismissProgressDialog(it)
        }
        // Clearing the reference makes later dismiss or clear calls do nothing.
        loadingDialog = null
    }
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every view lookup goes through requireView(), which throws if no view exists; the view
        // is set by the time onViewCreated runs.
        val unitNameTextView = requireView().findViewById<TextView>(ViewIds.unitNameTextView)
        unitNameTextView.text = viewModel?.paymentCountry
        // An image is requested only when countryName is non-null; the placeholder drawable is
        // shown while loading and also if the load fails.
        viewModel?.countryName?.let {
            GlideHelper.getGlideRequestManager(this).asDrawable()
                .load(it)
                .placeholder(R.drawable.ic_placeholder).error(
                    R.drawable.ic_placeholder
                ).into(requireView().findViewById<RoundedImageView>(ViewIds.preview_image))
        }
        val tvUnitName = requireView().findViewById<TextView>(ViewIds.tv_unit_name)
        tvUnitName.text = viewModel?.paymentCurrency
        val tvTitleName = requireView().findViewById<TextView>(ViewIds.tv_title_name)
        tvTitleName.text =
            "${viewModel?.selectedCountry?.label} ${viewModel?.firstName} ${viewModel?.lastName}"
        requireView().findViewById<TextView>(ViewIds.tv_email).text = viewModel?.email
        requireView().findViewById<TextView>(ViewIds.tv_nationality).text =
            viewModel?.selectedPaymentMode?.label
        requireView().findViewById<TextView>(ViewIds.tv_passport_number).text =
            viewModel?.passportNumber
        requireView().findViewById<TextView>(ViewIds.tv_passport_expiry).text =
            viewModel?.passportExpiryDate
        requireView().findViewById<TextView>(ViewIds.tv_date_of_birth).text = viewModel?.title2
        requireView().findViewById<TextView>(ViewIds.tv_mode_of_payment).text =
            viewModel?.selectedGender?.label
        // Null-safe chain: amount goes through toIntegerDigits, then toInt() and formatNumber, and
        // a null at any step makes the whole expression null.
        requireView().findViewById<TextView>(ViewIds.tv_token_amount).text =
            "AED ${viewModel?.amount?.let { toIntegerDigits(it) }?.let { formatNumber(it.toInt()) }}"


        // List the reservation form file followed by the other reservation files
        val mLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The reservation form file goes first, then the other files; either may be absent, and an
        // empty list simply shows no rows.
        val dataList : MutableList<ReservationFormFileInfo> = ArrayList()
        viewModel?.reservationFormFile?.let { dataList.add(it) }
        viewModel?.reservationFiles?.let {
            dataList.addAll(it)
        }
        adapter =  ReservationFileAdapter(requireContext(), dataList,null)

        val recyclerView: RecyclerView = requireView().findViewById(ViewIds.recycler_view)
        recyclerView.layoutManager = mLayoutManager

        recyclerView.adapter = adapter

        // Next submits the booking, back returns to the previous step
        requireView().findViewById<AppCompatButton>(ViewIds.nextButton).setOnClickListener(ClickHandler(action= 0,fragment = this))
        requireView().findViewById<AppCompatButton>(ViewIds.backButton).setOnClickListener(ClickHandler(action = 1,fragment = this))
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; a null state is
        // handled the same as LOADING and shows the dialog.
        previewViewModel.loadState.observe(viewLifecycleOwner) { state ->
            when (state ?: LoadState.LOADING) {
                LoadState.LOADING -> showLoadingDialog()
                LoadState.LOADED -> {
                    clearLoadingDialog()
                    // Missing values are sent as empty strings so the tracker always receives
                    // every argument; this runs before the confirmation screen opens.
                    analyticsTracker.updateSortingCriteria(viewModel?.paymentCurrency ?: "",
                        viewModel?.selectedUnitId ?: "",
                        viewModel?.lastNameValue ?: "",
                        viewModel?.nationality ?: "",
                        viewModel?.paymentCountry ?: "",
                        viewModel?.pickedDate ?: "")
                    // Passes today's date formatted as dd-MMM-yyyy and a fixed status text, then
                    // finishes the host activity so Back from the confirmation does not return to
                    // this booking flow.
                    BookingConfirmationActivity.launcher.start(requireContext(),viewModel?.paymentCurrency,viewModel?.draftResponse?.srNumber,viewModel?.draftResponse?.srId, AppUtils.formatCurrentDate("dd-MMM-yyyy"),"Awaiting Token Verification",viewModel?.pickedDate,viewModel?.countryName,viewModel?.paymentCountry)
                    activity?.finish()
                }
                LoadState.ERROR ->{
                    // Reports the same fields as the success path plus the error message, before
                    // the dialog is cleared.
                    analyticsTracker.applyFullSearch(viewModel?.paymentCurrency  ?: "",
                        viewModel?.selectedUnitId ?: "",
                        viewModel?.lastNameValue ?: "",
                        viewModel?.nationality ?: "",
                        viewModel?.paymentCountry ?: "",
                        previewViewModel.errorMessage ?: "",
                        viewModel?.pickedDate ?: "")
                    // The progress dialog is removed before the message dialog appears, so the two
                    // never show together.
                    clearLoadingDialog()
                context?.let {
                    it.showMessageDialog(previewViewModel.errorMessage ?: "") {}
                }}
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


    /**
     * Holds a reference to the fragment and reaches its private view models, which a Kotlin nested
     * class may do; action 0 submits and action 1 goes back.
     */
    private class ClickHandler(
        private val action: Int,
        private val fragment: BookingPreviewFragment
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            when (action) {
                0 -> {
                    // Without a draft srId the click does nothing and shows no message.
                    fragment.viewModel?.draftResponse?.srId?.let {srId->
                        if (NetworkChecker.isNetworkAvailable(fragment.requireContext())) {
                            // The unit id comes from the first draft unit, and getOrNull gives
                            // null for an empty list; the outcome reaches the fragment through
                            // loadState, not through a return value.
                            fragment.previewViewModel.updateFormFields(
                                srId,
                                fragment.viewModel?.reservationFormFile,
                                fragment.viewModel?.selectedGender?.value,
                                fragment.viewModel?.amount,
                                PreferenceHelper.contactId,
                                PreferenceHelper.agencyId,
                                fragment.viewModel?.buyerType,
                                fragment.viewModel?.selectedBuyerType?.value,
                                fragment.viewModel?.inquiryResponse?.inquiryId,
                                fragment.viewModel?.selectedCountry?.value,
                                fragment.viewModel?.firstName,
                                fragment.viewModel?.lastName,
                                fragment.viewModel?.email,
                                fragment.viewModel?.mobileCountryCode,
                                fragment.viewModel?.mobileNumber,
                                fragment.viewModel?.title2,
                                fragment.viewModel?.selectedPaymentMode?.value,
                                fragment.viewModel?.passportNumber,
                                fragment.viewModel?.passportExpiryDate,
                                fragment.viewModel?.draftResponse?.draftUnitModel?.getOrNull(0)?.selectedUnitId,
                                fragment.viewModel?.selectedNationalityValue?.value,
                                fragment.viewModel?.selectedNationality?.value,
                                fragment.viewModel?.draftPromotion?.id,
                                fragment.viewModel?.draftPromotion?.promotionId,
                                fragment.viewModel?.reservationFiles
                            )
                        } else {
                            // With no network nothing is sent and only the no_network message is
                            // shown.
                            fragment.context?.let {
                                it.showMessageDialog(fragment.getString(R.string.no_network)) {}
                            }
                        }
                    }
                }
                // Requires the host to be a BookingActivity; the cast throws for any other host.
                1 -> {
                    (fragment.activity as BookingActivity).onBackPressed()
                }
            }
        }
    }
}
