/*
 * Runs the second booking step form. On view creation it sends the shared BookingViewModel's
 * buyer-type load state and the fragment-scoped RmEmailViewModel's status to StepObserver. It also
 * requests buyer types when none are cached and refills the text fields from the view model. The
 * buyer-type spinner's listener records the choice, shows or hides organizationForm and reports to
 * analyticsTracker. While resumed, the fragment listens on the default EventBus: a step 2 next
 * event saves the fields, checks mandatory values and the RM email format, then asks
 * RmEmailViewModel to verify, and a LOADED status opens BookingFragment.
 */
package app.booking

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.analytics.events.FilterNavigator
import app.base.BaseFragment
import app.notification.AppUtils
import app.notification.EncryptionHelper
import app.notification.NetworkChecker
import app.notification.ProgressDialogFragment
import app.ui.listener.LoadState
import app.util.setupClearButton
import app.util.showMessageDialog
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.booking.PickListValues
import com.eldevex.damacagentsapp.android.data.eventbus.BookingStepNextEvent
import com.eldevex.damacagentsapp.android.data.eventbus.BookingStepPrevEvent
import com.eldevex.damacagentsapp.android.feature.booking.BookingActivity
import com.google.android.material.textfield.TextInputEditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_booking_step_two.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BookingStepTwoFragment : BaseFragment() {

    init {
        listOf("Individual", "Organization")
    }

    override fun getLayoutId() = R.layout.fragment_booking_step_two

    @Inject
    lateinit var analyticsTracker: FilterNavigator

    private var datePicker: DatePickerDialog? = null
    val calendar = Calendar.getInstance()

    // The registration expiry picker and the calendar it writes into (DatePickerClickListener)
    lateinit var mDatePicker: DatePickerDialog
    /**
     * Returns the same Calendar object as calendar, not a copy, so a date written through cal is
     * also seen through calendar.
     */
    val cal: Calendar get() = calendar


    /**
     * Scoped to the host activity, so other fragments of that activity built with the same factory
     * get the same BookingViewModel. If no activity is attached on first access, lazy caches the
     * null for the fragment's lifetime.
     */
    private val viewModel by lazy {
        activity?.let {
            ViewModelProviders.of(it, viewModelFactory).get(
                BookingViewModel::class.java
            )
        }
    }

    /**
     * Scoped to this fragment, so the verification status lives and dies with it.
     */
    private val rmEmailVerificationViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(
            RmEmailViewModel::class.java
        )
    }
    /**
     * Set only through setSelectedBuyerType, so the validation in onMessageEvent checks
     * isInitialized before reading it.
     */
    private lateinit var selectedBuyerType: PickListValues

    private var loadingDialog: ProgressDialogFragment? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observer index 0 handles buyer-type loading and index 1 handles RM email verification.
        // Both are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel?.buyerTypeState?.observe(viewLifecycleOwner, StepObserver(0, this))
        rmEmailVerificationViewModel?.status?.observe(viewLifecycleOwner, StepObserver(1, this))

        val buyerTypes = viewModel?.buyerTypeList?.pickListValues

        // A list already held by the shared view model, for example when coming back to this step,
        // fills the spinner without a new request.
        if (buyerTypes == null) {
            if (NetworkChecker.isNetworkAvailable(requireContext())) {
                viewModel?.loadBuyerTypes()
            } else {
                context?.let { it.showMessageDialog(getString(R.string.no_network)) {} }
            }
        } else {
            populateBuyerTypeSpinner()
        }

        // Prefill fields if data exists
        tif_agentName?.setText(EncryptionHelper.INSTANCE.primaryValue)
        tif_agencyName?.setText(EncryptionHelper.INSTANCE.secondaryKey)
        tif_cil?.setText(viewModel?.inquiryResponse?.iqNumber)

        // Each let writes only a non-null value. These are the same view model properties that
        // saveFormFields fills from these fields, so the entries survive moving between steps.
        viewModel?.buyerType?.let { tif_rmEmailAddress.setText(it) }
        viewModel?.reservationId?.let { tif_organizationName.setText(it) }
        viewModel?.dob?.let { tif_crNumber.setText(it) }
        viewModel?.phoneNumber?.let { tif_crRegistrationPlace.setText(it) }
        viewModel?.buyerTypeName?.let { tif_crRegistrationExpiry.setText(it) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so the synthetic views already exist when the listeners are
        // attached.
        tif_crRegistrationExpiry.setOnClickListener(DatePickerClickListener(this))
        setupClearButton(tif_rmEmailAddress, null, null)
        setupClearButton(tif_organizationName, null, null)
        setupClearButton(tif_crNumber, null, null)
        setupClearButton(tif_crRegistrationPlace, null, null)
    }

    /**
     * Stores the dialog in loadingDialog, so the dismissLoadingDialog calls in StepObserver close
     * it too.
     */
    private fun showVerifyingMessage(message: String) {
        loadingDialog = ProgressDialogFragment(message)
        loadingDialog?.let { datePicker ->
            AppUtils.showProgressDialog(
                childFragmentManager,
                datePicker
            )
        }
    }


    /**
     * Routes a LoadState to one of two flows chosen by type, calling back into the fragment's
     * private members.
     */
    class StepObserver(
        private val type: Int,
        private val fragment: BookingStepTwoFragment

    ) :
        Observer<LoadState?> {

        override fun onChanged(value: LoadState?) {
            when (type) {
                0 -> {
                    // A null buyer-type state is treated as LOADING and shows the progress dialog.
                    when (value ?: LoadState.LOADING) {
                        LoadState.LOADING -> fragment.showLoadingDialog()
                        LoadState.LOADED -> {
                            // The spinner is filled before the dialog closes.
                            fragment.populateBuyerTypeSpinner()
                            fragment.dismissLoadingDialog()
                        }
                        LoadState.ERROR -> {
                            fragment.dismissLoadingDialog()
                            fragment.context?.let {
                                it.showMessageDialog(fragment.viewModel?.buyerTypeError ?: "") {}
                            }
                        }

                    }
                }
                1 -> {
                    // Null values are skipped for verification, because the reset below posts null
                    // after every handled state.
                    value?.let { state ->
                        when (state) {
                            LoadState.LOADING -> {
                                fragment.showVerifyingMessage(fragment.getString(R.string.verifying_rm_email))
                            }
                            // Requires the host activity to be a BookingActivity, because the cast
                            // throws otherwise. The next step is added with the tag
                            // "BookingStepThreeFragment".
                            LoadState.LOADED -> {
                                fragment.dismissLoadingDialog()
                                (fragment.activity as BookingActivity).showStep(
                                    BookingFragment(),
                                    R.id.container,
                                    true,
                                    "BookingStepThreeFragment"
                                )
                            }
                            LoadState.ERROR -> {
                                fragment.dismissLoadingDialog()
                                fragment.context?.let {
                                    it.showMessageDialog(fragment.rmEmailVerificationViewModel?.errorMessage ?: "") {}
                                }
                            }
                            else -> {}
                        }
                    }
                    // Clearing status after each real state stops LiveData from redelivering the
                    // last value to a new observer. Without it, a recreated view would navigate
                    // again or show the error again.
                    if (value != null) (fragment.rmEmailVerificationViewModel?.status as MutableLiveData<LoadState?>).value = null
                }
            }

        }
    }


    /**
     * Called by BuyerTypeSelectedListener on every spinner selection.
     */
    fun setSelectedBuyerType(value: PickListValues) {
        selectedBuyerType = value
    }


    /**
     * Copies each field's trimmed text into the setter paired with it here. onViewCreated reads
     * several of these properties back into the same fields.
     */
    private fun saveFormFields() {
        viewModel?.setDateOfBirth(tif_agencyName.text.toString().trim())

       viewModel?.setNationality(tif_agentName.text.toString().trim())
       viewModel?.setBuyerType(tif_rmEmailAddress.text.toString().trim())
        viewModel?.setInventoryId(tif_cil.text.toString().trim())
        viewModel?.setReservationId(tif_organizationName.text.toString().trim())
        viewModel?.setDob(tif_crNumber.text.toString().trim())
        viewModel?.setPhoneNumber(tif_crRegistrationPlace.text.toString().trim())
        viewModel?.setBuyerTypeName(tif_crRegistrationExpiry.text.toString().trim())
        // The safe cast gives null when nothing is selected or the item is not a PickListValues.
        viewModel?.setSelectedBuyerType(spinner_buyer_type.selectedItem as? PickListValues)
    }

    private fun populateBuyerTypeSpinner() {
        // Without a loaded list the spinner is left untouched.
        val buyerTypePickList = viewModel?.buyerTypeList?.pickListValues ?: return

        spinner_buyer_type.adapter =
            PickListAdapter(requireContext(), buyerTypePickList)

        // unitCount holds the last position chosen in BuyerTypeSelectedListener and restores it
        // here; with no saved value the first item is selected.
        spinner_buyer_type.setSelection(viewModel?.unitCount ?: 0)
        spinner_buyer_type?.onItemSelectedListener =
            BuyerTypeSelectedListener(buyerTypePickList, this)
    }

    /**
     * Spinner Listener
     */

    private class BuyerTypeSelectedListener(
        private val buyerTypes: List<PickListValues>,
        private val fragment: BookingStepTwoFragment
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>,
            view: View?,
            position: Int,
            id: Long
        ) {
            // position indexes buyerTypes, the same list given to PickListAdapter, so the two stay
            // aligned.
            fragment.setSelectedBuyerType(buyerTypes[position])

            fragment.viewModel?.setUnitCount(position)
            // Only a label equal to "Individual", ignoring case, hides the organization fields.
            // "INDIVIDUAL" gives GONE, while "Organization" or a null label gives VISIBLE.
            val isIndividual = buyerTypes[position].label?.equals("Individual", ignoreCase = true) == true
            if (isIndividual) {
                fragment.organizationForm.visibility =
                    View.GONE
            } else {
                fragment.organizationForm.visibility =
                    View.VISIBLE
            }
            // Missing view model values are sent as empty strings.
            fragment.analyticsTracker.showFavoriteDetails(
                fragment.viewModel?.paymentCurrency ?: "",
                fragment.getString(R.string.buyer_details),
                fragment.viewModel?.nationality ?: "",
            )

        }

        override fun onNothingSelected(parent: AdapterView<*>) {}

    }

    /**
     * Replaces the loadingDialog reference with a new dialog showing the generic loading text.
     */
    private fun showLoadingDialog() {
        val message = getString(R.string.loading)
        loadingDialog = ProgressDialogFragment(message)
        loadingDialog?.let { datePicker ->
            AppUtils.showProgressDialog(
                childFragmentManager,
                datePicker
            )
        }

    }

    /**
     * Clearing the reference turns a second dismiss into a no-op.
     */
    private fun dismissLoadingDialog() {
        loadingDialog?.let { AppUtils.dismissProgressDialog(it) }
        loadingDialog = null
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause keeps the pair balanced, so events arrive
        // only while the fragment is resumed.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The parameter type is Any, so EventBus delivers every posted event here and the when keeps
     * only the two step events. MAIN mode runs the handler on the UI thread, where it touches
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any) {
        when (event) {
            is BookingStepNextEvent -> {
                // Events for other steps are ignored.
                if (event.step == 2) {
                    saveFormFields()
                    // Minimal validation before moving to Step 3
                    val isValid = !viewModel?.lastNameValue.isNullOrEmpty() &&
                            !viewModel?.nationality.isNullOrEmpty() &&
                            !viewModel?.buyerType.isNullOrEmpty() &&
                            !viewModel?.inventoryId.isNullOrEmpty() &&
                            ((::selectedBuyerType.isInitialized && selectedBuyerType.label.equals("Individual",  ignoreCase = true)) ||
                                    (!viewModel?.reservationId.isNullOrEmpty() &&
                                            !viewModel?.dob.isNullOrEmpty() &&
                                            !viewModel?.phoneNumber.isNullOrEmpty() &&
                                            !viewModel?.buyerTypeName.isNullOrEmpty()))


                    // Stays false unless every mandatory check passed and the email format is
                    // valid. An Individual choice passes with lastNameValue, nationality,
                    // buyerType and inventoryId filled, even if the four organization values are
                    // empty. Any other choice, or no choice yet, also needs reservationId, dob,
                    // phoneNumber and buyerTypeName.
                    var isRmEmailValid = false
                    if (isValid) {
                        // buyerType holds the RM email text that saveFormFields took from
                        // tif_rmEmailAddress.
                        val rmEmail = viewModel?.buyerType ?: ""

                        isRmEmailValid = AppUtils.isValidEmail(rmEmail)
                        if (!isRmEmailValid) {
                            requireContext().showMessageDialog(getString(R.string.rm_email_error)) {}
                        }
                    } else {
                        requireContext().showMessageDialog(
                            getString(R.string.enter_all_mandatory_fields)
                        ) {}
                    }

                    if (isRmEmailValid) {
                        if (NetworkChecker.isNetworkAvailable(requireContext())) {
                            // The result comes back through StepObserver type 1, which shows
                            // progress, then navigates or shows the error.
                            rmEmailVerificationViewModel?.verifyRmEmail(tif_rmEmailAddress.text.toString().trim())
                        } else {
                            context?.let { it1 -> it1.showMessageDialog(getString(R.string.no_network)) {} }
                        }
                    }
                }
            }

            is BookingStepPrevEvent -> {
                if (event.step == 2) {
                    // Going back saves the entries without any validation.
                    saveFormFields()
                }
            }
        }
    }

    fun setFormattedDate(textInputEditText: TextInputEditText, calendar: Calendar) {
        // Locale.US keeps the month abbreviation in English on any device. The output is a
        // two-digit day, a three-letter month and a four-digit year joined by hyphens.
        val dateFormatter = SimpleDateFormat("dd-MMM-yyyy", Locale.US)
        textInputEditText.setText(dateFormatter.format(calendar.time))
    }
}
