/*
 * Flips the villa or apartment chip picked by kind, then has the fragment recompute its type
 * filter and category selection; any other kind throws.
 */
package app.ui.filter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.ViewIds

class FilterToggleListener(
    private val kind: Int,
    private val owner: UnitFilterDialogFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val id = when (kind) {
            0 -> ViewIds.text_villa
            1 -> ViewIds.text_apartment
            else -> throw NullPointerException()
        }
        val chip = owner.requireView().findViewById<AppCompatTextView>(id)
        owner.setChipSelected(chip, !chip.isSelected)
        // Runs after the flip, so it reads the new chip state.
        owner.updateTypeFilter()
        owner.refreshCategorySelection()
    }
}
