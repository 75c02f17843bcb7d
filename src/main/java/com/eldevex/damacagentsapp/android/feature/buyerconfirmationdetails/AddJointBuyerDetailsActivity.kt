package com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails

import androidx.lifecycle.Observer
import app.booking.buyerdetails.BuyerDetailsStore
import app.ui.listener.LoadState

class AddJointBuyerDetailsActivity {
    /**
     * Each request code starts at 0 and is passed to its opener once permission is granted.
     */
    private var cameraRequestCode = 0
    private var galleryRequestCode = 0
    private var filePickRequestCode = 0

    private fun openCamera(requestCode: Int) {}
    private fun openGallery(requestCode: Int) {}
    private fun openFilePicker(requestCode: Int) {}
    private fun showDropDownDialog(title: String, multipleChoice: Boolean, items: List<String>) {}
    private fun showLoadingDialog() {}
    private fun dismissLoading() {}
    private fun showPermissionDeniedSnackbar() {}

    // kind picks which drop-down list is shown once loading has finished
    private class DetailsStateObserver(
        private val kind: Int,
        private val activity: AddJointBuyerDetailsActivity
    ) : Observer<LoadState> {
        override fun onChanged(value: LoadState?) {
            // A null state is handled as LOADING, so the loading dialog is shown.
            when (value ?: LoadState.LOADING) {
                LoadState.LOADING -> activity.showLoadingDialog()
                LoadState.LOADED -> {
                    activity.dismissLoading()
                    // Kinds other than 0, 1, 3 and 4 only dismiss the loading dialog, and no list
                    // is shown.
                    when (kind) {
                        0 -> activity.showDropDownDialog("Buyer Type", true, BuyerDetailsStore.instance.requiredFields())
                        1 -> activity.showDropDownDialog("Title", true, BuyerDetailsStore.instance.attachmentNames())
                        3 -> activity.showDropDownDialog("Country", true, BuyerDetailsStore.instance.phoneNumbers())
                        4 -> activity.showDropDownDialog("Nationality", true, BuyerDetailsStore.instance.pendingIds())
                    }
                }
                // On error the dialog is dismissed and no drop-down appears.
                LoadState.ERROR -> activity.dismissLoading()
            }
        }
    }

    // kind picks the action to run once the permission has been granted
    private class ToggleResultCallback(
        private val kind: Int,
        private val activity: AddJointBuyerDetailsActivity
    ) : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            // Any other kind ignores the result, so a denial shows no snackbar either.
            when (kind) {
                0 -> if (p1) activity.openCamera(activity.cameraRequestCode) else activity.showPermissionDeniedSnackbar()
                1 -> if (p1) activity.openGallery(activity.galleryRequestCode) else activity.showPermissionDeniedSnackbar()
                2 -> if (p1) activity.openFilePicker(activity.filePickRequestCode) else activity.showPermissionDeniedSnackbar()
            }
        }
    }
}
