@file:JvmName("SnackbarExt")

package app.notification

import android.content.Context
import app.util.showMessageDialog

/**
 * The one-button message with a callback (MediaSessionCompat.a(Context, String, Function0)) under
 * the name BookingDetailsActivity imports; it is DialogExt's showMessageDialog.
 */
fun showSnackbar(context: Context, message: String, action: () -> Unit) {
    context.showMessageDialog(message, action)
}
