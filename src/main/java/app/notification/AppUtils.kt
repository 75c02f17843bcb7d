package app.notification

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.util.Patterns
import androidx.fragment.app.FragmentManager
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The app's shared small utilities: the progress dialog, input checks and date texts.
 * Java callers use AppUtils.INSTANCE.
 */
object AppUtils {

    /** The same object, under the names some Java callers use (AppUtils.instance, AppUtils.Companion). */
    @JvmField
    val instance: AppUtils = this

    @JvmField
    val Companion: AppUtils = this

    /** Shows the dialog unless it is already added. */
    fun showProgressDialog(fragmentManager: FragmentManager, dialog: ProgressDialogFragment) {
        if (!dialog.isAdded) {
            dialog.show(fragmentManager, ProgressDialogFragment::class.java.simpleName)
        }
    }

    /** Dismisses the dialog, also after its host saved its state. */
    fun dismissProgressDialog(dialog: ProgressDialogFragment) {
        dialog.dismissAllowingStateLoss()
    }

    fun isValidEmail(email: String): Boolean =
        email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** 6 to 15 digits. */
    fun isPhoneNumber(phone: String): Boolean = phone.matches(Regex("[0-9]{6,15}"))

    /** 6 to 15 digits. */
    fun isValidPhone(phone: String): Boolean = isPhoneNumber(phone)

    /** 5 to 20 letters or digits. */
    fun isValidPassportNumber(passportNumber: String): Boolean =
        passportNumber.matches(Regex("[A-Za-z0-9]{5,20}"))

    /** The date rewritten from one pattern to another; the text as it was when it doesn't match. */
    fun convertDateFormat(date: String, fromPattern: String, toPattern: String): String =
        try {
            val parsed = SimpleDateFormat(fromPattern, Locale.US).parse(date)
            if (parsed == null) date else SimpleDateFormat(toPattern, Locale.US).format(parsed)
        } catch (e: ParseException) {
            date
        }

    /** As convertDateFormat; null gives "". */
    fun formatDate(date: String?, fromPattern: String, toPattern: String): String =
        if (date == null) "" else convertDateFormat(date, fromPattern, toPattern)

    fun formatCurrentDate(pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date())

    /** Now less the given number of months, in the pattern. */
    fun formatDateMonthsAgo(pattern: String, months: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -months)
        return SimpleDateFormat(pattern, Locale.US).format(calendar.time)
    }

    /** A server UTC time ("2020-03-05T10:15:00.000Z") as the local "dd-MMM-yyyy"; null when it doesn't match. */
    fun formatUtcDate(date: String): String? =
        try {
            val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            utc.timeZone = TimeZone.getTimeZone("UTC")
            utc.parse(date)?.let { SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(it) }
        } catch (e: ParseException) {
            null
        }

    /** True when the text holds a digit 1 to 9 (a slot count other than 0). */
    fun hasNonZeroDigit(text: String?): Boolean = text != null && text.any { it in '1'..'9' }

    fun isWhatsAppInstalled(context: Context): Boolean =
        try {
            context.packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    /** The payment gateway's return URL carries the result as payment_status. */
    fun isPaymentStatusUrl(url: String): Boolean = url.contains("payment_status=")

    /** The picked country's dial code as the picklists write it: "00971". */
    fun getCountryCodeWithPrefix(countryCodePicker: CountryCodePicker): String =
        "00" + countryCodePicker.selectedCountryCode

    /** "United Arab Emirates: 00971" gives "00971"; null when there is no colon. */
    fun getValueAfterColon(value: String?): String? {
        if (value == null || !value.contains(":")) return null
        return value.substringAfter(":").trim()
    }

    /** getValueAfterColon under the name a Kotlin caller uses. */
    fun toValueAfterColon(value: String?): String? = getValueAfterColon(value)

    /** The file path of a MediaStore content uri; null when it has none. */
    fun getFilePath(uri: Uri, context: Context?): String? {
        val cursor = context?.contentResolver?.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
            ?: return uri.path
        cursor.use {
            val index = it.getColumnIndex(MediaStore.Images.Media.DATA)
            return if (index >= 0 && it.moveToFirst()) it.getString(index) else null
        }
    }
}
