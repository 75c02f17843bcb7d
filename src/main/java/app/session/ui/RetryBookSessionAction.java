package app.session.ui;

import com.eldevex.damacagentsapp.android.feature.session.BookSessionActivity;

import e1.o.b.a;

/**
 * Callback that starts another booking attempt through the activity's static retry method.
 */
public final class RetryBookSessionAction extends e1.o.c.j implements a {
    public final BookSessionActivity activity;


    public RetryBookSessionAction(BookSessionActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        BookSessionActivity.retryBookSession(activity);
        return e1.j.a;
    }
}
