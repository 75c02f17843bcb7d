package app.auth.session

import androidx.lifecycle.Observer
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto

/**
 * Observer that hands the observed unit list to the unit adapter of the
 * given unit search result fragment.
 */
internal class UnitListConsumer<T> (

    /**
     * Fragment whose unit adapter receives the observed units.
     */
    val fragment: UnitSearchResultFragment
): Observer<T> {

    /**
     * The cast is unchecked. A null result or one that is not an ArrayList of UnitDto throws here.
     */
    override fun onChanged(result: T) {
        /**
         * Set the observed result as the adapter's unit list.
         */
        fragment.unitAdapter.setUnits(
            result as ArrayList<UnitDto>
        )
    }
}
