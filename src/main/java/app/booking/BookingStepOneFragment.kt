/*
 * Drives the first booking step: a form for name, email, passport, phone, date of birth and two
 * pick-list spinners, kept in sync with a BookingViewModel shared through the hosting activity.
 * onViewCreated restores field values and spinner positions from the view model, loads the pick
 * lists when they are not cached, and wires the two date pickers and the field labels. While the
 * fragment is resumed, a BookingStepNextEvent for step 1 copies the form into the view model and
 * validates it. It then either creates a draft against a prefilled lead's inquiry or starts a new
 * inquiry. Progress and errors come back through viewState, which drives a loading dialog and
 * rebuilds the spinners.
 */
package app.booking

import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import android.text.InputType
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.notification.AppUtils
import app.notification.NetworkChecker
import app.notification.ProgressDialogFragment
import app.ui.listener.LoadState
import app.util.formatDateAsEditText
import app.util.hideKeyboard
import app.util.setupClearButton
import app.util.showConfirmDialog
import app.util.showMessageDialog
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.booking.CILResponseModel
import com.eldevex.damacagentsapp.android.data.booking.PickListValues
import com.eldevex.damacagentsapp.android.data.eventbus.BookingStepNextEvent
import com.eldevex.damacagentsapp.android.data.leads.BookingLeadInfo
import com.google.android.material.textfield.TextInputEditText
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BookingStepOneFragment : BaseFragment() {

    // UI
    override fun getLayoutId(): Int = R.layout.fragment_booking_step_one
    // Loading dialog
    private var loadingDialog: ProgressDialogFragment? = null

    // Passport expiry date
    lateinit var mPassportExpiryDatePicker: DatePickerDialog
    /**
     * Holds the last passport expiry date chosen in its dialog; the set listener writes into it
     * and setFormattedDate renders it into the field. It starts at the current date, which is also
     * where the dialog first opens.
     */
    private val passportExpiryCalendar: Calendar = Calendar.getInstance()

    // Booking lead info
    private lateinit var bookingLeadInfo: BookingLeadInfo
    @JvmField var dataPopulated = false


    /**
     * Scoped to the activity, so every fragment of that activity asking for BookingViewModel gets
     * the same instance, and values written here can be restored after the view is recreated. The
     * lazy block runs once: if the fragment has no activity on first access, null is cached and
     * every later viewModel?. call is skipped.
     */
    val viewModel: BookingViewModel? by lazy {
        activity?.let {
            ViewModelProvider(it, viewModelFactory).get(BookingViewModel::class.java)
        }
    }

    //   FOR DOB ++
    lateinit var mDateOfBirthDatePicker: DatePickerDialog
    /**
     * Same role as passportExpiryCalendar, for the date-of-birth picker.
     */
    private val dateOfBirthCalendar: Calendar = Calendar.getInstance()

    private val titleList = listOf("Mr","Mrs","Sheikh")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }


    /**
     * Runs on the main thread, so it can read the views directly. It is delivered only between
     * onResume and onPause, where the fragment registers with the default EventBus, and events for
     * other steps are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bookingStepNextEvent: BookingStepNextEvent) {
        if (bookingStepNextEvent.step == 1) {
            val emailVal =
                requireView().findViewById<TextInputEditText>(R.id.tif_email).text.toString()
                    .trim()
            val firstNameVal =
                requireView().findViewById<TextInputEditText>(R.id.tif_firstName).text.toString()
                    .trim()
            val lastNameVal =
                requireView().findViewById<TextInputEditText>(R.id.tif_lastName).text.toString()
                    .trim()
            val passportNumberVal =
                requireView().findViewById<TextInputEditText>(R.id.tif_passport_number).text.toString()
                    .trim()

            val passportExpiryDateVal =
                requireView().findViewById<TextInputEditText>(R.id.tif_passport_expiry_date).text.toString()
                    .trim()

            // Dialing code of the picked country, matched against the nationality labels below;
            // the name code read next is what gets stored as countryCode.
            val countryCodeVal =
                requireView().findViewById<CountryCodePicker>(R.id.ccp).selectedCountryCode

            val countryCodeNameVal =
                requireView().findViewById<CountryCodePicker>(R.id.ccp).selectedCountryNameCode

            // Found by matching the dialing code against each nationality label: the second
            // colon-separated part is trimmed and its first two characters dropped, so a label "X:
            // 00971" yields "971". Each label needs a colon and at least two characters after it,
            // or split or substring throws. lastOrNull keeps the last match when several labels
            // share a code, and the result is null when nothing matches or the list is absent.
            val mobileCountryCode: String?


            mobileCountryCode =
                viewModel?.nationalityList?.pickListValues?.lastOrNull { it.label?.let { label -> label.split(":")[1].trim().substring(2) == countryCodeVal } ?: false }?.value


            val mobileNumberVal =
                requireView().findViewById<TextInputEditText>(R.id.tif_phoneNumber)
                    .text.toString()
                    .trim()
            // Strips every whitespace character, so "50 123 4567" becomes "501234567"; this
            // compact form is what gets compared and stored.
            val phoneNumberVal =
                mobileNumberVal.replace("\\s".toRegex(), "")
            var dateOfBirth =
                requireView().findViewById<TextInputEditText>(R.id.tif_date_of_birth).text.toString()
                    .trim()

            // as? yields null when nothing is selected or the item is not a PickListValues; the
            // label is then null too, which the unchanged check below counts as a match.
            val titleSpinner =
                requireView().findViewById<AppCompatSpinner>(R.id.title_spinner).selectedItem as? PickListValues
            var titleVal = titleSpinner?.label
            val paymentSpinner =
                requireView().findViewById<AppCompatSpinner>(R.id.nationality_spinner).selectedItem as? PickListValues
            var paymentVal = paymentSpinner?.label


            // Shortcut for returning to this step with nothing edited: when every field equals
            // what the view model already holds, the step is reported done through bookingState
            // without any network call. The title label is compared with selectedCountry and the
            // second spinner with selectedPaymentMode, because the assignments below store them
            // there.
            if (emailVal == viewModel?.email &&
                firstNameVal == viewModel?.firstName &&
                lastNameVal == viewModel?.lastName &&
                passportNumberVal == viewModel?.passportNumber &&
                passportExpiryDateVal == viewModel?.passportExpiryDate &&
                mobileCountryCode == viewModel?.mobileCountryCode &&
                phoneNumberVal == viewModel?.mobileNumber &&
                dateOfBirth == viewModel?.title2 &&
                (titleVal == null || titleVal == (viewModel?.selectedCountry?.label)) &&
                (paymentVal == null || paymentVal == (viewModel?.selectedPaymentMode?.label)) &&
                (mobileCountryCode == null || mobileCountryCode == viewModel?.mobileCountryCode)
            ) {
                // Both ids must be non-empty; if either is missing, the full flow below runs again
                // even for unchanged input.
                if (!viewModel?.inquiryResponse?.inquiryId.isNullOrEmpty() && !viewModel?.draftResponse?.srId.isNullOrEmpty()) {
                    viewModel?.bookingState?.postValue(LoadState.LOADED)
                    return
                }
            }


            // From here on the form overwrites the view model even if validation then fails, so
            // rejected input is what a later return to this step restores. The title spinner
            // selection is kept in selectedCountry and the second spinner's in
            // selectedPaymentMode.
            viewModel?.selectedCountry = (titleSpinner)

            viewModel?.selectedPaymentMode = (paymentSpinner)
            viewModel?.email = (emailVal)
            viewModel?.firstName = (firstNameVal)
            viewModel?.lastName = (lastNameVal)
            viewModel?.passportNumber = (passportNumberVal)
            viewModel?.passportExpiryDate = (passportExpiryDateVal)

            // The name code, not the dialing code, is stored as countryCode; onViewCreated feeds
            // it back to ccp.
            viewModel?.countryCode = (countryCodeNameVal)

            viewModel?.mobileCountryCode = mobileCountryCode

            viewModel?.mobileNumber = phoneNumberVal
            // Same text as dateOfBirth above, read again and kept in title2.
            viewModel?.title2 = (requireView().findViewById<AppCompatEditText>(R.id.tif_date_of_birth).text.toString().trim())

            // Network work starts only after validateFields passes; it shows its own dialog on
            // failure, so nothing else is needed here.
            if (validateFields()) {
                requireContext().let { context ->
                    if (NetworkChecker.isConnected(context)) {
                        // Check if data is prefilled or not
                        // if these fields were prefilled and are same then call createDraft
                        if (bookingLeadInfo.isPopulateData &&
                            viewModel?.selectedCountry?.value.equals(bookingLeadInfo.title) &&
                            (viewModel?.firstName ?: "").equals(bookingLeadInfo.firstName, false) &&
                            (viewModel?.lastName ?: "").equals(bookingLeadInfo.lastName, false) &&
                            (viewModel?.email ?: "").equals(bookingLeadInfo.email, false) &&
                            countryCodeNameVal == (bookingLeadInfo.countryCode) &&
                            (viewModel?.mobileNumber ?: "").equals(bookingLeadInfo.mobileNumber, false)
                        ) {
                            // Reached when the lead's details are unchanged: title value and name
                            // code must match exactly, while names, email and mobile number are
                            // compared ignoring case. The lead's existing inquiry is wrapped in a
                            // CILResponseModel, so the draft is created against it and no new
                            // inquiry is made.
                            viewModel?.inquiryResponse =
                                CILResponseModel(
                                    true,
                                    bookingLeadInfo.inquiryId,
                                    emptyList(),
                                    bookingLeadInfo.leadIQNumber
                                )
                            // No draft is requested when selectedUnitId is null.
                            viewModel?.selectedUnitId?.let { unitId ->
                                viewModel?.createDraft(unitId)
                            }
                        } else {
                            // create new inquiry
                            viewModel?.createInquiry(
                                viewModel?.selectedCountry?.value ?: "",
                                viewModel?.firstName ?: "",
                                viewModel?.lastName ?: "",
                                viewModel?.email ?: "",
                                viewModel?.passportNumber ?: "",
                                viewModel?.passportExpiryDate ?: "",
                                viewModel?.mobileCountryCode ?: "",
                                viewModel?.mobileNumber ?: "",
                                viewModel?.title2 ?: "",
                                viewModel?.selectedPaymentMode?.value ?:""
                            )
                        }
                    } else {
                        // Offline, only a dialog is shown; the view model keeps the values just
                        // written.
                        context.showMessageDialog(getString(R.string.no_network)) { }
                    }
                }


            }
        }
    }


    // Validate the fields
    private fun validateFields(): Boolean {
        // The when branches run in order and only the first failure is reported, so a form with an
        // empty email and a bad phone number shows only the mandatory-fields message. Any failing
        // branch falls through to return false. If viewModel is null, nothing is checked and false
        // is returned with no dialog.
        viewModel?.also {
            when {
                // Besides every text value being non-empty, both spinner selections must be
                // non-null.
                it.email.isNullOrEmpty() ||
                        it.firstName.isNullOrEmpty() ||
                        it.lastName.isNullOrEmpty() ||
                        it.passportNumber.isNullOrEmpty() ||
                        it.passportExpiryDate.isNullOrEmpty() ||
                        it.mobileCountryCode.isNullOrEmpty() ||
                        it.mobileNumber.isNullOrEmpty() ||
                        it.title2.isNullOrEmpty() ||
                        it.selectedCountry == null || it.selectedPaymentMode  == null ->
                    requireContext().also { context ->
                        context.showMessageDialog(
                            getString(R.string.enter_all_mandatory_fields)
                        ) { }
                    }
                // The format checks read from the view model, so they see the trimmed values and
                // the whitespace-stripped phone number.
                !AppUtils.isValidEmail(it.email ?: "") -> requireContext().also { context ->
                    context.showMessageDialog(
                        getString(R.string.email_error)
                    ) { }
                }
                !AppUtils.isPhoneNumber(it.mobileNumber ?: "") ->
                    requireContext().also { context ->
                        context.showMessageDialog(
                            getString(R.string.phone_number_error)
                        ) { }
                    }
                !AppUtils.isValidPassportNumber(it.passportNumber ?: "") ->
                    requireContext().also { context ->
                        context.showMessageDialog(
                            getString(R.string.passport_number_error)
                        ) { }
                    }
                else -> return true
            }
        }
        return false


    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, so the subscriber is registered only while the fragment is resumed;
        // a second register without an unregister in between would make EventBus throw.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adds clear buttons to the five free-text fields; the two date fields get none.
        setupClearButton(requireView().findViewById<TextInputEditText>(R.id.tif_firstName), null, null)
        setupClearButton(requireView().findViewById<TextInputEditText>(R.id.tif_lastName), null, null)
        setupClearButton(requireView().findViewById<TextInputEditText>(R.id.tif_email), null, null)
        setupClearButton(requireView().findViewById<TextInputEditText>(R.id.tif_passport_number), null, null)
        setupClearButton(requireView().findViewById<TextInputEditText>(R.id.tif_phoneNumber), null, null)

        // Drop the multi-line flag from the name fields
        requireView().findViewById<EditText>(R.id.tif_firstName).setRawInputType(requireView().findViewById<TextInputEditText>(R.id.tif_firstName).inputType and InputType.TYPE_TEXT_FLAG_MULTI_LINE.inv())
        // ANDing with the inverted flag keeps every other bit of the current inputType unchanged.
        requireView().findViewById<EditText>(R.id.tif_lastName).setRawInputType(requireView().findViewById<TextInputEditText>(R.id.tif_lastName).inputType and InputType.TYPE_TEXT_FLAG_MULTI_LINE.inv())

        // viewModel
        viewModel?.viewState?.observe(viewLifecycleOwner, Observer { loadState: LoadState? ->
            when (loadState ?: LoadState.LOADING) {
                // A null state is treated as LOADING. showLoadingDialog first dismisses any dialog
                // it still tracks, so repeated LOADING emissions never stack dialogs.
                LoadState.LOADING -> {
                    showLoadingDialog()
                }
                // Both spinners are rebuilt from the freshly loaded lists; this is how the
                // loadTitles request below ends up filling them.
                LoadState.LOADED -> {
                    // Refresh UI
                    reloadTitleSpinner()
                    setupNationalitySpinner()
                    hideLoading()
                }
                LoadState.ERROR -> {
                    hideLoading()
                    // An absent errorMessage still shows a dialog, with empty text.
                    context?.showMessageDialog(viewModel?.errorMessage ?: "") { }
                }
            }
        })

        // Check if titleList or countryList is null if yes then populate
        when {
            // When all three pick lists are cached in the view model, the spinners are built at
            // once. Otherwise loadTitles is requested and the viewState observer builds them on
            // LOADED. countryList feeds title_spinner and titleList feeds nationality_spinner,
            // while nationalityList is read only for the dialing-code lookup.
            viewModel?.countryList?.pickListValues != null && viewModel?.nationalityList?.pickListValues != null && viewModel?.titleList?.pickListValues != null -> {
                setupTitleSpinner()
                setupNationalitySpinner()

                viewModel?.countryCode?.let{
                    requireView().findViewById<CountryCodePicker>(R.id.ccp)
                        .setDefaultCountryUsingNameCodeAndApply(it)
                }
            }
            else -> requireContext().also { context ->
                if (NetworkChecker.isConnected(context)) {
                    // Its result reaches the spinners through the viewState observer set up above.
                    viewModel?.loadTitles()
                } else {
                    getContext()?.showMessageDialog(getString(R.string.no_network)) { }
                }
            }
        }

    //-- Passport Expiry Calendar : set minimumDate to 6 month -
        val cal = Calendar.getInstance()
        // The earliest selectable passport expiry is six months after the current moment, applied
        // through minDate below.
        cal.add(Calendar.MONTH, 6)
        requireContext().formatDateAsEditText(requireView().findViewById<TextInputEditText>(R.id.tif_passport_expiry_date))

        // Both date listeners store the picked day in their calendar and write it into the field
        // as dd-MMM-yyyy, the same pattern setPickerDate parses back.
        val passportExpiryDateSetListener =
            OnDateSetListener { _: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                passportExpiryCalendar.set(
                    year,
                    monthOfYear,
                    dayOfMonth
                )
                setFormattedDate(
                    requireView().findViewById(R.id.tif_passport_expiry_date),
                    passportExpiryCalendar
                )
            }

        // The dialog opens on the calendar's fields, which is today until setPickerDate moves it
        // to a restored value.
        mPassportExpiryDatePicker =
            DatePickerDialog(
                requireContext(),
                passportExpiryDateSetListener,
                passportExpiryCalendar.get(Calendar.YEAR),
                passportExpiryCalendar.get(Calendar.MONTH),
                passportExpiryCalendar.get(Calendar.DAY_OF_MONTH)
            )

        // minDate restricts only the picker; text restored into the field is not checked against
        // it.
        mPassportExpiryDatePicker.datePicker.minDate = cal.timeInMillis


        //  FOR DOB ++
        val CaL = Calendar.getInstance()
        // The latest selectable birth date is 21 years before now, so the picker offers only dates
        // at least that far back.
        CaL.add(Calendar.YEAR, -21)
        requireContext().formatDateAsEditText(requireView().findViewById<TextInputEditText>(R.id.tif_date_of_birth))
        val dateOfBirthSetListener =
            OnDateSetListener { _: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                dateOfBirthCalendar.set(
                    year,
                    monthOfYear,
                    dayOfMonth
                )
                setFormattedDate(
                    requireView().findViewById(R.id.tif_date_of_birth),
                    dateOfBirthCalendar
                )
            }

        mDateOfBirthDatePicker =
            DatePickerDialog(
                requireContext(),
                dateOfBirthSetListener,
                dateOfBirthCalendar.get(Calendar.YEAR),
                dateOfBirthCalendar.get(Calendar.MONTH),
                dateOfBirthCalendar.get(Calendar.DAY_OF_MONTH)
            )

        // maxDate caps the picker at that moment; any earlier year stays selectable.
        mDateOfBirthDatePicker.datePicker.maxDate = CaL.timeInMillis

        requireView().findViewById<TextInputEditText>(R.id.tif_passport_expiry_date).setOnClickListener {
            mPassportExpiryDatePicker.show()

        }

        requireView().findViewById<TextInputEditText>(R.id.tif_date_of_birth).setOnClickListener { mDateOfBirthDatePicker.show() }

        // Returning false leaves the touch unconsumed, so the spinner still opens; before that,
        // the text fields lose focus and the keyboard is hidden.
        requireView().findViewById<AppCompatSpinner>(R.id.title_spinner).setOnTouchListener{ _, _ ->
            clearAllFocus()
            // hide soft keyboard
            context?.hideKeyboard(requireView())
            false
        }

        requireView().findViewById<AppCompatSpinner>(R.id.nationality_spinner).setOnTouchListener{ _, _ ->
            clearAllFocus()
            // hide soft keyboard
            context?.hideKeyboard(requireView())
            false
        }

        // update from viewModel
        requireView().findViewById<TextView>(R.id.tif_firstName).setTextIfNotNull(viewModel?.firstName )
        // Restores values the view model already holds, for example after the view is recreated; a
        // null value leaves the layout's text as it is.
        requireView().findViewById<TextView>(R.id.tif_lastName).setTextIfNotNull(viewModel?.lastName)
        requireView().findViewById<TextView>(R.id.tif_email).setTextIfNotNull(viewModel?.email)
        requireView().findViewById<TextView>(R.id.tif_passport_number).setTextIfNotNull(viewModel?.passportNumber)
        requireView().findViewById<TextView>(R.id.tif_passport_expiry_date).setTextIfNotNull(viewModel?.passportExpiryDate)
        requireView().findViewById<TextView>(R.id.tif_phoneNumber).setTextIfNotNull(viewModel?.mobileNumber)
        requireView().findViewById<TextView>(R.id.tif_date_of_birth).setTextIfNotNull(viewModel?.title2)


        // update ccp with countryCode
        viewModel?.countryCode?.also {
            requireView().findViewById<CountryCodePicker>(R.id.ccp)
                .setDefaultCountryUsingNameCodeAndApply(it)
        }


        // Each field gains and then loses focus. The focus listeners that toggle labels are
        // attached further down, so these calls leave label visibility unchanged.
        requireView().findViewById<TextInputEditText>(R.id.tif_firstName).requestFocus()
        requireView().findViewById<TextInputEditText>(R.id.tif_firstName).clearFocus()

        requireView().findViewById<TextInputEditText>(R.id.tif_lastName).requestFocus()
        requireView().findViewById<TextInputEditText>(R.id.tif_lastName).clearFocus()

        requireView().findViewById<TextInputEditText>(R.id.tif_email).requestFocus()
        requireView().findViewById<TextInputEditText>(R.id.tif_email).clearFocus()

        requireView().findViewById<TextInputEditText>(R.id.tif_passport_number).requestFocus()
        requireView().findViewById<TextInputEditText>(R.id.tif_passport_number).clearFocus()

        requireView().findViewById<TextInputEditText>(R.id.tif_phoneNumber).requestFocus()
        requireView().findViewById<TextInputEditText>(R.id.tif_phoneNumber).clearFocus()

        // Moves each picker to the restored text's date; an empty field leaves its picker on
        // today.
        if (requireView().findViewById<AppCompatEditText>(R.id.tif_passport_expiry_date).text.toString()
                .trim().isNotEmpty()
        ) {
            setPickerDate(
                requireView().findViewById<TextInputEditText>(R.id.tif_passport_expiry_date).text.toString()
                    .trim(), mPassportExpiryDatePicker
            )
        }

        if (requireView().findViewById<AppCompatEditText>(R.id.tif_date_of_birth).text.toString()
                .trim().isNotEmpty()
        ) {
            setPickerDate(
                requireView().findViewById<TextInputEditText>(R.id.tif_date_of_birth).text.toString()
                    .trim(), mDateOfBirthDatePicker
            )
        }

        // Check if data is prefilled or not
        bookingLeadInfo = viewModel?.bookingLeadInfo ?: BookingLeadInfo()
        // bookingLeadInfo must be assigned before any BookingStepNextEvent reads it; registration
        // happens in onResume, after onViewCreated, so that order holds. With no lead in the view
        // model, a default BookingLeadInfo is used. For a prefilled lead the title spinner is
        // built now; if the lists are still loading, setupTitleSpinner does nothing until LOADED.
        if (bookingLeadInfo.isPopulateData) {
            setupTitleSpinner()
        }

        // Add label on focus change
        requireView().findViewById<TextInputEditText>(R.id.tif_firstName).setOnFocusChangeListener { _, hasFocus ->
            handleProfileFieldFocus(
                hasFocus,
                requireView().findViewById(R.id.text_first_name)
            )
        }
        // Each text field shows its own label only while it has focus, through
        // handleProfileFieldFocus.
        requireView().findViewById<TextInputEditText>(R.id.tif_lastName).setOnFocusChangeListener { _, hasFocus ->
            handleProfileFieldFocus(
                hasFocus,
                requireView().findViewById(R.id.text_last_name)
            )
        }
        requireView().findViewById<TextInputEditText>(R.id.tif_email).setOnFocusChangeListener { _, hasFocus ->
            handleProfileFieldFocus(
                hasFocus,
                requireView().findViewById(R.id.text_email)
            )
        }
        requireView().findViewById<TextInputEditText>(R.id.tif_phoneNumber).setOnFocusChangeListener { _, hasFocus ->
            handleProfileFieldFocus(
                hasFocus,
                requireView().findViewById(R.id.text_phone_number)
            )
        }


        // Set CountryChangeListener
        requireView().findViewById<CountryCodePicker>(R.id.ccp).setOnCountryChangeListener { // update text_country_code
            // Any country change makes the country-code label visible, and unlike the other labels
            // nothing hides it again.
            requireView().findViewById<AppCompatTextView>(R.id.text_country_code).visibility = View.VISIBLE
            // show label
            handleProfileFieldFocus(
                true,
                requireView().findViewById(R.id.text_country_code)
            )
        }

    }

    /**
     * Parses the field text with the same US-locale dd-MMM-yyyy pattern that setFormattedDate
     * writes; text in any other shape makes parse throw ParseException. Only the dialog's
     * DatePicker moves, and the matching calendar field keeps its old value until the user sets a
     * date.
     */
    private fun setPickerDate(text: String, picker: DatePickerDialog) {
        val  dateformat = SimpleDateFormat("dd-MMM-yyyy", Locale.US)
        val date = dateformat.parse(text)
        val c = Calendar.getInstance()
        c.time = date
        picker.datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
    }

    // Shows the label only while its field has focus
    private fun handleProfileFieldFocus(focus: Boolean, textView: AppCompatTextView) {
        // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift as
        // focus moves.
        textView.visibility = if (focus) View.VISIBLE else View.INVISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Displays alert dialog
    private fun showFieldUpdateDialog() {
        // Both button actions are empty lambdas, so choosing either runs no code here.
        requireActivity().showConfirmDialog(
            getString(R.string.alert_label),
            getString(R.string.booking_field_update_msg),
            getString(R.string.ok) to {
            },
            getString(R.string.cancel) to {
        })
    }

    // Show loading dialog
    private fun showLoadingDialog() {
        // Any dialog still tracked is dismissed first, so loadingDialog only ever refers to the
        // one most recently shown.
        hideLoading()
        loadingDialog = ProgressDialogFragment(getString(R.string.loading))
        loadingDialog?.also {
            AppUtils.showProgressDialog(childFragmentManager, it)
        }
    }

    // Hide loading dialog
    private fun hideLoading() {
        loadingDialog?.also {
            AppUtils.dismissProgressDialog(it)
        }
        // Cleared so that a second hideLoading call does nothing.
        loadingDialog = null
    }

    // Setup the titles in the spinner with list from ViewModel
    private fun setupTitleSpinner() {
        // Built from countryList, dropping entries whose isActive is false or null. Nothing
        // happens while the list is absent, so the spinner stays empty until LOADED triggers a
        // rebuild.
        viewModel?.countryList?.pickListValues?.also { list ->
            val filteredList = ArrayList<PickListValues>(list.filter { it.isActive ?: false })
            requireView().findViewById<AppCompatSpinner>(R.id.title_spinner).adapter = PickListAdapter(requireContext(), filteredList)
            // Restores the previous position, defaulting to the first entry.
            requireView().findViewById<AppCompatSpinner>(R.id.title_spinner).setSelection(viewModel?.countryIndex ?: 0)
            requireView().findViewById<AppCompatSpinner>(R.id.title_spinner)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    // Records the position so it can be restored after the view is recreated or
                    // the list reloads.
                    viewModel?.countryIndex = p2
                    requireView().findViewById<AppCompatTextView>(R.id.text_title).visibility = View.VISIBLE
                }
                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }
        }
    }

    /**
     * Called on LOADED; it rebuilds the title spinner with a new adapter.
     */
    private fun reloadTitleSpinner() {
        setupTitleSpinner()
    }

    // Setup the nationalities in the spinner with list from ViewModel
    private fun setupNationalitySpinner() {
        // Built from titleList: the active entries, followed by one inactive placeholder that
        // carries the nationality hint and an empty value, so the placeholder is always the last
        // position.
        viewModel?.titleList?.pickListValues?.also { list ->
            val filteredList = ArrayList<PickListValues>  (list.filter { it.isActive ?: false })
            filteredList.add(PickListValues(isActive = false, label = getString(R.string.nationalty), value = ""))
            requireView().findViewById<AppCompatSpinner>(R.id.nationality_spinner).adapter =
                PickListWithoutLastAdapter(requireContext(), filteredList)
            // Without a stored titleIndex, the first entry labelled exactly "UAE" is selected, and
            // otherwise the placeholder. With entries [A, UAE, B] plus the placeholder this picks
            // 1; with [A, B] plus the placeholder it picks 2.
            requireView().findViewById<AppCompatSpinner>(R.id.nationality_spinner)
                .setSelection(viewModel?.titleIndex ?: run {
                    var index = -1
                    for (i in filteredList.indices) {
                        if (filteredList[i].label.equals("UAE", false)) {
                            index = i
                            break
                        }
                    }


                    if (index >= 0) index else filteredList.size - 1
                })

            requireView().findViewById<AppCompatSpinner>(R.id.nationality_spinner)?.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    p2: Int,
                    p3: Long
                ) {
                    // Without a view there is nothing to recolour, so the callback returns early;
                    // the cast below requires the adapter's item views to be AppCompatTextView.
                    if (p1 == null) {
                        return
                    }
                    val selectedView = p1 as AppCompatTextView
                    // Selecting the placeholder hides the label, greys the text with hint_color
                    // and leaves titleIndex unchanged, so the last real choice is what gets
                    // restored.
                    if (p2 == filteredList.size - 1) {
                        requireView().findViewById<AppCompatTextView>(R.id.text_nationality).visibility = View.INVISIBLE
                        selectedView
                            .setTextColor(ContextCompat.getColor(requireContext(), R.color.hint_color))

                    } else {
                        viewModel?.titleIndex = p2
                        requireView().findViewById<AppCompatTextView>(R.id.text_nationality).visibility = View.VISIBLE
                        selectedView
                            .setTextColor(ContextCompat.getColor(requireContext(), R.color.accent_black))
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }
        }
    }

    //    for format dd-mmm-yyyy++
    fun setFormattedDate(text: TextInputEditText, calendar: Calendar) {
        // The US locale keeps English month abbreviations whatever the device language, so
        // setPickerDate can parse the text back.
        val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.US)
        text.setText(dateFormat.format(calendar.time))
    }

    // extension method
    fun TextView.setTextIfNotNull(value: String?) {
        // A null value leaves the current text untouched rather than clearing it.
        value?.also { this.text = it }
    }

    /**
     * Clears focus from the four text fields whose labels follow focus; it runs before a spinner
     * opens.
     */
    private fun clearAllFocus() {
        requireView().findViewById<TextInputEditText>(R.id.tif_phoneNumber).clearFocus()
        requireView().findViewById<TextInputEditText>(R.id.tif_firstName).clearFocus()
        requireView().findViewById<TextInputEditText>(R.id.tif_lastName).clearFocus()
        requireView().findViewById<TextInputEditText>(R.id.tif_email).clearFocus()
    }

    // The calendars the date-set listeners write into (DobDateSetListener, PassportExpiryDateSetListener)
    val cal: Calendar get() = passportExpiryCalendar
    /**
     * Read-only views onto the two picker calendars. cal returns the passport expiry calendar, not
     * the local minimum-date calendar in onViewCreated.
     */
    val dobCal: Calendar get() = dateOfBirthCalendar

    // The field looked up by id in this fragment's view, as the listeners of this screen do it
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    // Entry points for the listeners of this screen that are written in Java
    companion object {
        // @JvmStatic makes these callable from Java as static methods that reach private members
        // of the given fragment. getBookingLeadInfo throws if it is called before onViewCreated
        // has assigned bookingLeadInfo.
        @JvmStatic
        fun getBookingLeadInfo(fragment: BookingStepOneFragment): BookingLeadInfo = fragment.bookingLeadInfo

        @JvmStatic
        fun showFieldUpdateDialog(fragment: BookingStepOneFragment) = fragment.showFieldUpdateDialog()

        @JvmStatic
        fun clearAllFocus(fragment: BookingStepOneFragment) = fragment.clearAllFocus()
    }
}
