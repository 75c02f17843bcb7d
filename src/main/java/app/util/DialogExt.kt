@file:JvmName("DialogExt")

package app.util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import unnamed.CallbackDialogClickListener

/**
 * The app's shared dialogs (R8 had merged them into MediaSessionCompat.a).
 */

/** A one-button message dialog; the action runs when it is closed with OK. */
fun Context.showMessageDialog(message: String, action: () -> Unit) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(android.R.string.ok) { dialog, _ ->
            dialog.dismiss()
            action()
        }
        .show()
}

/**
 * A two-button confirm dialog: each pair is the button's text and the action it runs
 * (through unnamed.CallbackDialogClickListener, type 0 for the positive, 1 for the negative).
 */
fun Context.showConfirmDialog(title: String, message: String, positive: Pair<String, () -> Unit>, negative: Pair<String, () -> Unit>) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(positive.first, CallbackDialogClickListener(0, positive))
        .setNegativeButton(negative.first, CallbackDialogClickListener(1, negative))
        .show()
}
