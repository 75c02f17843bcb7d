package com.eldevex.damacagentsapp.android.feature.session;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.FilterNavigator;
import app.base.SessionEventActivity;
import app.booking.attendee.AttendeeAdapter;
import app.notification.ProgressDialogFragment;
import app.session.ui.BackPressListener;
import app.session.ui.BookSessionHolder;
import app.session.ui.BookSessionStateObserver;
import app.session.ui.BookSessionViewModel;
import app.veltavo.cache.VeltaVoCache;

import com.eldevex.damacagentsapp.android.R;

import javax.inject.Inject;

import unnamed.BookSessionClickListener;

/**
 * Books the chosen training slot: one attendee form per row (AttendeeAdapter over the view
 * model's list), a button that adds a row and one that submits. The training id arrives as
 * EXTRA_TRAINING_ID and is sent as the request's reference code.
 */
public final class BookSessionActivity extends SessionEventActivity {
    public static final String EXTRA_TRAINING_ID = "EXTRA_TRAINING_ID";

    public static final Companion Companion = new Companion();

    @Inject
    public FilterNavigator analyticsTracker;

    /** The progress dialog shown while booking; BookSessionStateObserver sets and dismisses it. */
    public ProgressDialogFragment viewModelStore;

    public BookSessionViewModel viewModel;

    public AttendeeAdapter attendeeAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_session);
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(BookSessionViewModel.class);
        String trainingId = getIntent() != null ? getIntent().getStringExtra(EXTRA_TRAINING_ID) : null;
        viewModel.setReferenceCode(trainingId != null ? trainingId : "");
        attendeeAdapter = new AttendeeAdapter(this, viewModel.getSessionList(), VeltaVoCache.INSTANCE.getEntries(),
                new BookSessionHolder(this));
        RecyclerView recyclerView = findViewById(R.id.rv_book_sessions);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(attendeeAdapter);
        findViewById(R.id.image_back).setOnClickListener(new BackPressListener(this));
        findViewById(R.id.button_add_attendee).setOnClickListener(new BookSessionClickListener(0, this));
        findViewById(R.id.button_submit).setOnClickListener(new BookSessionClickListener(1, this));
        viewModel.getViewState().observe(this, new BookSessionStateObserver(this));
    }

    public final BookSessionViewModel getViewModel() {
        return viewModel;
    }

    public final AttendeeAdapter getAdapter() {
        return attendeeAdapter;
    }

    public final FilterNavigator getAnalyticsTracker() {
        return analyticsTracker;
    }

    public static final AttendeeAdapter getAttendeeAdapter(BookSessionActivity activity) {
        return activity.attendeeAdapter;
    }

    /** Sends the booking again with the rows as they are. */
    public static final void retryBookSession(BookSessionActivity activity) {
        activity.viewModel.bookSession();
    }

    public static final class Companion {
        /** Opens the booking screen for the training with this id. */
        public final void startActivity(Context context, String trainingId) {
            Intent intent = new Intent(context, BookSessionActivity.class);
            intent.putExtra(EXTRA_TRAINING_ID, trainingId);
            context.startActivity(intent);
        }
    }
}
