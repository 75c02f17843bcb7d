/*
 * Dispatches a click on the session-booking screen by kind. Both known kinds validate only the
 * last attendee row in BookSessionActivity's list. Kind 1 then books the session when the device
 * is online, and kind 0 appends a blank session and redraws the list. Any other kind throws
 * NullPointerException.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ViewIds
import app.booking.attendee.AttendeeAdapter
import com.eldevex.damacagentsapp.android.feature.session.BookSessionActivity

class BookSessionClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {

            1 -> {
                val activity = target as BookSessionActivity
                val lastIndex = activity.viewModel.sessionList.lastIndex
                // Only the last attendee row is validated; if it is not bound, the list scrolls
                // to it and the tap goes no further.
                val recyclerView = activity.findViewById<RecyclerView>(ViewIds.rv_book_sessions)!!
                val holder = recyclerView.findViewHolderForAdapterPosition(lastIndex) as? AttendeeAdapter.AttendeeViewHolder
                    ?: run { recyclerView.scrollToPosition(lastIndex); return }
                // && short-circuits, so connectivity is only checked after the row passes
                // validation.
                if (activity.adapter.validateItem(
                        lastIndex, holder
                    ) && activity.viewModel.isNetworkConnectivityAvailable(activity)
                ) {
                    activity.viewModel.bookSession()
                }
            }

            0 -> {
                val activity = target as BookSessionActivity
                val lastIndex = activity.viewModel.sessionList.lastIndex
                val recyclerView = activity.findViewById<RecyclerView>(ViewIds.rv_book_sessions)!!
                val holder = recyclerView.findViewHolderForAdapterPosition(lastIndex) as? AttendeeAdapter.AttendeeViewHolder
                    ?: run { recyclerView.scrollToPosition(lastIndex); return }
                if (activity.adapter.validateItem(lastIndex, holder)) {
                    activity.viewModel.addBlankSession()
                    // Rebinds every row, so the new blank row appears and becomes the last
                    // position validated on the next tap.
                    activity.adapter.notifyDataSetChanged()
                }
            }

            else -> throw NullPointerException()
        }
    }
}
