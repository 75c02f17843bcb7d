/*
 * Runs the documents step of the primary buyer's details: a list of documents the user attaches
 * from the camera, the gallery or a file picker, with a check that mandatory ones are filled
 * before submitting. Tapping upload on a row stores that row as the view model's document and
 * opens a dialog. A PickerModeEvent received over EventBus then asks for permissions and launches
 * the chosen picker. The result goes through takeDocument, which writes the file's details into
 * that same document object, and the document is then saved in
 * BuyerDetailsStore.savedDocumentItems under its id. The activity-scoped view model and the
 * BuyerDetailsStore singleton are the state shared with the rest of the flow, and the top-level
 * takeDocument and clearDocument serve the joint buyer's screen too.
 */
package com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails

import android.Manifest.permission
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import app.notification.getPathFromUri
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.BuyerDetailsModel
import unnamed.SubmitDraftClickListener
import app.util.setupClearButton
import app.util.showMessageDialog
import android.util.ArrayMap
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import app.base.BaseFragment
import app.notification.AppUtils
import app.notification.PermissionRequester
import app.buyer.confirmation.callbacks.DocumentsObserver
import app.booking.buyerdetails.BuyerDetailsStore
import app.booking.buyerdetails.UploadReceiptDialog
import app.booking.buyerdetails.getUpperCaseAfterSlash
import c.a.a.a.a.k.documents.DocumentAdapter

import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.DocumentListItemModel
import com.eldevex.damacagentsapp.android.data.eventbus.PickerModeEvent
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.AddBuyerDetailsViewModel
import com.google.android.material.snackbar.Snackbar

import java.io.ByteArrayOutputStream
import java.io.File

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_add_primary_buyer_information_step_two.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddPrimaryBuyerDetailsStepTwoFragment : BaseFragment(), DocumentAdapter.DocumentListener {
    /**
     * Scoped to the activity rather than the fragment, so the document being filled and
     * buyerDetails are shared with the other steps hosted by the same activity.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(AddBuyerDetailsViewModel::class.java)
    }

    @Inject
    lateinit var permissionHandler: PermissionRequester
    /**
     * Set only by showDocumentList; the delete, validation and result paths all call it, so they
     * throw if they run before the document list has been shown.
     */
    lateinit var documentListAdapter: DocumentAdapter
    /**
     * Only the camera code is told apart in onActivityResult; the image and file codes both take
     * the picker branch of takeDocument.
     */
    val CAMERA_REQUEST_CODE = 100
    val PICK_IMAGE_REQUEST_CODE = 101
    val PICK_FILE_REQUEST_CODE = 102

    override fun getLayoutId() = R.layout.fragment_add_primary_buyer_information_step_two

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The subscription lasts from attach to detach, not just while the view exists, so events
        // can arrive when view is null; showPermissionDeclined checks for that.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadEvent(event: PickerModeEvent) {
        // Type 0 is the camera and also needs CAMERA, type 1 is the photo picker, and any other
        // value, including unknown ones, opens the file picker.
        when (event.type) {
            0 -> {
                permissionHandler.requestPermissions(
                        requireActivity(),
                        arrayOf(permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE, permission.CAMERA)
                ) { granted ->
                    if (granted) {
                        launchCamera(CAMERA_REQUEST_CODE)
                    } else {
                        showPermissionDeclined()
                    }
                }
            }

            1 -> {
                permissionHandler.requestPermissions(
                        requireActivity(),
                        arrayOf(permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE)
                ) { granted ->
                    if (granted) {
                        launchImagePicker(PICK_IMAGE_REQUEST_CODE)
                    } else {
                        showPermissionDeclined()
                    }
                }
            }

            else -> {
                permissionHandler.requestPermissions(
                        requireActivity(),
                        arrayOf(permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE)
                ) { granted ->
                    if (granted) {
                        launchFilePicker(PICK_FILE_REQUEST_CODE)
                    } else {
                        showPermissionDeclined()
                    }
                }
            }
        }
    }

    private fun showPermissionDeclined() {
        // Skipped silently when the view is already gone, since the Snackbar needs a view to
        // attach to.
        view?.let {
            Snackbar.make(it, R.string.read_write_permission_declined, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back button is relabelled as submit draft and the next button as submit; both are
        // then wired to SubmitDraftClickListener with different first arguments.
        this@AddPrimaryBuyerDetailsStepTwoFragment.bt_back.text = getString(R.string.submit_draft)
        this@AddPrimaryBuyerDetailsStepTwoFragment.bt_next.text = getString(R.string.submit)
        viewModel.buyerDetails.observe(viewLifecycleOwner, DocumentsObserver<BuyerDetailsModel>(this))
        bt_next.setOnClickListener(SubmitDraftClickListener(0, this))
        bt_back.setOnClickListener(SubmitDraftClickListener(1, this))
    }

    override fun onDocumentUpload(document: DocumentListItemModel, position: Int) {
        // Must happen before the picker returns: onActivityResult and takeDocument fill in
        // whatever object viewModel.document holds at that time.
        viewModel.document = document
        UploadReceiptDialog(
                getString(R.string.message_upload_token),
                position
        ).show(requireActivity().supportFragmentManager.beginTransaction(), "PickerFragment")
    }

    override fun onDocumentDelete(document: DocumentListItemModel, position: Int) {
        // Clears the document in place and drops it from the primary buyer's saved items, then the
        // whole list is redrawn because the cleared row changes its state.
        clearDocument(document, BuyerDetailsStore.instance.savedDocumentItems)
        documentListAdapter.notifyDataSetChanged()
    }

    override fun onDocumentView(document: DocumentListItemModel, position: Int) {
        ViewDocumentActivity.launcher.start(
                requireContext(),
                document.type,
                document.filePath,
                document.fileName,
                document.id,
                document.url
        )
    }

    /**
     * Fails when the saved buyer details or their documents are null. An empty list passes.
     * Otherwise it fails on the first mandatory item still in UPLOAD state; for example, mandatory
     * A in FILE_CHOOSE and mandatory B in UPLOAD fails at B.
     */
    private fun validateMandatoryDocuments(): Boolean {
        var complete = false
        if (BuyerDetailsStore.instance.savedBuyerDetails?.documents != null) {
            complete = true
            for (item in BuyerDetailsStore.instance.savedBuyerDetails?.documents!!) {
                Log.v("-----------","--------******--------"+item.title)
                Log.v("-----------","--------****--------"+item.status)
                Log.v("-----------","-------****---------"+item.isMandatory)
                if (item.isMandatory && item.status == DocumentAdapter.DocumentItemType.UPLOAD) {
                    complete = false
                    break
                }
            }
        }
        // On failure the user gets a dialog, mandatory rows are highlighted, and the list is
        // redrawn so the highlight shows.
        if (!complete) {
            context?.let { it.showMessageDialog(getString(R.string.mandatory_doc_error), {}) }
            setMandatoryHighlight(true)
            documentListAdapter.notifyDataSetChanged()
        }
        return complete
    }

    fun setMandatoryHighlight(tryToast: Boolean) {
        documentListAdapter.setMandatoryHighlight(tryToast)
    }

    private fun showDocumentList(items: List<DocumentListItemModel>?) {
        // Guards against a late call after the fragment left its activity, because requireContext
        // and the synthetic views would fail then.
        if (!isAdded) return
        rv_documents.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Builds a fresh adapter on every call, replacing the one the other methods refresh, so it
        // always reflects the latest items list.
        documentListAdapter= DocumentAdapter(requireContext(),items,this@AddPrimaryBuyerDetailsStepTwoFragment)
        rv_documents.adapter = documentListAdapter
        content_document.visibility = View.VISIBLE
    }


    //Launch camera app
    fun launchCamera(requestCode: Int) {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(cameraIntent, requestCode)
    }

    //Launch File Explorer
    fun launchFilePicker(requestCode: Int) {
        // With two types, the intent type becomes the wildcard and EXTRA_MIME_TYPES narrows the
        // choice to images and PDFs.
        val mimeTypes = arrayOf<String>("image/*", "application/pdf")
        val getIntent = Intent(Intent.ACTION_GET_CONTENT)
        getIntent.addCategory(Intent.CATEGORY_OPENABLE)
        getIntent.type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"
        if (mimeTypes.isNotEmpty()) {
            getIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
        startActivityForResult(getIntent, requestCode)
    }

    //Launch Photos App
    fun launchImagePicker(requestCode: Int) {
        val photoPickerIntent = Intent(Intent.ACTION_PICK)
        photoPickerIntent.type = "image/*"
        startActivityForResult(photoPickerIntent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick leaves the document and the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            takeDocument(requireActivity(), viewModel, requestCode == CAMERA_REQUEST_CODE, data)
            // Turns off the mandatory highlight once any file has been taken.
            setMandatoryHighlight(false)
            val id = viewModel.document.id
            // A document without an id is still updated in place by takeDocument but is not added
            // to the saved items map.
            if (!id.isNullOrEmpty()) {
                BuyerDetailsStore.instance.savedDocumentItems?.put(id,viewModel.document)
                Log.v("------------","---------BuyerConfirmationDetails.primaryBuyerWithUnitDoc------------"+BuyerDetailsStore.instance.savedDocumentItems?.size)
            }

            documentListAdapter.notifyDataSetChanged()
        }
    }


    // Entry points for unnamed.SubmitDraftClickListener (Java): the mandatory documents check, and
    // the mandatory highlight it turns off before a draft is saved.
    companion object {
        @JvmStatic
        fun showDocuments(fragment: AddPrimaryBuyerDetailsStepTwoFragment, items: List<DocumentListItemModel>?) = fragment.showDocumentList(items)

        @JvmStatic
        fun isFormValid(fragment: AddPrimaryBuyerDetailsStepTwoFragment): Boolean = fragment.validateMandatoryDocuments()

        @JvmStatic
        fun setSubmitting(fragment: AddPrimaryBuyerDetailsStepTwoFragment, submitting: Boolean) = fragment.setMandatoryHighlight(submitting)
    }
}

/**
 * The photo the camera took or the file a picker returned, into viewModel.document: the primary
 * buyer's step two and the joint buyer's screen (AddJointBuyerDetailsActivity) take results so.
 */
fun takeDocument(context: Context, viewModel: AddBuyerDetailsViewModel, camera: Boolean, data: Intent?) {
    if (camera) {
        // ACTION_IMAGE_CAPTURE without an output Uri returns only a small Bitmap under the "data"
        // extra; if it is missing, the document is left untouched.
        val photo = data?.extras?.get("data") as? Bitmap ?: return
        // Store the captured thumbnail in the gallery to get a content Uri for it
        val imageContext = context
        val bytes = ByteArrayOutputStream()
        photo.compress(Bitmap.CompressFormat.JPEG, 70, bytes)
        // The timestamp keeps the gallery titles of repeated captures apart.
        val path = MediaStore.Images.Media.insertImage(imageContext.contentResolver, photo, "Title" + System.currentTimeMillis(), null)
        val tempUri = Uri.parse(path)

        var filePath = AppUtils.getFilePath(tempUri, context)
        if (filePath != null) {
            val file = File(filePath)
            // An empty file leaves the document as it was, so its status stays unchanged.
            if (file.length() != 0L) {
                viewModel.document.status = DocumentAdapter.DocumentItemType.FILE_CHOOSE
                viewModel.document.fileName = file.name
                viewModel.document.fileType = context.contentResolver.getType(tempUri)
                viewModel.document.filePath = filePath
                viewModel.document.size = file.length().toFloat()
                // The display type is derived from the MIME type the resolver reports for the
                // gallery Uri.
                viewModel.document.type = viewModel.document.fileType.getUpperCaseAfterSlash()
            }
        }
        Log.v("-----file------", "---------bitmap-------" + photo.byteCount)
        Log.v("-----file------", "---------tempUri-------$tempUri")
        Log.v("-----file------", "------filePath----------$filePath")
    } else {
        var uri = data?.data
        val fileMIMETypeToken = if (data?.data != null) {
            context.contentResolver.getType(data.data!!)
        } else {
            null
        }
        // Prefers the resolved file path and falls back to the raw Uri path when it is null or
        // blank, so a path that does not point to a readable file is still stored.
        var path = data?.data?.let { getPathFromUri(context, it) }
        if (path == null || path.isBlank()) {
            path = uri?.path
        }
        // Unlike the camera branch, there is no length check here: a file whose length reads as
        // zero is still marked FILE_CHOOSE with size 0.
        if (path != null) {
            val file = File(path)
            viewModel.document.status = DocumentAdapter.DocumentItemType.FILE_CHOOSE
            viewModel.document.fileName = file.name
            viewModel.document.filePath = path
            viewModel.document.size = file.length().toFloat()
            // The MIME type comes from the content Uri, not the path, so it can be null even when
            // a path was found.
            viewModel.document.fileType = if (uri != null) {
                context.contentResolver.getType(uri)
            } else {
                null
            }
            viewModel.document.type = viewModel.document.fileType.getUpperCaseAfterSlash()
            Log.v("-----file------", "------finalFilePath----------$file")
            Log.v("------file-----", "------size----------${file.length().toFloat()}")
        }
        Log.v("-----file------", "---------fileMIMETypeToken-------$fileMIMETypeToken")
        Log.v("------file-----", "---------uri-------$uri")
        Log.v("-----file------", "------filePath----------$path")
    }
}

/**
 * Clears a document's file: its attachment is recorded for deletion and it leaves items, the store's
 * documents of its buyer (the primary buyer's step two and the joint buyer's screen).
 */
fun clearDocument(document: DocumentListItemModel, items: ArrayMap<String, DocumentListItemModel>?) {
    Log.v("--------------","-------onItemDeleted-------"+document.attachmentId)

    // An empty map is replaced with a new one. A null map stays null, so the attachment is not
    // recorded for deletion in that case.
    if (BuyerDetailsStore.instance.addressMap?.isEmpty() == true) {
        BuyerDetailsStore.instance.addressMap = ArrayMap()
    }
    if (!document.attachmentId.isNullOrBlank()) {
        // The attachment id is recorded with a null value, marking the server-side file for
        // removal.
        BuyerDetailsStore.instance.addressMap?.put(document.attachmentId!!,null)
    }
    // Removes the entry only when the id is present and mapped. The document object itself is then
    // reset, so the row on screen returns to the upload state.
    if (!document.id.isNullOrEmpty() && items?.get(document.id) != null) {
        items!!.remove(document.id)
    }

    document.fileName = null
    document.type = null
    document.size = null
    document.attachmentId = null
    document.filePath = null
    document.url = null
    document.fileType = null
    // UPLOAD is the state validateMandatoryDocuments treats as missing, so clearing a mandatory
    // document makes the check fail again.
    document.status = DocumentAdapter.DocumentItemType.UPLOAD
}
