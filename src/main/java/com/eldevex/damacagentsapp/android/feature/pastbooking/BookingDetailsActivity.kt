/*
 * Shows a booking's invoice items in a list, lets the user attach tax and VAT documents to them,
 * uploads those files and then submits the invoice. onCreate wires four view-model LiveData
 * streams to a shared progress dialog and error dialogs, then loads the details for the id passed
 * in the intent; each loaded list builds the adapter that later receives attachments. To attach,
 * the adapter's onAttachRequested records the slot, a PickerModeEvent opens the camera, gallery or
 * file picker once permissions are granted, and onActivityResult writes the chosen file back into
 * that slot. To submit, onDocumentUploaded uploads the tax file first, the fileUploadState
 * observer counts down remainingUploads and chains the VAT upload, and at zero it builds and sends
 * the invoice request.
 */
package com.eldevex.damacagentsapp.android.feature.pastbooking

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.SessionEventActivity
import app.booking.buyerdetails.UploadReceiptDialog
import app.booking.buyerdetails.getUpperCaseAfterSlash
import app.booking2.BookingDetailsAdapter
import app.booking2.BookingViewModel
import app.booking2.setFileAttachment
import app.notification.AppUtils
import app.notification.NetworkChecker
import app.notification.PermissionRequester
import app.notification.ProgressDialogFragment
import app.notification.getPathFromUri
import app.util.showMessageDialog
import app.ui.listener.LoadState
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.eventbus.PickerModeEvent
import com.eldevex.damacagentsapp.android.data.pastbooking.InvoiceDocumentInfo
import com.eldevex.damacagentsapp.android.data.pastbooking.InvoiceItem
import com.eldevex.damacagentsapp.android.data.pastbooking.UploadInvoiceRequest
import com.eldevex.damacagentsapp.android.feature.main.MainActivity
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.reflect.Type
import java.text.StringCharacterIterator
import javax.inject.Inject

/**
 * Implements the adapter's InvoiceListener so attach, delete and upload actions from rows come
 * back here; onUploadEvent is an EventBus subscriber for the picker choice.
 */
class BookingDetailsActivity : SessionEventActivity(), BookingDetailsAdapter.InvoiceListener {
    /**
     * Request codes for startActivityForResult; onActivityResult treats only requestCaptureImage
     * specially and handles both picker codes in one branch.
     */
    private val requestPickImage = 101
    private val requestPickFile = 102
    private val requestCaptureImage = 100
    /**
     * Created on first use; ViewModelProviders returns the same instance for this activity across
     * configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(BookingViewModel::class.java)
    }
    /**
     * Shared by all three state observers; each LOADING replaces the reference, so only the most
     * recently shown dialog gets dismissed.
     */
    private var loadingDialog: ProgressDialogFragment? = null
    private lateinit var srId: String
    private lateinit var adapter: BookingDetailsAdapter
    @Inject
    lateinit var permissionHandler: PermissionRequester
    /**
     * Nullable, so onBackPressed compares with true rather than using it directly.
     */
    private var isFromListing: Boolean? = null

    /**
     * Set together with pickerIndex by onAttachRequested and passed to setFileAttachment as the
     * primary-slot flag when a file comes back.
     */
    private var pickerEnabled = false
    /**
     * Stays -1 until a slot has been requested.
     */
    private var pickerIndex = -1
    /**
     * Set by onDocumentUploaded and read later by the chained VAT upload and by
     * buildUploadRequest.
     */
    private var invoiceInfo: InvoiceDocumentInfo? = null
    /**
     * Count of files still to upload: 2 when both files exist, 1 when only one does; each
     * successful upload decrements it and submission happens at 0.
     */
    private var remainingUploads = -1   // VAT + Tax

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking_details)

        // start() always puts this extra, which the non-null lateinit field depends on.
        srId = intent.getStringExtra(BOOKING_DETAILS_EXTRA)
        isFromListing = intent?.getBooleanExtra(BOOKING_ITEM_IS_FROM_LISTING, false)
        viewModel.viewState.observe(this, Observer {
            // A null state is treated as LOADING, so a dialog is shown.
            when (it ?: LoadState.LOADING) {
                LoadState.LOADING -> {
                    loadingDialog = ProgressDialogFragment(getString(R.string.loading))
                    loadingDialog?.let { dialog ->
                        AppUtils.showProgressDialog(supportFragmentManager, dialog)
                    }
                }

                LoadState.LOADED -> {
                    loadingDialog?.let { dialog -> AppUtils.dismissProgressDialog(dialog) }
                    loadingDialog = null
                }

                LoadState.ERROR -> {
                    loadingDialog?.let { dialog -> AppUtils.dismissProgressDialog(dialog) }
                    loadingDialog = null
                    // The message is read when the error arrives, so it is whatever the view model
                    // last stored.
                    val txt = viewModel.errorMessage.value as String?
                    if (txt != null)
                        showMessageDialog(txt) {}
                }

                else -> {
                }
            }
        })
        viewModel.invoiceSubmitState.observe(this, Observer {
            when (it ?: LoadState.LOADING) {
                LoadState.LOADING -> {
                    loadingDialog = ProgressDialogFragment(getString(R.string.loading))
                    loadingDialog?.let { dialog ->
                        AppUtils.showProgressDialog(supportFragmentManager, dialog)
                    }
                }

                LoadState.LOADED -> {
                    loadingDialog?.let { dialog -> AppUtils.dismissProgressDialog(dialog) }
                    loadingDialog = null
                    Toast.makeText(this, "Invoice uploaded successfully", Toast.LENGTH_LONG).show()
                    val mainIntent = Intent(this, MainActivity::class.java)
                    // Opens MainActivity on tab 4; CLEAR_TOP with SINGLE_TOP reuses an existing
                    // MainActivity and removes the activities above it, including this one.
                    mainIntent.putExtra("SELECTED_TAB", 4)
                    mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(mainIntent)
                }

                LoadState.ERROR -> {
                    loadingDialog?.let { dialog -> AppUtils.dismissProgressDialog(dialog) }
                    loadingDialog = null
                    val txt = viewModel.errorMessage.value as String?
                    if (txt != null)
                        showMessageDialog(txt) {}
                }

                else -> {
                }
            }
        })
        viewModel.fileUploadState.observe(this, Observer {
            when (it ?: LoadState.LOADING) {
                LoadState.LOADING -> {
                    loadingDialog = ProgressDialogFragment(getString(R.string.loading))
                    loadingDialog?.let { dialog ->
                        AppUtils.showProgressDialog(supportFragmentManager, dialog)
                    }
                }

                LoadState.LOADED -> {
                    loadingDialog?.let { dialog -> AppUtils.dismissProgressDialog(dialog) }
                    loadingDialog = null
                    Toast.makeText(this, "Success", Toast.LENGTH_LONG).show()
                    // Trace with both files: 2 becomes 1, so the VAT upload starts; its success
                    // makes 0 and the invoice is submitted. With one file, 1 becomes 0 straight
                    // away.
                    remainingUploads--
                    if (remainingUploads > 0) {
                        // the VAT file is still pending
                        invoiceInfo?.let { info ->
                            info.bookingUnitId?.let { id ->

                                viewModel.uploadFile(
                                    info.vatFileName.orEmpty(), info.vatMimeType.orEmpty(), File(info.vatFileName).name,
                                    id, false
                                )
                            }
                        }
                    } else {

                        // Reached only once every pending file is uploaded, so the view model can
                        // supply both file ids.
                        viewModel.submitInvoice(buildUploadRequest())
                    }
                }

                LoadState.ERROR -> {
                    loadingDialog?.let { dialog -> AppUtils.dismissProgressDialog(dialog) }
                    loadingDialog = null
                    // A failed upload leaves remainingUploads unchanged and stops the chain;
                    // nothing is submitted.
                    Toast.makeText(this, "Error", Toast.LENGTH_LONG).show()
                    val txt = viewModel.errorMessage.value as String?
                    if (txt != null)
                        showMessageDialog(txt) {}
                }

                else -> {
                }
            }
        })
        viewModel.bookingHistory.observe(this, {
            if (it != null) {

                // the bundled sample is parsed, the list shown is the loaded one
                val modal = resources.openRawResource(R.raw.sample).bufferedReader().use { reader -> reader.readText() }

                val gson = Gson()
                val type: Type = object : TypeToken<List<InvoiceItem>>() {}.type
                val persons: List<InvoiceItem> = gson.fromJson(modal, type)

                // A new adapter is built on each non-null emission of the list.
                setupRecyclerView(it)
            }
        })

        //onclick
        val backButton: ImageButton = findViewById(R.id.bookingDetailsBackIbtn)
        backButton.setOnClickListener { onBackPressed() }

        // Details are requested only when a network is available; otherwise only the no-network
        // dialog is shown.
        if (NetworkChecker.isNetworkAvailable(this)) {
            viewModel.loadBookingDetails(srId)
        } else {
            showMessageDialog(getString(R.string.no_network)) {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadEvent(event: PickerModeEvent) {
        // Type 0 opens the camera and also needs CAMERA permission, 1 opens the gallery, and any
        // other value opens the file picker.
        when (event.type) {
            0 -> permissionHandler.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            ) { if (it) launchCamera(requestCaptureImage) else showPermissionDeclined() }

            1 -> permissionHandler.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) { if (it) launchImagePicker(requestPickImage) else showPermissionDeclined() }

            else -> permissionHandler.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) { if (it) launchFilePicker(requestPickFile) else showPermissionDeclined() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker results are ignored and the slot stays unchanged.
        if (resultCode == Activity.RESULT_OK) {
            //check if image is captured or picked from gallery
            if (requestCode == requestCaptureImage) {
                // Without EXTRA_OUTPUT the camera returns a small thumbnail in the "data" extra;
                // the cast throws if that extra is missing.
                val bitMap = data?.extras?.get("data") as Bitmap
                val byteArrayOutputStream = ByteArrayOutputStream()
                bitMap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream)
                // Saves the bitmap to the device's media store and returns its content URI as a
                // string, which becomes a file path below.
                val path = MediaStore.Images.Media.insertImage(
                    contentResolver, bitMap, "Title${System.currentTimeMillis()}", null
                )
                val tempUri: Uri = Uri.parse(path)

                // CALL THIS METHOD TO GET THE ACTUAL PATH
                val filePath = AppUtils.getFilePath(tempUri, this)

                // No attachment is set when no path can be resolved.
                if (filePath != null) {
                    val imgFile = File(filePath)
                    val fileName = imgFile.name
                    val nbytes: Long = imgFile.length()
                    val fileMIMETypeToken = contentResolver.getType(tempUri)
                    val imgTypeText = getUpperCaseAfterSlash(fileMIMETypeToken)
                    // Size text comes from formatFileSize, for example 2048 bytes gives "2.0 kB",
                    // followed by the label derived from the MIME type.
                    val attachmentText = "${formatFileSize(nbytes)} | $imgTypeText"
                    adapter.setFileAttachment(
                        filePath, pickerEnabled, pickerIndex, attachmentText, fileMIMETypeToken
                    )
                }

                Log.v("-----file------", "---------bitmap-------" + bitMap.byteCount)
                Log.v("-----file------", "---------tempUri-------$tempUri")
                Log.v("-----file------", "------filePath----------$filePath")
            } else {
                // Handles both the gallery and the file-picker result, which both return a content
                // URI in data.
                val fileMIMEToken: String?
                val uri = data?.data
                fileMIMEToken = data?.data?.let { contentResolver.getType(it) }

                //method to get file path from URI
                val uriToString = data?.data
                var filePath = if (uriToString != null) getPathFromUri(this, uriToString)
                else null

                //Check if the path is blank, then just get any file path from URI
                if (filePath.isNullOrBlank()) filePath = uri?.path

                if (filePath != null) {
                    val file = File(filePath)
                    val fileName = file.name
                    val nbytes: Long = file.length()

                    val docType = data?.data?.let { contentResolver.getType(it) }
                    val imgTypeText = getUpperCaseAfterSlash(docType)

                    val attachmentText = "${formatFileSize(nbytes)} | $imgTypeText"
                    adapter.setFileAttachment(
                        filePath, pickerEnabled, pickerIndex, attachmentText, docType
                    )
                }

                Log.v("-----file------", "---------fileMIMETypeToken-------$fileMIMEToken")
                Log.v("------file-----", "---------uri-------$uri")
                Log.v("-----file------", "------filePath----------$filePath")
            }
        }
    }

    /**
     * Uses decimal units with one decimal place. Under 1000 in either direction prints bytes, so
     * 999 gives "999 B". Example 1,500,000: the loop divides once to 1500 and moves to 'M', then
     * prints 1500 / 1000.0 as "1.5 MB".
     */
    private fun formatFileSize(bytes: Long): String {
        if (-1000 < bytes && bytes < 1000) {
            return "$bytes B"
        }
        var value: Long = bytes.toLong()
        val ci = StringCharacterIterator("kMGTPE")
        // Stops at 999950 so that the one-decimal result never rounds up to "1000.0" in the
        // current unit.
        while (value <= -999950 || value >= 999950) {
            value /= 1000
            ci.next()
        }
        // The iterator starts on 'k', so a value that skips the loop, such as 2048, prints as "2.0
        // kB".
        return String.format("%.1f %cB", value / 1000.0, ci.current())
    }

    private fun setupRecyclerView(details: List<InvoiceItem>?) {

        val bookingItemRV = findViewById<RecyclerView>(R.id.rv_booking_details)
        bookingItemRV.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The activity is passed as the listener, so row actions call back into onDocumentDeleted,
        // onAttachRequested and onDocumentUploaded.
        adapter = BookingDetailsAdapter(this, details, this)
        findViewById<RecyclerView>(R.id.rv_booking_details).adapter = adapter
    }

    private fun showPermissionDeclined() {
        // If the layout has no view with this id, no message is shown.
        val view: View? = findViewById(R.id.view)
        view?.let {
            Snackbar.make(it, R.string.read_write_permission_declined, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        const val BOOKING_DETAILS_EXTRA = "booking_details_extra"
        const val BOOKING_ITEM_IS_FROM_LISTING = "booking_is_from_listing"

        /**
         * Entry point that sets both extras read in onCreate.
         */
        fun start(context: Context, srId: String, isFromListing: Boolean) {
            val starter = Intent(context, BookingDetailsActivity::class.java)
            starter.putExtra(BOOKING_DETAILS_EXTRA, srId)
            starter.putExtra(BOOKING_ITEM_IS_FROM_LISTING, isFromListing)
            context.startActivity(starter)
        }
    }

    /**
     * Clears the attachment in the slot the adapter reported by passing blank path, size and type
     * values.
     */
    override fun onDocumentDeleted(isPrimarySlot: Boolean, slotIndex: Int) {
        adapter.setFileAttachment(
            filePath = "",
            isPrimarySlot = isPrimarySlot,
            slotIndex = slotIndex,
            fileSize = "",
            mimeType = ""
        )
    }

    /**
     * Remembers the target slot before the dialog opens, because the picker result in
     * onActivityResult carries no slot information.
     */
    override fun onAttachRequested(isPrimarySlot: Boolean, slotIndex: Int) {
        pickerIndex = slotIndex
        pickerEnabled = isPrimarySlot
        UploadReceiptDialog(getString(R.string.message_upload_token), slotIndex).show(
            supportFragmentManager.beginTransaction(), "PickerFragment"
        )
    }

    /**
     * Chooses the first upload from which file names are present; with neither file present
     * nothing is uploaded and nothing is submitted.
     */
    override fun onDocumentUploaded(invoiceInfo:InvoiceDocumentInfo) {
        this.invoiceInfo = invoiceInfo
        val hasTax = !invoiceInfo.taxFileName.isNullOrEmpty()
        val hasVat = !invoiceInfo.vatFileName.isNullOrEmpty()

        if (hasTax) {
            if (!hasVat) {
                remainingUploads = 1
                // Without a bookingUnitId no upload starts, even though remainingUploads has
                // already been set.
                invoiceInfo.bookingUnitId?.let {

                    viewModel.uploadFile(
                        invoiceInfo.taxFileName.orEmpty(), invoiceInfo.taxMimeType.orEmpty(), File(invoiceInfo.taxFileName).name,
                        it, true
                    )
                }
            } else {
                // the tax file goes first, the VAT file follows once it is uploaded
                remainingUploads = 2
                invoiceInfo.bookingUnitId?.let {

                    viewModel.uploadFile(
                        invoiceInfo.taxFileName.orEmpty(), invoiceInfo.taxMimeType.orEmpty(), File(invoiceInfo.taxFileName).name,
                        it, true
                    )
                }
            }
        } else if (hasVat) {
            // Only the VAT file exists, so one upload is followed directly by submission.
            remainingUploads = 1

            invoiceInfo.bookingUnitId?.let {

                viewModel.uploadFile(
                    invoiceInfo.vatFileName.orEmpty(), invoiceInfo.vatMimeType.orEmpty(), File(invoiceInfo.vatFileName).name,
                    it, false
                )
            }
        }
    }

    /**
     * Converts the stored invoice date from dd-MMM-yyyy to yyyy-MM-dd and takes the file ids the
     * view model recorded during the uploads.
     */
    private fun buildUploadRequest(): UploadInvoiceRequest {
        val payメントト期限 = invoiceInfo?.invoiceDate.orEmpty()
        val payment_due_date = AppUtils.convertDateFormat(
            payメントト期限, "dd-MMM-yyyy", "yyyy-MM-dd"
        )

        // Thousands separators are removed before parsing, so "1,250.50" becomes 1250.5; a null
        // amount gives 0.0, and non-numeric text throws NumberFormatException.
        val payment_amount = invoiceInfo?.invoiceAmount?.replace(",", "")?.toDouble() ?: 0.0
        val bookingUnitId = invoiceInfo?.bookingUnitId.orEmpty()
        val invoice_number = invoiceInfo?.invoiceNumber.orEmpty()
        val primaryFileId:String = viewModel.getPrimaryFileId()
        val secondaryFileId = viewModel.getSecondaryFileId()

        return UploadInvoiceRequest(
            bookingUnitId,
            payment_amount,
            payment_due_date,
            invoice_number,
            primaryFileId,
            secondaryFileId
        )

    }

    private fun launchCamera(requestCaptureImage: Int) {
        // Without EXTRA_OUTPUT, the result contains only the thumbnail read in onActivityResult.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(intent, requestCaptureImage)
    }

    private fun launchImagePicker(requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, requestCode)
    }

    private fun launchFilePicker(requestCode: Int) {
        val mimeTypes = arrayOf(
            "image/*", "application/pdf"
        )

        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"
        if (mimeTypes.isNotEmpty()) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
        startActivityForResult(intent, requestCode)
    }

    override fun onBackPressed() {
        // Normal back navigation applies only when the screen was opened from the listing;
        // otherwise MainActivity starts as a fresh task, which clears this one.
        if (isFromListing == true) super.onBackPressed()
        else {
            val mainIntent = Intent(this, MainActivity::class.java)
            mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(mainIntent)
        }
    }
}
