@file:JvmName("ViewExt")

package app.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.content.ContextCompat
import app.ui.listing.util.ClearDrawableHandler
import app.ui.listing.util.ClearTextHandler
import app.ui.listing.util.CompoundDrawableUpdater
import app.ui.listing.util.DrawableTouchListener
import app.ui.listing.util.EndDrawableUpdater
import app.ui.listing.util.FocusChangeListener
import app.ui.listing.util.FocusDrawableHandler
import app.ui.listing.util.FocusedTextHandler
import app.ui.listing.util.TextChangeHandler
import app.ui.listing.util.TextUpdateHandler
import com.eldevex.damacagentsapp.android.R
import kotlin.math.roundToInt

/**
 * The app's shared view helpers (R8 had merged them into MediaSessionCompat.a/b).
 */

/** Width of the activity's display in pixels. */
fun getScreenWidth(activity: Activity): Int {
    val metrics = DisplayMetrics()
    activity.windowManager.defaultDisplay.getMetrics(metrics)
    return metrics.widthPixels
}

/** Height of the activity's display in pixels. */
fun getScreenHeight(activity: Activity): Int {
    val metrics = DisplayMetrics()
    activity.windowManager.defaultDisplay.getMetrics(metrics)
    return metrics.heightPixels
}

/** Hides the soft keyboard shown for the view's window. */
fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}

/** The dp value in pixels of this device's display. */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

/** The text-changed callback, with the new text. */
private fun EditText.onTextChanged(handler: Function1<String, Any?>) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            handler.invoke(s.toString())
        }
    })
}

/** The clear (x) icon shown at the end of a field while it holds text. */
private fun clearIcon(editText: EditText): Drawable? =
    ContextCompat.getDrawable(editText.context, R.drawable.abc_ic_clear_material)?.also {
        it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
    }

/**
 * A clear (x) button at the end of the field while it is focused and holds text; tapping it clears
 * the text. onTextEntered runs when text is typed or the field is focused with text, onTextCleared
 * when it is cleared or left empty. Built from the pieces in app.ui.listing.util.
 */
fun setupClearButton(editText: EditText, onTextEntered: (() -> Unit)?, onTextCleared: (() -> Unit)?) {
    val showClear = EndDrawableUpdater(editText, clearIcon(editText))
    @Suppress("UNCHECKED_CAST")
    editText.onTextChanged(TextChangeHandler(editText, onTextEntered, showClear) as Function1<String, Any?>)
    editText.onFocusChangeListener = FocusChangeListener(FocusedTextHandler(editText, onTextEntered, showClear, onTextCleared))
    editText.setOnTouchListener(DrawableTouchListener(editText, ClearTextHandler(editText, onTextCleared)))
}

/** As above, with the icon kept at the start of the field. */
fun setupClearButton(editText: EditText, onTextEntered: (() -> Unit)?, onTextCleared: (() -> Unit)?, icon: Drawable) {
    val showClear = CompoundDrawableUpdater(editText, icon, clearIcon(editText))
    editText.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    @Suppress("UNCHECKED_CAST")
    editText.onTextChanged(TextUpdateHandler(onTextEntered, showClear) as Function1<String, Any?>)
    editText.onFocusChangeListener = FocusChangeListener(FocusDrawableHandler(editText, onTextEntered, showClear, icon, onTextCleared))
    editText.setOnTouchListener(DrawableTouchListener(editText, ClearDrawableHandler(editText, icon, onTextCleared)))
}

/**
 * Makes a date field picker-only: it takes neither focus nor typing, so a tap reaches its click
 * listener (which opens the date picker) and the keyboard stays closed.
 */
fun Context.formatDateAsEditText(editText: EditText) {
    editText.isFocusable = false
    editText.isFocusableInTouchMode = false
    editText.isCursorVisible = false
    editText.keyListener = null
}
