/*
 * Handles clicks by kind: 0 dismisses and 1 shows an AlertDialog target. Kind 2 opens a
 * DocumentDialogFragment on a BookingFragment, with the link for the language chosen in its
 * spinner. Other kinds throw NullPointerException.
 */
package unnamed

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Spinner
import app.ViewIds
import app.booking.BookingFragment
import app.booking.DocumentUrls
import app.profile.DocumentDialogFragment
import com.eldevex.damacagentsapp.android.data.booking.PickListValues

class DialogClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {

            0 -> ((target as AlertDialog).dismiss())

            1 -> ((target as AlertDialog).show())

            2 -> {
                (target as BookingFragment).loadingDialog = DocumentDialogFragment()
                val bundle = Bundle()
                val map = DocumentUrls.urlsByLanguage
                val selectedLanguage =
                    target.requireView().findViewById<Spinner>(ViewIds.spinner_reservation_language)
                        .selectedItem as PickListValues
                // A label missing from urlsByLanguage stores a null srcLink.
                bundle.putString("srcLink", map[selectedLanguage.label])
                target.loadingDialog?.arguments = bundle
                target.loadingDialog?.show(target.childFragmentManager, "dialog")
            }

            else -> throw NullPointerException()
        }
    }
}
