package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.O
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.core.di.GlideApp
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.messaging.NotificationPayload
import com.eldevex.damacagentsapp.android.feature.messaging.NotificationReceiver
import com.eldevex.damacagentsapp.android.feature.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import timber.log.Timber

/**
 * Builds and posts the app's notifications. The notificationId counter belongs to each instance,
 * so instances don't share ids.
 */
class NotificationController @Inject constructor() {

  /** The unique ID for the next notification of the NotificationController */
  private var notificationId = 0

  /** The request code of the broadcast intent for data messages */
  private val requestCode = 1

  /** The key to obtain the notification type from the data payload of the Firebase message */
  private val typeKey = "type"

  /** The key to obtain the userId from the data payload of the Firebase message */
  private val userIdKey = "userId"

  /**
   * Creates a new notification for file saving completion.
   * @param context The application's context
   * @param fileName The text displayed as the notification's title
   * @param intent The intent started when pressing the notification
   */
  fun showFileSavedNotification(
          context: Context,
          fileName: String,
          intent: Intent
  ) {
    ensureChannel(context)
    val builder = NotificationCompat.Builder(context, "Damac_Channel_ID")
    builder.setSmallIcon(R.drawable.ic_file_download)
    builder.setContentTitle(fileName)
    val text = context.getString(R.string.notification_file_saved_text)
    builder.setContentText(text)
    val flag = 0
    builder.setContentIntent(PendingIntent.getActivity(context, flag, intent, flag))
    builder.priority = NotificationCompat.PRIORITY_HIGH
    builder.setAutoCancel(true)
    val notificationManager = NotificationManagerCompat.from(context)
    // Post-increment posts with the current value and advances the shared counter. The local name
    // hides the field.
    val notificationId = notificationId++
    notificationManager.notify(notificationId, builder.build())
  }

  /**
   * Creates a new notification for file downloading.
   * @param context The application's context
   * @return The notification to display
   */
  fun createDownloadNotification(context: Context): Notification {
    // Only builds the notification. The caller decides how to show it, and no id is taken here.
    ensureChannel(context)
    val builder = NotificationCompat.Builder(context, "Damac_Channel_ID")
    builder.setSmallIcon(R.drawable.ic_file_download)
    val title = context.getString(R.string.notification_download_in_progress_title)
    builder.setContentTitle(title)
    builder.priority = NotificationCompat.PRIORITY_HIGH
    return builder.build()
  }

  /** Display a data payload of a Firebase message. */
  fun showDataMessage(context: Context, remoteMessage: RemoteMessage){
    // Only a null map returns early. An empty map still posts a notification with a null title and
    // body.
    if (remoteMessage.data == null) {
      Timber.d("Message Data payload is empty ")
      return
    }
    val title = remoteMessage.data["title"]
    val body = remoteMessage.data["body"]
    val imgUrl = remoteMessage.data["imageUrl"]
    val intent = Intent(context,NotificationReceiver::class.java)
    intent.putExtra(extraKey, NotificationPayload(
            remoteMessage.data[typeKey],
            remoteMessage.data[userIdKey]))
    // Taking a fresh counter value gives each data message its own PendingIntent, so older
    // notifications still on screen keep their own payload.
    val pendingIntent = PendingIntent.getBroadcast(context, notificationId++, intent, FLAG_UPDATE_CURRENT)

    // Creating a channel that already exists doesn't change its importance, so repeating this call
    // on every message is harmless.
    if (SDK_INT >= O) { // Create the user notification channel
      val name = context.getString(R.string.user_notifications)
      val description = context.getString(R.string.user_channel_description)
      val importance = NotificationManager.IMPORTANCE_HIGH
      val channel = NotificationChannel("User_Notification_Channel_ID", name, importance)
      channel.description = description
      val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      notificationManager.createNotificationChannel(channel)
    }

    val builder = NotificationCompat.Builder(context, "User_Notification_Channel_ID")
    builder.setSmallIcon(R.drawable.ic_notification)
    builder.setContentTitle(title)
    builder.setContentText(body)
    builder.setContentIntent(pendingIntent)
    builder.priority = NotificationCompat.PRIORITY_HIGH
    builder.setAutoCancel(true)

    if (imgUrl != null) {
      val target = GlideApp.with(context).asBitmap().load(imgUrl).submit()
      // get() blocks the calling thread until the image loads, so this method must not run on the
      // main thread. A failed load is logged, and the notification is posted with text only.
      try {
        val bitmap = target.get()
        builder.setLargeIcon(bitmap)
        builder.setStyle(NotificationCompat.BigPictureStyle()
                .bigPicture(bitmap)
                .bigLargeIcon(null as Bitmap?))
      } catch (e: Exception) {
        Timber.w(e, "Notification image could not be loaded")
      } finally {
        GlideApp.with(context).clear(target)
      }
    }else {
      // With no image, the expanded view shows the title as big text and the body as the summary.
      builder.setStyle(NotificationCompat.BigTextStyle()
              .bigText(title)
              .setSummaryText(body))
    }

    NotificationManagerCompat.from(context).notify(NotificationChannelIds.userChannelNotificationId(), builder.build())
  }

  /** Display a notification payload of a Firebase message. */
  fun showNotificationMessage(context: Context, remoteMessage: RemoteMessage) {
    if (remoteMessage.notification == null) {
      Timber.d("Message Notification payload is empty ")
      return
    }
    val title = remoteMessage.notification!!.title
    val body = remoteMessage.notification!!.body
    val imgUri : Uri? = remoteMessage.notification!!.imageUrl

    /** Creating an Intent to open the SplashActivity with an extra */
    val intent = Intent(context, SplashActivity::class.java)
    intent.putExtra("EXTRA_FROM_NOTIFICATION", true)
    val pendingIntent = TaskStackBuilder.create(context).run {
      addNextIntentWithParentStack(intent)
      // Taking a fresh counter value gives each notification its own PendingIntent. This also
      // advances the counter, so each notification uses two ids. For example, request code 0 is
      // followed by notification id 1.
      getPendingIntent(notificationId++, FLAG_UPDATE_CURRENT)
    }

    /** Creating NotificationCompat.Builder */
    ensureChannel(context)
    val builder = NotificationCompat.Builder(context, "Damac_Channel_ID")
    builder.setSmallIcon(R.drawable.ic_notification)
    builder.setContentTitle(title)
    builder.setContentText(body)
    builder.setContentIntent(pendingIntent)
    builder.priority = NotificationCompat.PRIORITY_HIGH
    builder.setAutoCancel(true)

    if (imgUri != null) {
      // This is the same blocking load as for data messages, so it has the same rule about threads
      // and failures.
      val target = GlideApp.with(context).asBitmap().load(imgUri).submit()
      try {
        val bitmap = target.get()
        builder.setLargeIcon(bitmap)
        builder.setStyle(NotificationCompat.BigPictureStyle()
                .bigPicture(bitmap)
                .bigLargeIcon(null as Bitmap?))
      } catch (e: Exception) {
        Timber.w(e, "Notification image could not be loaded")
      } finally {
        GlideApp.with(context).clear(target)
      }
    }else {
      builder.setStyle(NotificationCompat.BigTextStyle()
              .bigText(title)
              .setSummaryText(body))
    }

    NotificationManagerCompat.from(context).notify(notificationId++, builder.build())

  }

  /**
   * Create a notification channel for Android Oreo and higher versions
   */
  fun ensureChannel(context: Context) {
    if (SDK_INT >= O) {
      val name = context.getString(R.string.app_name)
      val description = context.getString(R.string.channel_description)
      val importance = NotificationManager.IMPORTANCE_HIGH
      val channel = NotificationChannel("Damac_Channel_ID", name, importance)
      channel.description = description
      val notificationManager =
              context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      notificationManager.createNotificationChannel(channel)
    }
  }

  private object InstanceHolder {
    private val instance = NotificationController()
    fun getInstance(): NotificationController {
      return instance
    }
  }

  companion object {

    val extraKey = "notification_extra"

    /**
     * By default, lazy initialises once under a lock and always returns the holder's single
     * instance.
     */
    val instance: NotificationController by lazy { InstanceHolder.getInstance() }
  }
}
