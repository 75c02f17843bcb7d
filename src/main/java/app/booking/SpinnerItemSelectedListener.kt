/*
 * Handles item selection for a spinner on BookingFragment. Choosing the last item hides the
 * text_spa_type label, shows the item text in the hint colour and leaves the owner's state
 * unchanged. Choosing any other item shows the label, stores the item as the owner's spaType, sets
 * the text to the accent colour and passes the position to setDraftCount.
 */
package app.booking

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.ViewIds
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.booking.PickListValues

class SpinnerItemSelectedListener (
    private val owner: BookingFragment,
    private val spinnerItems: ArrayList<PickListValues>
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The item view is null when the spinner reports a selection it has no view for yet; then
        // only the text colour is skipped.
        val selectedTextView: AppCompatTextView? = view as? AppCompatTextView
        // With four items, position 3 takes this branch; spaType keeps its previous value and
        // setDraftCount is not called.
        if (position == spinnerItems.size - 1) {
            owner.requireView().findViewById<AppCompatTextView>(ViewIds.text_spa_type).visibility = View.INVISIBLE
            selectedTextView?.setTextColor(ContextCompat.getColor(owner.requireContext(),
                R.color.hint_color))
        } else {
            owner.requireView().findViewById<AppCompatTextView>(ViewIds.text_spa_type).visibility = View.VISIBLE
            owner.spaType = spinnerItems.get(position)
            selectedTextView?.setTextColor(ContextCompat.getColor(owner.requireContext(),
                R.color.accent_black))
            // The raw spinner position is passed on, so the first item gives 0.
            owner.viewModel?.setDraftCount(position)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Do nothing
    }
}
