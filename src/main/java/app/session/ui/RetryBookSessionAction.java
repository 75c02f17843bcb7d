/*
 * Zero-argument Kotlin function object bound to one booking activity. Each invoke calls the static
 * BookSessionActivity.retryBookSession with that activity and returns Unit, so it can be passed
 * wherever a callback with no arguments is expected.
 */
package app.session.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.eldevex.damacagentsapp.android.feature.session.BookSessionActivity;

import kotlin.jvm.functions.Function0;

public final class RetryBookSessionAction extends Lambda implements Function0 {
    public final BookSessionActivity activity;


    public RetryBookSessionAction(BookSessionActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        BookSessionActivity.retryBookSession(activity);
        return Unit.INSTANCE;
    }
}
