/*
 * Turns a notification broadcast into a screen launch: onReceive takes the NotificationPayload
 * from the intent, drops it with a toast when its user id is not in the stored user JSON, and
 * otherwise opens MainActivity on a tab chosen by payload type via createTabIntent, or
 * LoginActivity when no user JSON is stored.
 */
package com.eldevex.damacagentsapp.android.feature.messaging

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.notification.NotificationController
import app.notification.PreferenceHelper
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.messaging.NotificationPayload
import com.eldevex.damacagentsapp.android.feature.login.LoginActivity
import com.eldevex.damacagentsapp.android.feature.main.MainActivity

class NotificationReceiver : BroadcastReceiver() {
    lateinit var notificationPayload: NotificationPayload

    override fun onReceive(context: Context, intent: Intent?) {
        // Throws if the intent is null or the extra is not a NotificationPayload; the field is
        // overwritten on each broadcast.
        notificationPayload =
            intent!!.getSerializableExtra(NotificationController.extraKey) as NotificationPayload
        val userJson = PreferenceHelper.userJson.orEmpty()
        val id = notificationPayload.userId

        // A substring test on the raw JSON; a null or empty id always passes, since every string
        // contains the empty string.
        if (!userJson.contains(id.orEmpty())) {
            Toast.makeText(
                context,
                context.getString(R.string.invalid_user),
                Toast.LENGTH_LONG
            ).show()
            return
        }

        val intent =
            if (!PreferenceHelper.userJson.isNullOrEmpty())
                when (notificationPayload.type) {
                    "SR_BUYER_CONFIRMATION" ->
                        createTabIntent(context, 4)
                    else -> createTabIntent(context, 1)
                }
            else
                Intent(context, LoginActivity::class.java).apply {
                    putExtra(EXTRA_FROM_NOTIFICATION, true)
                    flags =
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                }

        context.startActivity(intent)
    }

    fun createTabIntent(context: Context, tab: Int): Intent {
        return Intent(context, MainActivity::class.java).apply {
            putExtra(EXTRA_SELECTED_TAB, tab)
            putExtra(EXTRA_FROM_NOTIFICATION, true)
            // NEW_TASK is needed to start an activity from a receiver's context; SINGLE_TOP with
            // CLEAR_TOP reuses an open instance and drops the activities above it.
            flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    companion object {
        private const val EXTRA_SELECTED_TAB = "SELECTED_TAB"
        private const val EXTRA_FROM_NOTIFICATION = "EXTRA_FROM_NOTIFICATION"
    }
}
