package app.notification

import androidx.fragment.app.FragmentManager

/** Shows and dismisses the progress dialog (as AppUtils does). Java callers use ProgressDialogManager.INSTANCE. */
object ProgressDialogManager {

    fun show(fragmentManager: FragmentManager, dialog: ProgressDialogFragment) {
        AppUtils.showProgressDialog(fragmentManager, dialog)
    }

    fun dismiss(dialog: ProgressDialogFragment) {
        AppUtils.dismissProgressDialog(dialog)
    }
}
