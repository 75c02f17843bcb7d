/*
 * Wraps the booking activity so it can be handed over where the attendee adapter expects its
 * BookSessionListener; it adds no behaviour of its own.
 */
package app.session.ui;

import app.booking.attendee.AttendeeAdapter;

import com.eldevex.damacagentsapp.android.feature.session.BookSessionActivity;

public final class BookSessionHolder implements AttendeeAdapter.BookSessionListener {
    public final BookSessionActivity activity;

    public BookSessionHolder(BookSessionActivity activity) {
        this.activity = activity;
    }
}
