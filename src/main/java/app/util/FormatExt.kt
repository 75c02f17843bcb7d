@file:JvmName("FormatExt")

package app.util

import app.ui.listing.util.CapitalizeFirst
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The app's shared number, date and text formatting helpers (R8 had merged them into
 * MediaSessionCompat.a/b).
 */

/**
 * Rewrites a date string from one pattern to another, e.g. "2020-03-05" with "yyyy-MM-dd" and
 * "dd-MMM-yyyy" gives "05-Mar-2020". A null, empty or unparseable date gives "N/A".
 */
fun reformatDate(date: String?, fromPattern: String, toPattern: String): String {
    // "N/A" is what the callers test for (e.g. BuyerConfirmationUtilsKt: if (dob == "N/A") null).
    if (date.isNullOrEmpty()) return "N/A"
    return try {
        val parsed = SimpleDateFormat(fromPattern, Locale.US).parse(date) ?: return "N/A"
        SimpleDateFormat(toPattern, Locale.US).format(parsed)
    } catch (e: ParseException) {
        "N/A"
    }
}

/** The number with thousands separators: 1500000 gives "1,500,000". */
fun formatNumber(value: Int): String = NumberFormat.getNumberInstance(Locale.US).format(value.toLong())

/** The whole-number part of a price text: "1500000.0" gives "1500000", "1,250.50" gives "1250". */
fun toIntegerDigits(value: String): String = value.substringBefore('.').replace(",", "").trim()

/** Rounded to two decimals: 0.41666 gives 0.42. */
fun roundToTwoDecimals(value: Float): Float = (value * 100).roundToInt() / 100f

/** Each space-separated word lowercased with its first letter upper-cased ("DUBAI MARINA" gives "Dubai Marina"); null gives "". */
fun capitalizeWords(text: String?): String =
    text?.split(" ")?.joinToString(" ", transform = CapitalizeFirst.INSTANCE) ?: ""

/** The text parsed with the pattern, or null when it doesn't match. */
fun parseDate(text: String, pattern: String): Date? =
    try {
        SimpleDateFormat(pattern, Locale.US).parse(text)
    } catch (e: ParseException) {
        null
    }

/** The text parsed with the pattern (Locale.US); null when the text is null or doesn't match. */
fun String?.toDate(pattern: String): Date? =
    if (this == null) null else parseDate(this, pattern)

/** Whole days from the other date to this one (negative when the other is later). */
fun Date.diffInDays(other: Date): Int =
    ((time - other.time) / (24L * 60 * 60 * 1000)).toInt()
