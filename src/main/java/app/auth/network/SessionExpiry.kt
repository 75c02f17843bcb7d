@file:JvmName("SessionExpiry")

package app.auth.network

import com.eldevex.damacagentsapp.android.common.util.SessionExpiredException
import com.eldevex.damacagentsapp.android.data.eventbus.SessionExpiredEvent
import org.greenrobot.eventbus.EventBus

/**
 * What a 401 does on both authenticated stacks: SessionEventActivity is told through
 * SessionExpiredEvent (it clears the stored session and opens the login), and the call fails with
 * SessionExpiredException, for which the view models show no message of their own.
 */
internal fun expireSession(): Nothing {
    EventBus.getDefault().post(SessionExpiredEvent(true))
    throw SessionExpiredException("Session expired")
}
