/*
 * Runs step one of the primary buyer form: it collects the buyer's personal, contact and passport
 * fields, validates them, and keeps the joint buyers list in step with an activity-scoped view
 * model. Drop-down lists open either from field taps or from a ShowDropDownEvent; the chosen item
 * comes back as a DropDownSelectEvent, which writes the field and clears its error. saveFormData
 * copies the fields into the view model's BuyerDetailsModel, and the observer set in
 * onActivityCreated fills the form back from it. Joint buyers are added, edited and deleted in
 * that model's jointBuyers list and then redrawn through the adapter. The EventBus subscription
 * lasts from onAttach to onDetach, so the event handlers run only while the fragment is attached.
 */
package com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import app.util.setupClearButton
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.events.FilterNavigator
import app.base.BaseFragment
import app.booking.buyerdetails.BuyerDetailsStore
import app.booking.buyerdetails.createDefaultDocuments
import app.booking.buyerdetails.formatCountryCode
import app.buyer.confirmation.callbacks.CountryCodeListener
import app.buyer.confirmation.callbacks.DateOfBirthFragmentClickListener
import app.buyer.confirmation.callbacks.DropDownDialogFragment
import app.buyer.confirmation.callbacks.JointBuyersObserver
import app.buyer.confirmation.callbacks.PassportExpiryFragmentClickListener
import c.a.a.a.a.k.documents.JointBuyerAdapter
import app.notification.AppUtils
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.events.NewJointBuyerAdded
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.BuyerDetailsModel
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.JointBuyerModel
import com.eldevex.damacagentsapp.android.data.eventbus.DropDownSelectEvent
import com.eldevex.damacagentsapp.android.data.eventbus.ShowDropDownEvent
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.AddBuyerDetailsViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.android.synthetic.main.fragment_add_primary_buyer_information_step_one.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BuyerDetailsClickHandler
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Also serves as the adapter's listener: setupJointBuyersList passes this fragment to
 * JointBuyerAdapter, so row taps and deletes come back to onJointBuyerClick and
 * onJointBuyerDelete.
 */
class AddPrimaryBuyerDetailsStepOneFragment : BaseFragment(), JointBuyerAdapter.JointBuyerListener {

    /**
     * Scoped to the activity through requireActivity(), so every fragment of the same activity
     * gets one shared AddBuyerDetailsViewModel and the same buyerDetails. The first read needs the
     * fragment attached, or requireActivity throws IllegalStateException.
     */
    val viewModel: AddBuyerDetailsViewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            viewModelFactory
        ).get(AddBuyerDetailsViewModel::class.java)
    }

    @Inject
    lateinit var analyticsTracker: FilterNavigator
    /**
     * Set only by setupJointBuyersList; refreshJointBuyers reads it, so the list must have been
     * set up before a refresh with a non-null list.
     */
    lateinit var adapter: JointBuyerAdapter
    var dobDatePickerDialog: DatePickerDialog? = null
    var expiryDatePickerDialog: DatePickerDialog? = null

    override fun getLayoutId(): Int = R.layout.fragment_add_primary_buyer_information_step_one

    /**
     * Registering here and unregistering in onDetach keeps one registration per attach; EventBus
     * throws if the same subscriber is registered twice.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBus.getDefault().register(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.v("-------------", "----------onActivityCreated---------")
        Log.v("-------------", "----------setObservers---**------")
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and is
        // attached again with each new view.
        viewModel.buyerDetails.observe(viewLifecycleOwner, JointBuyersObserver<BuyerDetailsModel>(this))
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowDropDown(event: ShowDropDownEvent) {
        // Maps the event's type string to the list shown; every branch passes isMandatory true,
        // and any other type, City among them, does nothing here.
        when (event.types) {
            "Country" -> showDropDownDialog(
                "Country",
                true,
                BuyerDetailsStore.phoneNumbers
            )
            "Title" -> showDropDownDialog(
                "Title",
                true,
                BuyerDetailsStore.attachmentNames
            )
            "Nationality" -> showDropDownDialog(
                "Nationality",
                true,
                BuyerDetailsStore.nationalities
            )
            "Buyer Type" -> showDropDownDialog(
                "Buyer Type",
                true,
                BuyerDetailsStore.requiredFields
            )
            "Gender" -> showDropDownDialog(
                "Gender",
                true,
                BuyerDetailsStore.tagNames
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDropDownSelected(event: DropDownSelectEvent) {
        // Only a choice from this form's own list: the joint buyer's screen, above this one, opens lists of its own
        if (requireActivity().supportFragmentManager.findFragmentByTag("LeadsDropDownDialogFragment") == null) return
        // Each branch picks the value from the same list used to open that drop-down, so the
        // position indexes the list the user saw. Title clears title_error_tv instead of a layout
        // error because validateForm reports title errors in that separate text view.
        when (event.category) {
            "Buyer Type" -> {
                val value =
                    getSelectedValue(event.position, event.isMandatory, BuyerDetailsStore.requiredFields)
                et_buyer_type.setText(value)
                clearError(til_buyer_type)
            }
            "Title" -> {
                val value = getSelectedValue(
                    event.position,
                    event.isMandatory,
                    BuyerDetailsStore.attachmentNames
                )
                et_title.setText(value)
                title_error_tv.hideFieldError(et_title)
            }
            "Gender" -> {
                val value =
                    getSelectedValue(event.position, event.isMandatory, BuyerDetailsStore.tagNames)
                et_gender.setText(value)
                clearError(til_gender)
            }
            "Country" -> {
                val value =
                    getSelectedValue(event.position, event.isMandatory, BuyerDetailsStore.phoneNumbers)

                et_country.setText(value)
                // City is emptied because the city list depends on the chosen country, so a city
                // kept from the old country would no longer match.
                et_city.setText("")

                clearError(til_city)
                clearError(til_country)
            }
            "City" -> {
                val value =
                    getSelectedValue(event.position, event.isMandatory, BuyerDetailsStore.selectedItems)
                et_city.setText(value)
                clearError(til_city)
            }
            "Nationality" -> {
                val value = getSelectedValue(
                    event.position,
                    event.isMandatory,
                    BuyerDetailsStore.nationalities
                )
                et_nationality.setText(value)
                clearError(til_nationality)
            }

        }
    }

    /**
     * Optional lists carry an extra blank row at position 0. With isMandatory false, position 0
     * gives "" and position 3 gives items[2]; with isMandatory true, position 3 gives items[3].
     */
    fun getSelectedValue(
        position: Int,
        isMandatory: Boolean,
        items: List<String>?
    ): String? = if (isMandatory) {
        // A null list gives null, and List.get throws IndexOutOfBoundsException if the position is
        // outside the list.
        items?.get(position)
    } else {
        when (position) {
            0 -> {
                ""
            }
            else -> {
                items?.get(position.minus(1))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewJointBuyer(event: NewJointBuyerAdded) {
        // Three cases. With no joint buyer list yet, the list is created and the RecyclerView
        // built. With isAdd, the model is inserted at event.count. Otherwise only a redraw is
        // done.
        if (viewModel.buyerDetails.value?.jointBuyers == null) {
            Log.v("---------------", "----------viewModel.buyerDetails.value------------+null")
            if (viewModel.buyerDetails.value == null) {
                // With no model at all, saveFormData builds one from the current fields and sets
                // it, so the empty list below has a model to hang on.
                saveFormData()
            }
            viewModel.buyerDetails.value?.jointBuyers = arrayListOf()

            event.jointBuyerModel?.let {
                viewModel.buyerDetails.value?.jointBuyers!!.add(it)
            }

            // Built here, the first time, because refreshJointBuyers only notifies an existing
            // adapter.
            setupJointBuyersList(viewModel.buyerDetails.value?.jointBuyers!!)

        } else if (event.isAdd) {
            Log.v(
                "---------------",
                "----------viewModel.buyerDetails.value------------" + event.isAdd
            )
            event.jointBuyerModel?.let {
                // Inserts by index, so count must be between 0 and the list size. With two buyers
                // and count 2, the new one goes at the end.
                viewModel.buyerDetails.value?.jointBuyers!!.add(event.count, it)
            }
            refreshJointBuyers(viewModel.buyerDetails.value?.jointBuyers)
        } else {
            Log.v(
                "---------------",
                "----------viewModel.buyerDetails.value-----------**---"
            )
            // Nothing is inserted; the list is only redrawn with the data it holds now.
            refreshJointBuyers(viewModel.buyerDetails.value?.jointBuyers)
        }
        Log.v(
            "-------------",
            "--------onNewJointBuyer--------" + viewModel.buyerDetails.value?.jointBuyers!!.size
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each lambda clears the matching field's error. First name also clears the shared
        // title/first-name text, and phone also clears the country code text, because validateForm
        // writes those errors outside the layouts.
        setupClearButton(et_first_name, {
            clearError(til_first_name)
            clearFirstNameTitleError()
        }, null)
        setupClearButton(et_last_name, { clearError(til_last_name) }, null)
        setupClearButton(et_email, { clearError(til_email) }, null)
        setupClearButton(et_phone_number, {
            clearError(til_phone_number)
            clearCountryCodeError()
        }, null)
        // No error to clear: the EID number is never validated, and saveFormData stores null when
        // it is blank.
        setupClearButton(et_eid_no, null, null)
        setupClearButton(et_address, { clearError(til_address) }, null)
        setupClearButton(et_passport_number, { clearError(til_passport_number) }, null)
        setupClearButton(et_passport_place, { clearError(til_passport_place) }, null)
        // inv() flips the multi-line flag's bits, and the and keeps every other input-type bit, so
        // only multi-line is turned off and the name stays on one line.
        et_first_name.setRawInputType(
            et_first_name.inputType and InputType.TYPE_TEXT_FLAG_MULTI_LINE.inv()
        )
        et_last_name.setRawInputType(
            et_last_name.inputType and InputType.TYPE_TEXT_FLAG_MULTI_LINE.inv()
        )

        // This button saves a draft: its click only calls saveFormData, with no validation.
        bt_back.text = getString(R.string.submit_draft)

        if (isAdded) {
            // Passes the current count as the position and true. onJointBuyerClick instead passes
            // an existing row's position and false.
            bt_add_joint_buyer.setOnClickListener {
                activity?.let {
                    AddJointBuyerDetailsActivity.start(
                        it,
                        viewModel.buyerDetails.value?.jointBuyers?.size ?: 0, true
                    )
                }
            }
            // Saves only after validation passes, then moves to step two (and the step indicator, NextEvent).
            bt_next.setOnClickListener(BuyerDetailsClickHandler(7, this))
            bt_back.setOnClickListener {
                saveFormData()
            }
            // The layout and its edit text both get the same handler, so a tap on either part of
            // the field opens the list.
            til_buyer_type.setOnClickListener {
                showDropDownDialog(
                    "Buyer Type",
                    true,
                    BuyerDetailsStore.requiredFields
                )
            }
            et_buyer_type.setOnClickListener {
                showDropDownDialog(
                    "Buyer Type",
                    true,
                    BuyerDetailsStore.requiredFields
                )
            }
            til_title.setOnClickListener {
                showDropDownDialog(
                    "Title",
                    true,
                    BuyerDetailsStore.attachmentNames
                )
            }
            et_title.setOnClickListener {
                showDropDownDialog(
                    "Title",
                    true,
                    BuyerDetailsStore.attachmentNames
                )
            }

            til_gender.setOnClickListener {
                showDropDownDialog(
                    "Gender",
                    true,
                    BuyerDetailsStore.tagNames
                )
            }
            et_gender.setOnClickListener {
                showDropDownDialog(
                    "Gender",
                    true,
                    BuyerDetailsStore.tagNames
                )
            }
            til_country.setOnClickListener {
                showDropDownDialog(
                    "Country",
                    true,
                    BuyerDetailsStore.phoneNumbers
                )
            }
            et_country.setOnClickListener {
                showDropDownDialog(
                    "Country",
                    true,
                    BuyerDetailsStore.phoneNumbers
                )
            }
            // The cities of the country chosen
            til_city.setOnClickListener(BuyerDetailsClickHandler(2, this))
            et_city.setOnClickListener(BuyerDetailsClickHandler(3, this))

            til_nationality.setOnClickListener {
                showDropDownDialog(
                    "Nationality",
                    true,
                    BuyerDetailsStore.nationalities
                )
            }
            et_nationality.setOnClickListener {
                showDropDownDialog(
                    "Nationality",
                    true,
                    BuyerDetailsStore.nationalities
                )
            }
            // These listeners get the fragment itself and call back into the helpers near the end
            // of this class.
            ccp_country_code.setOnCountryChangeListener(CountryCodeListener(this))
            tif_passport_expiry_date.setOnClickListener(PassportExpiryFragmentClickListener(this))
            tif_date_of_birth.setOnClickListener(DateOfBirthFragmentClickListener(this))
        }
    }


    fun setDateText(editText: TextInputEditText, calendar: Calendar) {
        // Locale.US keeps the month abbreviation in English whatever the device language; the text
        // is a two-digit day, a three-letter month and a four-digit year joined by hyphens.
        editText.setText(SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(calendar.time))
    }

    /**
     * Validates input form and returns result
     *
     * @return `true` if form is valid and `false` otherwise
     */
    fun validateForm(): Boolean {
        // Every check runs, without stopping at the first failure, so all invalid fields show
        // their errors at once.
        var isFormValid = true

        if (tif_passport_expiry_date.text.isNullOrBlank()) {
            til_passport_expiry_date.showLayoutError(
                getString(R.string.enter_passport_expiry_date_error)
            )
            isFormValid = false
        }
        if (et_passport_place.text.isNullOrBlank()) {
            til_passport_place.showLayoutError(
                getString(R.string.enter_passport_place_error)
            )
            isFormValid = false
        }
        // A blank number and a badly formed one get different messages; the format check runs only
        // when text is present.
        if (et_passport_number.text.isNullOrBlank()) {
            til_passport_number.showLayoutError(
                getString(R.string.enter_passport_number_error)
            )
            isFormValid = false
        } else if (AppUtils.isValidPassportNumber(et_passport_number.text.toString()).not()) {
            til_passport_number.showLayoutError(
                getString(R.string.passport_number_error)
            )
            isFormValid = false
        }
        if (et_address.text.isNullOrBlank()) {
            til_address.showLayoutError(getString(R.string.enter_address_error))
            isFormValid = false
        }
        if (et_nationality.text.isNullOrBlank()) {
            til_nationality.showLayoutError(
                getString(R.string.select_nationality_error)
            )
            isFormValid = false
        } else if (til_nationality.validateSelection(
                et_nationality,
                getString(R.string.invalid_nationality_error),
                BuyerDetailsStore.nationalities
            ).not()
        ) {
            isFormValid = false
        }
        if (et_city.text.isNullOrBlank()) {
            til_city.showLayoutError(
                getString(R.string.enter_city_error)
            )
            isFormValid = false
        }
        if (et_country.text.isNullOrBlank()) {
            til_country.showLayoutError(
                getString(R.string.select_country_error)
            )
            isFormValid = false
        }

        // Phone has three outcomes: blank, badly formed, or well formed but with a picker code
        // missing from BuyerDetailsStore.countryCodes. The errors go to country_code_error_tv, not
        // the layout.
        val isPhoneValid = if (et_phone_number.text.isNullOrBlank()) {
            showFieldError(
                til_phone_number,
                country_code_error_tv,
                getString(R.string.enter_mobile_number_error),
                et_phone_number
            )
            false
        } else if (AppUtils.isValidPhone(et_phone_number.text.toString()).not()) {
            showFieldError(
                til_phone_number,
                country_code_error_tv,
                getString(R.string.phone_number_error),
                et_phone_number
            )
            false
        } else {
            val errorMessage = getString(R.string.invalid_country_code_error)
            val isCountryCodeValid =
                BuyerDetailsStore.countryCodes?.contains(ccp_country_code.formatCountryCode()) ?: false
            if (!isCountryCodeValid) {
                showFieldError(til_phone_number, country_code_error_tv, errorMessage)
            }
            isCountryCodeValid
        }
        if (!isPhoneValid) {
            isFormValid = false
        }

        if (tif_date_of_birth.text.isNullOrBlank()) {
            til_date_of_birth.showLayoutError(
                getString(R.string.enter_dob_error)
            )
            isFormValid = false
        }
        if (et_email.text.isNullOrBlank()) {
            til_email.showLayoutError(
                getString(R.string.enter_email_error)
            )
            isFormValid = false
        } else if (AppUtils.isValidEmail(et_email.text.toString()).not()) {
            til_email.showLayoutError(
                getString(R.string.email_error)
            )
            isFormValid = false
        }
        if (et_gender.text.isNullOrBlank()) {
            til_gender.showLayoutError(
                getString(R.string.enter_gender_error)
            )
            isFormValid = false
        }
        if (et_last_name.text.isNullOrBlank()) {
            til_last_name.showLayoutError(
                getString(R.string.enter_last_name_error)
            )
            isFormValid = false
        }

        // Title and first name share title_error_tv. Both blank tints both fields with one
        // message; otherwise each blank field is reported alone, and the title must then be an
        // entry of attachmentNames.
        val isTitleValid = if (et_first_name.text.isNullOrBlank() &&
            et_title.text.isNullOrBlank()
        ) {
            showFieldError(
                til_title,
                title_error_tv,
                getString(R.string.enter_title_first_name_error),
                et_title,
                et_first_name
            )
            false
        } else if (et_title.text.isNullOrBlank()) {
            showFieldError(
                til_title,
                title_error_tv,
                getString(R.string.select_title_error),
                et_title
            )
            false
        } else if (et_first_name.text.isNullOrBlank()) {
            showFieldError(
                til_first_name,
                title_error_tv,
                getString(R.string.enter_first_name_error),
                et_first_name
            )
            false
        } else {
            val errorMessage = getString(R.string.invalid_title_error)
            val isSelectionValid =
                BuyerDetailsStore.attachmentNames?.contains(et_title.text.toString().trim()) ?: false
            if (!isSelectionValid) {
                showFieldError(til_title, title_error_tv, errorMessage, et_title)
            }
            isSelectionValid
        }
        if (!isTitleValid) {
            isFormValid = false
        }

        // Buyer type is checked last and decides the return. Blank shows an error, scrolls the
        // content to the top and falls through to false. A valid selection returns the result
        // built up so far. An invalid one returns false after validateSelection has shown its
        // error.
        if (et_buyer_type.text.isNullOrBlank()) {
            til_buyer_type.showLayoutError(
                getString(R.string.select_buyer_type_error)
            )
            content.scrollTo(0, 0)
        } else if (til_buyer_type.validateSelection(
                et_buyer_type,
                getString(R.string.invalid_buyer_type_error),
                BuyerDetailsStore.requiredFields
            )
        ) {
            return isFormValid
        }
        return false
    }

    fun saveFormData() {

        // A new model is filled before it is set: setting it makes the observer fill the form
        // from it (populateFields).
        val buyerDetails = viewModel.buyerDetails.value ?: run {
            // With no model and the fragment detached, nothing is saved, since building default
            // documents needs requireContext().
            if (!isAdded) {
                return
            }
            BuyerDetailsModel(
                createDefaultDocuments(requireContext())
            )
        }
        // With an existing model, the fields are written into it in place and the LiveData is not
        // set again, so the observer does not refill the form.
        buyerDetails.buyerType = et_buyer_type.text.toString()
        buyerDetails.title = et_title.text.toString()
        buyerDetails.firstName = et_first_name.text.toString()
        buyerDetails.lastName = et_last_name.text.toString()
        buyerDetails.gender = et_gender.text.toString()
        buyerDetails.email = et_email.text.toString()

        buyerDetails.countryCode =
            if (!BuyerDetailsStore.countryCodePickList?.get(ccp_country_code.formatCountryCode())?.value.isNullOrBlank()) {
                BuyerDetailsStore.countryCodePickList?.get(ccp_country_code.formatCountryCode())?.value
            } else {
                null
            }
        buyerDetails.mobileNumber =
            et_phone_number.text.toString()
        buyerDetails.country = et_country.text.toString()
        buyerDetails.city = et_city.text.toString()
        buyerDetails.nationality = et_nationality.text.toString()
        buyerDetails.eidNo =
            if (et_eid_no.text.toString().isBlank()) {
                null
            } else {
                et_eid_no.text.toString()
            }
        buyerDetails.address = et_address.text.toString()
        buyerDetails.passportNumber =
            et_passport_number.text.toString()
        buyerDetails.passportPlace = et_passport_place.text.toString()
        buyerDetails.passportExpiry =
            tif_passport_expiry_date.text.toString()
        buyerDetails.dob = tif_date_of_birth.text.toString()
        // The only place the model is set, and only for a newly built one.
        if (viewModel.buyerDetails.value == null) {
            viewModel.buyerDetails.value = buyerDetails
        }
    }

    override fun onJointBuyerClick(jointBuyer: JointBuyerModel, position: Int) {
        AddJointBuyerDetailsActivity.start(
            requireContext(),
            position,
            false
        )
    }

    override fun onJointBuyerDelete(jointBuyer: JointBuyerModel, position: Int) {
        // Removes the row from the shared model list; deletedJointBuyerId then records the buyer's
        // id, if the removed buyer has one.
        val deletedBuyer = viewModel.buyerDetails.value?.jointBuyers?.removeAt(position)
        deletedBuyer?.let { model ->
            model.id?.let { jointBuyerId ->
                viewModel.deletedJointBuyerId.add(jointBuyerId)
                // Only when the attachment map holds this buyer's id among its values are the
                // buyer's document attachment ids removed from the map as keys. A buyer without an
                // id is only taken off the list.
                if (BuyerDetailsStore.attachmentBuyerIds.isNullOrEmpty()
                        .not() && BuyerDetailsStore.attachmentBuyerIds?.values?.contains(model.id) == true
                ) {
                    model.documents.forEach { documentModel ->
                        BuyerDetailsStore.attachmentBuyerIds?.remove(documentModel.attachmentId)
                    }
                }
            }
        }
        refreshJointBuyers(viewModel.buyerDetails.value?.jointBuyers)
    }


    fun sanitizeText(string: String?): String {
        // Null, empty, or text that reads "toupdate" once whitespace is removed and lowercased
        // gives "". For example, "To Update" becomes "" and "Dubai" is kept.
        return if (string.isNullOrEmpty() || string.replace(
                "\\s".toRegex(),
                ""
            ).lowercase() == "toupdate"
        ) {
            ""
        } else {
            string
        }
    }

    fun setupJointBuyersList(jointBuyerList: List<JointBuyerModel>) {
        if (!isAdded) {
            return
        }
        // Builds a new layout manager and adapter on each call, with this fragment as the row
        // listener.
        rv_joint_buyer.layoutManager = LinearLayoutManager(requireContext())
        adapter = JointBuyerAdapter(requireContext(), jointBuyerList, this)
        rv_joint_buyer.adapter = adapter
    }

    fun refreshJointBuyers(jointBuyerList: List<JointBuyerModel>?) {
        // A null list or a detached fragment is a no-op; otherwise the adapter is told that all
        // rows may have changed.
        if (jointBuyerList != null) {
            if (!isAdded) {
                return
            }
            adapter.notifyDataSetChanged()
        }
    }

    fun clearError(layout: TextInputLayout) {
        // Undoes showLayoutError: the hint comes back and the error line is removed. A layout with
        // no error is left untouched.
        if (layout.isErrorEnabled) {
            layout.isHintEnabled = true
            layout.isErrorEnabled = false
        }
    }

    /**
     * Counterpart of showFieldError: hides the separate error text and tints the given fields back
     * to the accent color.
     */
    fun clearFieldErrorView(errorTextView: TextView, vararg views: EditText) {
        errorTextView.visibility = View.GONE
        errorTextView.text = ""
        views.forEach {
            it.background.setTint(ContextCompat.getColor(requireContext(), R.color.accent_color))
        }
    }

    /**
     * The trimmed text must be an exact entry of the list, so typed text that is not in the list
     * fails. A null list always fails, and the error is shown on this layout.
     */
    fun TextInputLayout.validateSelection(
        viewToValidate: TextView,
        message: String,
        type: List<String>?
    ): Boolean {
        val requiredList = type
        val selectedValue = viewToValidate.text.toString().trim()
        val isSelectionValid = requiredList?.contains(selectedValue) ?: false
        if (!isSelectionValid) {
            this.showLayoutError(message)
        }
        return isSelectionValid
    }

    /**
     * The hint is hidden while the error shows. requestChildFocus asks the layout's parent to
     * bring it into focus.
     */
    fun TextInputLayout.showLayoutError(errorMessage: String) {
        this.apply {
            error = errorMessage
            isHintEnabled = false
            isErrorEnabled = true
            parent.requestChildFocus(this, this)
        }
    }

    /**
     * Used for fields whose error appears in a separate TextView instead of the layout: title,
     * first name and phone. Null views are skipped, and the layout is still brought into focus.
     */
    fun showFieldError(
        textInputLayout: TextInputLayout,
        errorTextView: TextView?,
        errorMessage: String,
        vararg views: EditText?
    ) {
        errorTextView?.apply {
            visibility = View.VISIBLE
            text = errorMessage
        }
        views.forEach {
            if (it != null) {
                it.background.setTint(ContextCompat.getColor(requireContext(), R.color.error_text_color))
            }
        }
        textInputLayout.parent.requestChildFocus(textInputLayout, textInputLayout)
    }

    /**
     * Lets a title or country code error text clear itself together with the fields it tinted.
     */
    fun TextView.hideFieldError(vararg views: EditText) {
        clearFieldErrorView(this, *views)
    }

    fun clearFirstNameTitleError() {
        title_error_tv.hideFieldError(
            et_first_name
        )
    }


    fun clearCountryCodeError() {
        clearFieldErrorView(
            country_code_error_tv,
            et_phone_number
        )
    }

    /**
     * Fills every field from the shared model, with "" for a missing model or value, then shows
     * the content.
     */
    fun populateFields() {
        val buyerDetails = viewModel.buyerDetails.value
        et_buyer_type.setText(buyerDetails?.buyerType ?: "")
        et_title.setText(buyerDetails?.title ?: "")
        et_first_name.setText(buyerDetails?.firstName ?: "")
        et_last_name.setText(buyerDetails?.lastName ?: "")
        et_gender.setText(buyerDetails?.gender ?: "")
        et_email.setText(buyerDetails?.email ?: "")
        // The part of the stored code after the colon is read as the phone code for the picker;
        // toInt throws NumberFormatException if that part is not a number.
        AppUtils.toValueAfterColon(buyerDetails?.countryCode)
            ?.let { ccp_country_code.setCountryForPhoneCode(it.toInt()) }
        et_phone_number.setText(buyerDetails?.mobileNumber ?: "")
        et_country.setText(buyerDetails?.country ?: "")
        et_city.setText(buyerDetails?.city ?: "")
        et_nationality.setText(buyerDetails?.nationality ?: "")
        et_eid_no.setText(buyerDetails?.eidNo ?: "")
        // Address and passport place go through sanitizeText, so placeholder text such as "To
        // Update" shows as an empty field.
        et_address.setText(sanitizeText(buyerDetails?.address ?: ""))
        et_passport_number.setText(buyerDetails?.passportNumber ?: "")
        et_passport_place.setText(sanitizeText(buyerDetails?.passportPlace ?: ""))
        tif_date_of_birth.setText(buyerDetails?.dob ?: "")
        tif_passport_expiry_date.setText(buyerDetails?.passportExpiry ?: "")

        listOf(
            et_buyer_type,
            et_title,
            et_first_name,
            et_last_name,
            et_gender,
            et_email,
            et_phone_number,
            et_country,
            et_city,
            et_nationality,
            et_eid_no,
            et_address,
            et_passport_number,
            et_passport_place
        ).forEach {
            // Puts the cursor after the loaded text in each field.
            it.setSelection(it.text?.length ?: 0)
        }
        content.visibility = View.VISIBLE
    }

    fun showDropDownDialog(
        type: String,
        isMandatory: Boolean,
        items: List<String>?
    ) {
        // onDropDownSelected looks for this exact tag, so a dialog shown under any other tag would
        // have its choices ignored.
        val dialog = DropDownDialogFragment(type, isMandatory, items)
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        dialog.show(transaction, "LeadsDropDownDialogFragment")
    }

    // The date pickers and helpers the date-of-birth and passport-expiry listeners use
    // (DateOfBirthFragmentClickListener, PassportExpiryFragmentClickListener)
    lateinit var mDateOfBirthDatePicker: DatePickerDialog
    /**
     * Both are lateinit, so they must be assigned before they are read.
     */
    lateinit var mPassportExpiryDatePicker: DatePickerDialog

    /**
     * Same text format as setDateText.
     */
    fun setFormattedDate(editText: TextInputEditText, calendar: Calendar) = setDateText(editText, calendar)

    /**
     * Delegates to clearError for a layout.
     */
    fun resetLayoutError(layout: TextInputLayout) = clearError(layout)

    // The field looked up by id in this fragment's view, as the listeners of this screen do it
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    // CountryCodeListener clears the country code error text with this
    fun clearError(errorTextView: TextView) = clearFieldErrorView(errorTextView)

    /**
     * Delegates to showDropDownDialog with the same arguments.
     */
    fun showDropDown(title: String, isMandatory: Boolean, items: List<String>?) = showDropDownDialog(title, isMandatory, items)

    // Entry points for the listeners of this screen that are written in Java
    // (unnamed.BuyerDetailsClickHandler, unnamed.AddPrimaryBuyerStepOneAction)
    companion object {
        // @JvmStatic makes these static methods of the fragment class, so Java code can call them
        // without going through Companion. Each one passes straight to the instance method of the
        // fragment given.
        @JvmStatic
        fun populateFields(fragment: AddPrimaryBuyerDetailsStepOneFragment) = fragment.populateFields()

        @JvmStatic
        fun validateForm(fragment: AddPrimaryBuyerDetailsStepOneFragment): Boolean = fragment.validateForm()

        @JvmStatic
        fun saveFormData(fragment: AddPrimaryBuyerDetailsStepOneFragment) = fragment.saveFormData()

        @JvmStatic
        fun showDropDown(fragment: AddPrimaryBuyerDetailsStepOneFragment, title: String, isMandatory: Boolean, items: List<String>?) =
            fragment.showDropDownDialog(title, isMandatory, items)

        @JvmStatic
        fun resetFirstNameError(fragment: AddPrimaryBuyerDetailsStepOneFragment) = fragment.clearFirstNameTitleError()

        @JvmStatic
        fun resetPhoneNumberError(fragment: AddPrimaryBuyerDetailsStepOneFragment) = fragment.clearCountryCodeError()
    }
}
