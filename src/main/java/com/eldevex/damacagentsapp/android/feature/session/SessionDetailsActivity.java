/*
 * Shows one session's subject, duration and training slots, all passed in through the launching
 * Intent, and lets the user pick a slot to book or share the session's calendar or prospectus
 * link. onCreate reads the extras into fields, hides the training card and book button when there
 * are no slots, binds a TrainingAdapter to the RecyclerView and wires the click handlers. The
 * adapter reports picks back through onTrainingSelected, which passes the id back into the
 * adapter. The book button reads the selection from the adapter, not from selectedRecordId. Views
 * are looked up once and kept in viewCache.
 */
package com.eldevex.damacagentsapp.android.feature.session;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.damacagentsapp.android.R;
import app.ViewIds;
import app.base.SessionEventActivity;
import app.analytics.events.FilterNavigator;
import com.eldevex.damacagentsapp.android.data.session.Training;
import app.session.ui.TrainingAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public final class SessionDetailsActivity extends SessionEventActivity implements
        TrainingAdapter.OnTrainingSelectedListener {
    /**
     * Keys the launching Intent must use for its extras; onCreate reads each extra under the same
     * constant.
     */
    private static final String EXTRA_SUBJECT_NAME = "EXTRA_SUBJECT_NAME";
    private static final String EXTRA_DURATION = "EXTRA_DURATION";
    private static final String EXTRA_TRAINING_LIST = "EXTRA_TRAINING_LIST";
    private static final String EXTRA_PROSPECTUS_URL = "EXTRA_PROSPECTUS_URL";
    private static final String EXTRA_CALENDAR_URL = "EXTRA_CALENDAR_URL";

    static {
        new Companion();
    }

    @Inject
    public FilterNavigator analyticsTracker;

    public String subjectName;

    public String duration;

    /**
     * Starts empty so an Intent without the list extra still gives the adapter a non-null list and
     * hides the training UI.
     */
    public ArrayList<Training> trainingList = new ArrayList<>();

    /**
     * Defaults to empty, so the prospectus share button shows the "Can't Share" toast when no link
     * was passed.
     */
    public String prospectusUrl = "";

    /**
     * Defaults to empty for the same reason, so the calendar share button falls through to its
     * toast.
     */
    public String calendarUrl = "";

    /**
     * Empty until a slot is picked; handed to the adapter at construction, so nothing starts
     * selected.
     */
    public String selectedRecordId = "";

    public TrainingAdapter adapter;

    /** Cache of views already looked up by id. */
    public HashMap<Integer, View> viewCache;

    public final FilterNavigator getAnalyticsTracker() {
        return analyticsTracker;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_details);

        /** Set nullable values gotten from the [Intent]. */
        if (getIntent() != null && getIntent().getExtras() != null) {
            // A missing string extra leaves subjectName or duration null, which setText shows as
            // empty text.
            String stringExtra = getIntent().getStringExtra(EXTRA_SUBJECT_NAME);
            subjectName = stringExtra;
            String stringExtra2 = getIntent().getStringExtra(EXTRA_DURATION);
            duration = stringExtra2;
            // Only a non-null list replaces the default, keeping trainingList non-null for isEmpty
            // and the adapter.
            ArrayList<Training> parcelableArrayListExtra = getIntent().getParcelableArrayListExtra(EXTRA_TRAINING_LIST);
            if (parcelableArrayListExtra != null) {
                trainingList = parcelableArrayListExtra;
            }
            String stringExtra3 = getIntent().getStringExtra(EXTRA_PROSPECTUS_URL);
            if (stringExtra3 != null) {
                prospectusUrl = stringExtra3;
            }
            String stringExtra4 = getIntent().getStringExtra(EXTRA_CALENDAR_URL);
            if (stringExtra4 != null) {
                calendarUrl = stringExtra4;
            }
        }

        // With no slots there is nothing to book, so the slot card and the book button are both
        // set to GONE and take no space in the layout.
        if (trainingList.isEmpty()) {
            CardView cardView = (CardView) findCachedView(ViewIds.layout_training);
            cardView.setVisibility(View.GONE);
            AppCompatButton button = (AppCompatButton) findCachedView(ViewIds.button_book);
            button.setVisibility(View.GONE);
        }
        ((RecyclerView) findCachedView(ViewIds.recycler_view)).setLayoutManager(new LinearLayoutManager(this, 1, false));
        // This activity is passed both as the context and as the selection listener.
        this.adapter = new TrainingAdapter(this, trainingList, selectedRecordId, this);
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.recycler_view);
        TrainingAdapter trainingAdapter = this.adapter;
        recyclerView.setAdapter(trainingAdapter);
        ((AppCompatTextView) findCachedView(ViewIds.text_subject)).setText(subjectName);
        ((AppCompatTextView) findCachedView(ViewIds.text_duration)).setText(duration);
        ((AppCompatButton) findCachedView(ViewIds.button_book)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // An empty id means no slot was chosen, so a toast is shown instead of navigating.
                // For example, after slot X is picked, BookSessionActivity opens with X and the
                // tracker receives X with an empty second argument.
                if (SessionDetailsActivity.this.adapter.getSelectedTrainingId().length() > 0) {
                    BookSessionActivity.Companion.startActivity(SessionDetailsActivity.this, SessionDetailsActivity.this.adapter.getSelectedTrainingId());
                    SessionDetailsActivity.this.getAnalyticsTracker().removeFilterValue(SessionDetailsActivity.this.adapter.getSelectedTrainingId(), "");
                    return;
                }
                Toast.makeText(SessionDetailsActivity.this, "Please select a training slot", Toast.LENGTH_LONG).show();
            }
        });
        ((ImageView) findCachedView(ViewIds.image_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SessionDetailsActivity.this.onBackPressed();
            }
        });
        ((ImageView) findCachedView(ViewIds.image_share_calendar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Only a non-empty calendar link is shared; after the chooser opens, this button
                // and the prospectus button each make a different tracker call.
                if (calendarUrl.length() > 0) {
                    SessionDetailsActivity.this.shareText(calendarUrl);
                    SessionDetailsActivity.this.getAnalyticsTracker().showDialog();
                    return;
                }
                Toast.makeText(SessionDetailsActivity.this, "Can't Share", Toast.LENGTH_LONG).show();
            }
        });
        ((ImageView) findCachedView(ViewIds.image_share_prospectus)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (prospectusUrl.length() > 0) {
                    SessionDetailsActivity.this.shareText(prospectusUrl);
                    SessionDetailsActivity.this.getAnalyticsTracker().clearSorting();
                    return;
                }
                Toast.makeText(SessionDetailsActivity.this, "Can't Share", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onTrainingSelected(String recordId) {
        // Stores the id and hands it back to the adapter, so the adapter's selection and this
        // field stay the same.
        selectedRecordId = recordId;
        TrainingAdapter trainingAdapter = adapter;
        trainingAdapter.selectTraining(selectedRecordId);
    }

    /**
     * Wraps the text in an ACTION_SEND plain-text Intent and shows a chooser titled with the
     * send_to string, so the user picks the receiving app.
     */
    public final void shareText(String str) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", str);
        startActivity(Intent.createChooser(intent, getString(R.string.send_to)));
    }

    /**
     * Creates the map on first use and remembers the findViewById result for each id. A null
     * result is stored too, but it reads as a miss, so that id is searched again on the next call.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public static final class Companion {
    }
}
