/*
 * Feeds list results into a unit list fragment: pages of loaded units go into both its card
 * adapter and its table adapter, and a favorites list is merged into the card adapter. For a page,
 * both adapters are either reset or appended to. The count text and a total count event are then
 * updated, favorites are merged in and the empty-state view is toggled. The favorites list is
 * stored on the fragment, so whichever result arrives later still merges the other.
 */
package unnamed

import app.util.formatNumber
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import app.ViewIds
import app.ui.listing.ListingCategory
import app.unit.list2.UnitListFragment
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.eventbus.UnitListCountEvent
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto
import org.greenrobot.eventbus.EventBus

// kind 0 handles a page of loaded units, kind 1 handles the favorites list
class UnitListObserver<T>(@JvmField val kind: Int, @JvmField val target: Any) : Observer<T> {

    /**
     * The result is cast by kind, so a payload that is not a List of units fails with a
     * ClassCastException.
     */
    override fun onChanged(result: T) {
        when (kind) {
            0 -> {
                result as List<UnitDto>
                val target = target as UnitListFragment
                // Only the saved category persists the page through the view model and shows the
                // count text; every other category hides it.
                if (target.type == ListingCategory.SAVED.type) {
                    target.filterViewModel.persistUnits(result)
                    target.findViewById<TextView>(ViewIds.resultsCountTextView).visibility = View.VISIBLE
                } else {
                    target.findViewById<TextView>(ViewIds.resultsCountTextView).visibility = View.GONE
                }
                // Until favorites are loaded, a page only reaches the persist and visibility steps
                // above. The adapters, the count and the refreshing and loading flags are left as
                // they were.
                if (target.isFavoritesLoaded) {
                    // A first page (or an empty adapter) replaces the contents and scrolls to the top.
                    // Otherwise the page is appended and only the new range is notified, e.g. 20
                    // units plus 10 gives start 20, end 30.
                    val unitFirstPage = target.unitAdapter.units.isEmpty() || target.filterViewModel.currentPage == 0
                    if (unitFirstPage) {
                        target.units.addAll(result)
                        target.unitAdapter.clearUnits()
                        target.unitAdapter.addUnits(result as ArrayList<UnitDto>)
                        target.unitAdapter.notifyDataSetChanged()
                        target.findViewById<RecyclerView>(ViewIds.unitList).scrollToPosition(0)
                    } else {
                        val start = target.unitAdapter.units.size
                        target.unitAdapter.addUnits(result as ArrayList<UnitDto>)
                        val end = target.unitAdapter.units.size
                        target.unitAdapter.notifyRangeInserted(start, end)
                    }
                    // The table adapter decides its own first-page case, since it can be empty
                    // while the card adapter is not.
                    if (target.tableAdapter.units.isEmpty() || target.filterViewModel.currentPage == 0) {
                        // This adds the page to the fragment's units only when the card branch did
                        // not, so each page is added once per call.
                        if (!unitFirstPage) target.units.addAll(result)
                        target.tableAdapter.clearUnits()
                        target.tableAdapter.setUnits(result as ArrayList<UnitDto>)
                        target.tableAdapter.notifyDataSetChanged()
                        target.findViewById<RecyclerView>(ViewIds.recycler_view_table).scrollToPosition(0)
                    } else {
                        val start = target.tableAdapter.units.size
                        target.tableAdapter.setUnits(result as ArrayList<UnitDto>)
                        val end = target.tableAdapter.units.size
                        target.tableAdapter.notifyRangeInserted(start, end)
                    }
                    // The text counts the units loaded so far, for example 30 after pages of 20
                    // and 10. The event instead carries the view model's total count.
                    target.findViewById<TextView>(ViewIds.resultsCountTextView).text = target.resources.getQuantityString(R.plurals.items_found_pattern, target.unitAdapter.units.size, formatNumber(target.unitAdapter.units.size))
                    EventBus.getDefault().post(UnitListCountEvent(0, target.resources.getQuantityString(R.plurals.items_found_pattern, target.filterViewModel.totalCount(), formatNumber(target.filterViewModel.totalCount()))))
                    // Merging runs after the notifications above, and setUnits replaces the card
                    // adapter's list with the merged result.
                    if (!target.favoritedList.isNullOrEmpty()) {
                        val units = target.filterViewModel.mergeFavorites(target.favoritedList, target.unitAdapter.units)
                        target.unitAdapter.setUnits(units as ArrayList<UnitDto>)
                    }
                    // The empty state reuses the no-connection text view with a fixed message.
                    if (target.unitAdapter.units.isEmpty()) {
                        target.findViewById<TextView>(ViewIds.noInternetConnectionTextView).visibility = View.VISIBLE
                        target.findViewById<TextView>(ViewIds.noInternetConnectionTextView).text = "No Units Found"
                        target.findViewById<RecyclerView>(ViewIds.unitList).visibility = View.GONE
                    } else {
                        target.findViewById<RecyclerView>(ViewIds.unitList).visibility = View.VISIBLE
                    }
                    target.refreshing = false
                    target.loading = false
                }
            }
            1 -> {
                (target as UnitListFragment).run {
                    // Storing the list lets later page results merge it in the favorites step
                    // above.
                    favoritedList = result as List<UnitDto>
                    unitAdapter.setUnits(filterViewModel.mergeFavorites(favoritedList, unitAdapter.units) as ArrayList<UnitDto>)
                }
            }
        }

    }
}
