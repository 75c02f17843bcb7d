package app.notification

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a connected network. Java callers use NetworkChecker.INSTANCE. */
object NetworkChecker {

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    fun isConnected(context: Context?): Boolean = isNetworkAvailable(context)

}
