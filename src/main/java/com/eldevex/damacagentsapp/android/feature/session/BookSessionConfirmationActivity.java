package com.eldevex.damacagentsapp.android.feature.session;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.base.SessionEventActivity;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;

import unnamed.BookSessionConfirmClickListener;

/**
 * Result of a session booking: success or failure with the server's message. Every button leads
 * back to the main screen on its Sessions tab.
 */
public final class BookSessionConfirmationActivity extends SessionEventActivity {
    public static final String EXTRA_IS_SUCCESS = "EXTRA_IS_SUCCESS";
    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";

    public static final Companion Companion = new Companion();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_session_confirmation);
        Intent intent = getIntent();
        boolean success = intent != null && intent.getBooleanExtra(EXTRA_IS_SUCCESS, false);
        String message = intent != null ? intent.getStringExtra(EXTRA_MESSAGE) : null;
        ((TextView) findViewById(R.id.text_title)).setText(success ? "Session booked" : "Booking failed");
        ((TextView) findViewById(R.id.text_message)).setText(message != null ? message : "");
        findViewById(R.id.image_close).setOnClickListener(new BookSessionConfirmClickListener(0, this));
        findViewById(R.id.button_done).setOnClickListener(new BookSessionConfirmClickListener(1, this));
        findViewById(R.id.image_back).setOnClickListener(new BookSessionConfirmClickListener(2, this));
    }

    /** Opens the main screen on the Sessions tab as the root of a new task. */
    public static final void navigateToMainFromActivity(BookSessionConfirmationActivity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("SELECTED_TAB", 5);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public static final class Companion {
        /** Shows the result of a booking; success picks the title, message is shown below it. */
        public final void startResultActivity(Context context, boolean success, String message) {
            Intent intent = new Intent(context, BookSessionConfirmationActivity.class);
            intent.putExtra(EXTRA_IS_SUCCESS, success);
            intent.putExtra(EXTRA_MESSAGE, message);
            context.startActivity(intent);
        }
    }
}
