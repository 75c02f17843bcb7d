/*
 * Lets the user fill in or edit one joint buyer's form, pick field values from drop-down lists,
 * and attach documents from the camera, gallery or file picker. onCreate reads the buyer index and
 * add flag from the Intent, has the view model load the buyer, fills the fields and wires each
 * view to a numbered listener kind. Drop-down choices and upload choices come back as event-bus
 * events. An upload choice goes through a permission request and then an activity result, which
 * takeDocument turns into the document held in viewModel.lists. The companion's static helpers
 * validate the form and copy it into viewModel.buyerDetails, which loadBuyer must have set first.
 */
package com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails

import android.Manifest.permission
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.FilterNavigator
import app.base.SessionEventActivity
import app.booking.buyerdetails.BuyerDetailsStore
import app.booking.buyerdetails.UploadReceiptDialog
import app.booking.buyerdetails.formatCountryCode
import app.buyer.confirmation.callbacks.CountryCodeSelectedListener
import app.buyer.confirmation.callbacks.DateOfBirthClickListener
import app.buyer.confirmation.callbacks.DropDownDialogFragment
import app.buyer.confirmation.callbacks.JointBuyerBackListener
import app.buyer.confirmation.callbacks.PassportExpiryClickListener
import app.notification.AppUtils
import app.notification.PermissionRequester
import app.notification.ProgressDialogFragment
import app.ui.listener.LoadState
import app.util.setupClearButton
import c.a.a.a.a.k.documents.DocumentAdapter
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.DocumentListItemModel
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.JointBuyerModel
import com.eldevex.damacagentsapp.android.data.eventbus.DropDownSelectEvent
import com.eldevex.damacagentsapp.android.data.eventbus.PickerModeEvent
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.AddJointBuyerDetailsViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import unnamed.AddJointBuyerAction
import unnamed.AddJointBuyerClickListener

/**
 * Adds or edits one joint buyer of the booking whose buyer details are being entered, opened
 * from AddPrimaryBuyerDetailsStepOneFragment. The form is the primary buyer's; its drop-downs use
 * the lists in BuyerDetailsStore, and saving posts a NewJointBuyerAdded event the step one screen
 * takes in (unnamed.AddJointBuyerClickListener).
 */
class AddJointBuyerDetailsActivity : SessionEventActivity(), DocumentAdapter.DocumentListener {
    /**
     * The primary buyer's step two codes; each is passed to its opener once permission is granted.
     */
    private var cameraRequestCode = 100
    private var galleryRequestCode = 101
    private var filePickRequestCode = 102

    /**
     * No output location is put on the intent, so whatever the camera returns arrives in the
     * result Intent. onActivityResult then sees cameraRequestCode and tells takeDocument the
     * result is a capture.
     */
    private fun openCamera(requestCode: Int) {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(cameraIntent, requestCode)
    }
    private fun openGallery(requestCode: Int) {
        val photoPickerIntent = Intent(Intent.ACTION_PICK)
        photoPickerIntent.type = "image/*"
        startActivityForResult(photoPickerIntent, requestCode)
    }
    private fun openFilePicker(requestCode: Int) {
        val mimeTypes = arrayOf<String>("image/*", "application/pdf")
        val getIntent = Intent(Intent.ACTION_GET_CONTENT)
        getIntent.addCategory(Intent.CATEGORY_OPENABLE)
        getIntent.type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"
        if (mimeTypes.isNotEmpty()) {
            getIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
        startActivityForResult(getIntent, requestCode)
    }
    /**
     * A new dialog fragment is built on each call. The choice made in it comes back through
     * onDropDownSelected.
     */
    fun showDropDownDialog(title: String, multipleChoice: Boolean, items: List<String>?) {
        DropDownDialogFragment(title, multipleChoice, items).show(supportFragmentManager.beginTransaction(), "JointBuyerDropDownDialogFragment")
    }
    private fun showLoadingDialog() {
        // Dismissing first keeps at most one progress dialog on screen, even when LOADING is
        // delivered several times in a row.
        dismissLoading()
        loadingDialog = ProgressDialogFragment(getString(R.string.loading)).also { AppUtils.showProgressDialog(supportFragmentManager, it) }
    }
    private fun dismissLoading() {
        loadingDialog?.let { AppUtils.dismissProgressDialog(it) }
        // Clearing the reference makes a second dismiss a no-op and lets showLoadingDialog start
        // fresh.
        loadingDialog = null
    }
    private fun showPermissionDeniedSnackbar() {
        Snackbar.make(findViewById(android.R.id.content), R.string.read_write_permission_declined, Snackbar.LENGTH_LONG).show()
    }

    @Inject
    lateinit var analyticsTracker: FilterNavigator
    /**
     * onUploadEvent asks this for the storage permissions, plus the camera permission for a camera
     * upload.
     */
    @Inject
    lateinit var permissionHandler: PermissionRequester

    /**
     * The progress dialog currently shown, or null when none is shown.
     */
    private var loadingDialog: ProgressDialogFragment? = null
    /**
     * Declared lateinit: reading either picker before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDateOfBirthDatePicker: DatePickerDialog
    lateinit var mPassportExpiryDatePicker: DatePickerDialog

    /**
     * The view model is built lazily through viewModelFactory on first read, which is in onCreate
     * after super.onCreate. ViewModelProviders scopes it to this activity, so it survives
     * configuration changes.
     */
    val viewModel: AddJointBuyerDetailsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AddJointBuyerDetailsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_joint_buyer_details)
        // A missing extra gives index 0. That means the screen shows the first joint buyer, and
        // the title below reads 0 + 1 = 1.
        viewModel.buyerCount = intent?.getIntExtra(EXTRA_BUYER_COUNT, 0) ?: 0
        // A missing flag means add mode rather than edit mode.
        viewModel.isAdd = intent?.getBooleanExtra(EXTRA_IS_ADD, true) ?: true
        // This must run before fillForm and the document adapter below, because both read
        // viewModel.buyerDetails.
        viewModel.loadBuyer(this)
        (findCachedView(R.id.tv_title) as TextView).text =
            String.format(Locale.US, getString(R.string.add_joint_buyer_title), viewModel.buyerCount + 1)
        (findCachedView(R.id.iv_back) as ImageView).setOnClickListener(JointBuyerBackListener(this))

        // Kinds of AddJointBuyerClickListener: country, nationality, city, the two buttons, buyer
        // type, title and gender (each field and its layout)
        findCachedView(R.id.et_country)?.setOnClickListener(AddJointBuyerClickListener(0, this))
        // The country layout takes kind 13, while the other field and layout pairs use
        // neighbouring kinds. Any new kind must be one that AddJointBuyerClickListener handles.
        findCachedView(R.id.til_country)?.setOnClickListener(AddJointBuyerClickListener(13, this))
        findCachedView(R.id.et_nationality)?.setOnClickListener(AddJointBuyerClickListener(1, this))
        findCachedView(R.id.til_nationality)?.setOnClickListener(AddJointBuyerClickListener(2, this))
        findCachedView(R.id.et_city)?.setOnClickListener(AddJointBuyerClickListener(3, this))
        findCachedView(R.id.til_city)?.setOnClickListener(AddJointBuyerClickListener(4, this))
        findCachedView(R.id.bt_add_another_joint_buyer)?.setOnClickListener(AddJointBuyerClickListener(5, this))
        findCachedView(R.id.bt_save_joint_buyer)?.setOnClickListener(AddJointBuyerClickListener(6, this))
        findCachedView(R.id.et_buyer_type)?.setOnClickListener(AddJointBuyerClickListener(7, this))
        findCachedView(R.id.til_buyer_type)?.setOnClickListener(AddJointBuyerClickListener(8, this))
        findCachedView(R.id.et_title)?.setOnClickListener(AddJointBuyerClickListener(9, this))
        findCachedView(R.id.til_title)?.setOnClickListener(AddJointBuyerClickListener(10, this))
        findCachedView(R.id.et_gender)?.setOnClickListener(AddJointBuyerClickListener(11, this))
        findCachedView(R.id.til_gender)?.setOnClickListener(AddJointBuyerClickListener(12, this))
        // The date fields open pickers rather than taking typed input. setDateText writes the
        // chosen date back.
        findCachedView(R.id.tif_date_of_birth)?.setOnClickListener(DateOfBirthClickListener(this))
        findCachedView(R.id.tif_passport_expiry_date)?.setOnClickListener(PassportExpiryClickListener(this))
        (findCachedView(R.id.ccp_country_code) as CountryCodePicker).setOnCountryChangeListener(CountryCodeSelectedListener(this))

        // Typing in a field clears its error (AddJointBuyerAction, one kind per field)
        setupClearButton(findCachedView(R.id.et_first_name) as TextInputEditText, { AddJointBuyerAction(0, this).invoke() }, null)
        setupClearButton(findCachedView(R.id.et_last_name) as TextInputEditText, { AddJointBuyerAction(1, this).invoke() }, null)
        // The kinds jump from 1 to 3 here. Each kind must match the field whose error
        // AddJointBuyerAction clears.
        setupClearButton(findCachedView(R.id.et_email) as TextInputEditText, { AddJointBuyerAction(3, this).invoke() }, null)
        setupClearButton(findCachedView(R.id.et_phone_number) as TextInputEditText, { AddJointBuyerAction(4, this).invoke() }, null)
        setupClearButton(findCachedView(R.id.et_address) as TextInputEditText, { AddJointBuyerAction(5, this).invoke() }, null)
        setupClearButton(findCachedView(R.id.et_passport_number) as TextInputEditText, { AddJointBuyerAction(6, this).invoke() }, null)
        setupClearButton(findCachedView(R.id.et_passport_place) as TextInputEditText, { AddJointBuyerAction(7, this).invoke() }, null)

        // Each observer shows the loading dialog while its list loads, then opens that list's
        // drop-down. LiveData hands an observer the latest value when it becomes active, so after
        // recreation a LOADED value already held reopens its drop-down.
        viewModel.viewStateBuyerList.observe(this, DetailsStateObserver(0, this))
        viewModel.viewStateTitleList.observe(this, DetailsStateObserver(1, this))
        viewModel.viewStateCountryList.observe(this, DetailsStateObserver(3, this))
        viewModel.viewStateNationalityList.observe(this, DetailsStateObserver(4, this))

        // Fields whose buyer value is null keep their layout text.
        viewModel.buyerDetails?.let { fillForm(it) }
        // The joint buyer's documents, uploaded with the joint buyer once the buyer details are saved
        (findCachedView(R.id.rv_documents) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(this@AddJointBuyerDetailsActivity)
            // buyerDetails must be non-null by here, because the !! throws otherwise. The adapter
            // shows the buyer's own documents list, so later notifyDataSetChanged calls pick up
            // changes made to it in place.
            adapter = DocumentAdapter(this@AddJointBuyerDetailsActivity, viewModel.buyerDetails!!.documents, this@AddJointBuyerDetailsActivity)
        }
    }

    /** The upload dialog's choice, as step two takes it: camera 0 (also needs the camera), gallery 1, files 2. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadEvent(event: PickerModeEvent) {
        // Every upload source needs both storage permissions. A camera upload (type 0) also adds
        // CAMERA, giving three permissions instead of two.
        val storage = arrayOf(permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE)
        // The callback receives whether the permissions were granted and opens the matching picker
        // for event.type.
        permissionHandler.requestPermissions(this, if (event.type == 0) storage + permission.CAMERA else storage, ToggleResultCallback(event.type, this))
    }

    override fun onDocumentUpload(document: DocumentListItemModel, position: Int) {
        // The picker's result is written into this remembered document in onActivityResult. It
        // must therefore be set before the upload dialog leads to a picker.
        viewModel.lists.document = document
        // The position identifies the document row that the upload dialog was opened for.
        UploadReceiptDialog(getString(R.string.message_upload_token), position).show(supportFragmentManager.beginTransaction(), "PickerFragment")
    }

    override fun onDocumentDelete(document: DocumentListItemModel, position: Int) {
        // The whole list is redrawn afterwards because only the document, not a changed index, is
        // known.
        clearDocument(document, BuyerDetailsStore.documentItems)
        (findCachedView(R.id.rv_documents) as RecyclerView).adapter?.notifyDataSetChanged()
    }

    override fun onDocumentView(document: DocumentListItemModel, position: Int) {
        // The viewer gets both a local path and a URL, so a document can be viewed before or after
        // it has been uploaded.
        ViewDocumentActivity.launcher.start(this, document.type, document.filePath, document.fileName, document.id, document.url)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks leave the remembered document as it was.
        if (resultCode == Activity.RESULT_OK) {
            // Comparing the request code with cameraRequestCode is the only way the result is
            // marked as a camera capture. Gallery and file results are treated alike.
            takeDocument(this, viewModel.lists, requestCode == cameraRequestCode, data)
            // A saved joint buyer's document (it has an id) is uploaded from the joint buyers' store
            viewModel.lists.document.id?.let { BuyerDetailsStore.documentItems?.put(it, viewModel.lists.document) }
            (findCachedView(R.id.rv_documents) as RecyclerView).adapter?.notifyDataSetChanged()
        }
    }

    /** A drop-down choice (DropDownDialogFragment) goes into its field; SessionEventActivity registers this screen on the event bus. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDropDownSelected(event: DropDownSelectEvent) {
        // Lists are taken from the store under its own field names. An event whose category is not
        // one of these six is ignored.
        val items: List<String>? = when (event.category) {
            "Buyer Type" -> BuyerDetailsStore.requiredFields
            "Title" -> BuyerDetailsStore.attachmentNames
            "Gender" -> BuyerDetailsStore.tagNames
            "Country" -> BuyerDetailsStore.phoneNumbers
            "City" -> BuyerDetailsStore.selectedItems
            "Nationality" -> BuyerDetailsStore.pendingIds
            else -> return
        }
        // For a mandatory list, the position indexes the list directly. Otherwise position 0 is a
        // blank entry and positions shift by one. For example, a non-mandatory position 0 gives an
        // empty value and position 3 gives items[2]. An out-of-range position gives null, which
        // setText shows as empty.
        val value = if (event.isMandatory) items?.getOrNull(event.position) else if (event.position == 0) "" else items?.getOrNull(event.position - 1)
        // Only Nationality can reach the else branch, because unknown categories already returned
        // above.
        val (fieldId, layoutId) = when (event.category) {
            "Buyer Type" -> R.id.et_buyer_type to R.id.til_buyer_type
            "Title" -> R.id.et_title to R.id.til_title
            "Gender" -> R.id.et_gender to R.id.til_gender
            "Country" -> R.id.et_country to R.id.til_country
            "City" -> R.id.et_city to R.id.til_city
            else -> R.id.et_nationality to R.id.til_nationality
        }
        (findCachedView(fieldId) as TextInputEditText).setText(value)
        // Changing the country empties the city, so a city chosen for the previous country is not
        // kept.
        if (event.category == "Country") (findCachedView(R.id.et_city) as TextInputEditText).setText("")
        // The field now has a value, so any "mandatory" error on its layout is cleared.
        clearError(findCachedView(layoutId) as TextInputLayout)
    }

    private fun fillForm(buyer: JointBuyerModel) {
        text(R.id.et_buyer_type, buyer.buyerType)
        text(R.id.et_title, buyer.title)
        text(R.id.et_first_name, buyer.firstName)
        text(R.id.et_last_name, buyer.lastName)
        text(R.id.et_gender, buyer.gender)
        text(R.id.et_email, buyer.email)
        text(R.id.et_phone_number, buyer.mobileNumber)
        text(R.id.et_country, buyer.country)
        text(R.id.et_city, buyer.city)
        text(R.id.et_nationality, buyer.nationality)
        text(R.id.et_eid_no, buyer.eidNo)
        text(R.id.et_address, buyer.address)
        text(R.id.et_passport_number, buyer.passportNumber)
        text(R.id.et_passport_place, buyer.passportPlace)
        text(R.id.tif_passport_expiry_date, buyer.passportExpiry)
        text(R.id.tif_date_of_birth, buyer.dob)
    }

    /**
     * A null value leaves whatever text the field already shows.
     */
    private fun text(id: Int, value: String?) {
        value?.let { (findCachedView(id) as TextInputEditText).setText(it) }
    }

    /**
     * Trimming means a field of only spaces counts as empty in validateFields and is saved as an
     * empty string.
     */
    private fun valueOf(id: Int): String = (findCachedView(id) as TextInputEditText).text.toString().trim()

    /** dd-MMM-yyyy, as the primary buyer's dates. */
    fun setDateText(textView: TextInputEditText, calendar: Calendar) {
        // Locale.US keeps English month abbreviations whatever the device locale. For example, 5
        // March 1990 becomes 05-Mar-1990.
        textView.setText(SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(calendar.time))
    }

    fun showLayoutError(layout: TextInputLayout, message: String) {
        // Errors are enabled before the message is set, and clearError undoes this in reverse
        // order so the layout drops its error space.
        layout.isErrorEnabled = true
        layout.error = message
    }

    fun clearError(layout: TextInputLayout) {
        layout.error = null
        layout.isErrorEnabled = false
    }

    fun resetLayoutError(layout: TextInputLayout) = clearError(layout)

    fun clearFieldError(textView: TextView) {
        // Hiding the view with GONE, not INVISIBLE, also frees the space it took up.
        textView.visibility = View.GONE
    }

    /**
     * Views are cached by id for the layout set in onCreate. The cache is never cleared, so it
     * would go stale if the content view were replaced.
     */
    private val viewCache = HashMap<Int, View?>()

    /**
     * A null found for a missing id is stored, but the elvis operator treats it as a miss, so such
     * ids are looked up again on every call. The non-null casts at the call sites throw if the id
     * is not in the layout.
     */
    fun findCachedView(id: Int): View? = viewCache[id] ?: findViewById<View>(id).also { viewCache[id] = it }

    /**
     * The same cached lookup, under that name, for callers that use it.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findCachedView(id)

    interface AddJointBuyerDetailsStarter {
        fun start(context: Context, buyerCount: Int, isAdd: Boolean)
    }

    /**
     * The companion is itself the starter, so it can be passed wherever an
     * AddJointBuyerDetailsStarter is expected.
     */
    companion object : AddJointBuyerDetailsStarter {
        /**
         * These are the keys onCreate reads back for the buyer index and the add flag.
         */
        private const val EXTRA_BUYER_COUNT = "EXTRA_BUYER_COUNT"
        private const val EXTRA_IS_ADD = "EXTRA_IS_ADD"

        /** buyerCount is the zero-based index of the joint buyer; isAdd false edits an existing one. */
        override fun start(context: Context, buyerCount: Int, isAdd: Boolean) {
            // No task flags are added. A context that is not an Activity would need
            // FLAG_ACTIVITY_NEW_TASK to start this screen.
            context.startActivity(
                Intent(context, AddJointBuyerDetailsActivity::class.java)
                    .putExtra(EXTRA_BUYER_COUNT, buyerCount)
                    .putExtra(EXTRA_IS_ADD, isAdd)
            )
        }

        /**
         * The static wrappers let listeners and Java callers act on a given activity instance
         * without reaching its members themselves.
         */
        @JvmStatic
        fun openDropDownDialog(activity: AddJointBuyerDetailsActivity, title: String, multipleChoice: Boolean, items: List<String>?) =
            activity.showDropDownDialog(title, multipleChoice, items)

        @JvmStatic
        fun resetFirstNameError(activity: AddJointBuyerDetailsActivity) = activity.clearError(activity.findCachedView(R.id.til_first_name) as TextInputLayout)

        @JvmStatic
        fun resetPhoneNumberError(activity: AddJointBuyerDetailsActivity) {
            // The phone error is shown in two places, the layout and the separate country-code
            // TextView, so both are reset.
            activity.clearError(activity.findCachedView(R.id.til_phone_number) as TextInputLayout)
            activity.clearFieldError(activity.findCachedView(R.id.country_code_error_tv) as TextView)
        }

        /** The mandatory fields: each empty one shows its error; true when none is empty. */
        @JvmStatic
        fun validateFields(activity: AddJointBuyerDetailsActivity): Boolean {
            // The loop checks every field instead of stopping at the first failure, so all empty
            // fields show an error at once. For example, with first name and passport number
            // empty, both layouts get the error and the method returns false.
            var valid = true
            val required = listOf(
                R.id.et_buyer_type to R.id.til_buyer_type, R.id.et_first_name to R.id.til_first_name,
                R.id.et_last_name to R.id.til_last_name, R.id.et_email to R.id.til_email,
                R.id.et_phone_number to R.id.til_phone_number, R.id.et_nationality to R.id.til_nationality,
                R.id.et_passport_number to R.id.til_passport_number
            )
            for ((fieldId, layoutId) in required) {
                if (activity.valueOf(fieldId).isEmpty()) {
                    activity.showLayoutError(activity.findCachedView(layoutId) as TextInputLayout, activity.getString(R.string.enter_all_mandatory_fields))
                    valid = false
                }
            }
            // This runs even after an empty email was flagged, so the email layout's message may
            // end up as the email error.
            if (!AppUtils.isValidEmail(activity.valueOf(R.id.et_email))) {
                activity.showLayoutError(activity.findCachedView(R.id.til_email) as TextInputLayout, activity.getString(R.string.email_error))
                valid = false
            }
            // Scrolling to the top brings the first fields, and so the errors, back into view.
            if (!valid) (activity.findCachedView(R.id.content_add_joint_buyer) as NestedScrollView).scrollTo(0, 0)
            return valid
        }

        /** The form into the edited joint buyer (a new one starts from the default document rows, loadBuyer). */
        @JvmStatic
        fun saveFormToBuyerDetails(activity: AddJointBuyerDetailsActivity) {
            // buyerDetails must already be set, by loadBuyer, or the !! throws.
            val buyer = activity.viewModel.buyerDetails!!
            buyer.buyerType = activity.valueOf(R.id.et_buyer_type)
            buyer.title = activity.valueOf(R.id.et_title)
            buyer.firstName = activity.valueOf(R.id.et_first_name)
            buyer.lastName = activity.valueOf(R.id.et_last_name)
            buyer.gender = activity.valueOf(R.id.et_gender)
            buyer.email = activity.valueOf(R.id.et_email)
            // The picker's formatted code is looked up in countryCodePickList and that entry's
            // value is stored. When the map is null or has no entry, the formatted code itself is
            // stored.
            buyer.countryCode = BuyerDetailsStore.countryCodePickList?.get((activity.findCachedView(R.id.ccp_country_code) as CountryCodePicker).formatCountryCode())?.value
                ?: (activity.findCachedView(R.id.ccp_country_code) as CountryCodePicker).formatCountryCode()
            // Every field is overwritten with its trimmed text, so a blank field becomes an empty
            // string rather than keeping its earlier value.
            buyer.mobileNumber = activity.valueOf(R.id.et_phone_number)
            buyer.country = activity.valueOf(R.id.et_country)
            buyer.city = activity.valueOf(R.id.et_city)
            buyer.nationality = activity.valueOf(R.id.et_nationality)
            buyer.eidNo = activity.valueOf(R.id.et_eid_no)
            buyer.address = activity.valueOf(R.id.et_address)
            buyer.passportNumber = activity.valueOf(R.id.et_passport_number)
            buyer.passportPlace = activity.valueOf(R.id.et_passport_place)
            buyer.passportExpiry = activity.valueOf(R.id.tif_passport_expiry_date)
            buyer.dob = activity.valueOf(R.id.tif_date_of_birth)
        }
    }

    // kind picks which drop-down list is shown once loading has finished
    private class DetailsStateObserver(
        private val kind: Int,
        private val activity: AddJointBuyerDetailsActivity
    ) : Observer<LoadState?> {
        override fun onChanged(value: LoadState?) {
            // A null state is treated as LOADING, so the progress dialog shows until a real state
            // arrives.
            when (value ?: LoadState.LOADING) {
                LoadState.LOADING -> activity.showLoadingDialog()
                LoadState.LOADED -> {
                    activity.dismissLoading()
                    // Only kinds 0, 1, 3 and 4 open a list. Any other kind just closes the loading
                    // dialog.
                    when (kind) {
                        0 -> activity.showDropDownDialog("Buyer Type", true, BuyerDetailsStore.instance.requiredFields)
                        1 -> activity.showDropDownDialog("Title", true, BuyerDetailsStore.instance.attachmentNames)
                        3 -> activity.showDropDownDialog("Country", true, BuyerDetailsStore.instance.phoneNumbers)
                        4 -> activity.showDropDownDialog("Nationality", true, BuyerDetailsStore.instance.pendingIds)
                    }
                }
                // On a loading error the dialog closes and no drop-down opens.
                LoadState.ERROR -> activity.dismissLoading()
            }
        }
    }

    // kind picks the action to run once the permission has been granted
    private class ToggleResultCallback(
        private val kind: Int,
        private val activity: AddJointBuyerDetailsActivity
    ) : (Boolean) -> Unit {
        /**
         * The kind is the upload type from PickerModeEvent, and p1 is whether the permissions were
         * granted. Each source passes its own request code so onActivityResult can tell a camera
         * capture apart. Kinds other than 0, 1 and 2 do nothing.
         */
        override fun invoke(p1: Boolean) {
            when (kind) {
                0 -> if (p1) activity.openCamera(activity.cameraRequestCode) else activity.showPermissionDeniedSnackbar()
                1 -> if (p1) activity.openGallery(activity.galleryRequestCode) else activity.showPermissionDeniedSnackbar()
                2 -> if (p1) activity.openFilePicker(activity.filePickRequestCode) else activity.showPermissionDeniedSnackbar()
            }
        }
    }
}
