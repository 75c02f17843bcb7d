package app.notification

import app.messaging.RequestIdGenerator

/** Ids of the notifications posted on the user channel. */
object NotificationChannelIds {

    /** A new id for each user-channel notification, from the shared RequestIdGenerator counter. */
    fun userChannelNotificationId(): Int = RequestIdGenerator.instance.nextId()
}
