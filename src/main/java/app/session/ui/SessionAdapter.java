/*
 * Feeds a list of Subject records to a RecyclerView, one session_item row each, showing the
 * subject name and, when present, its duration. The adapter reads subjects by position on every
 * bind and every click, so the list it holds is the source of truth until updateSubjects swaps it
 * and redraws all rows. Tapping a row reports that subject's id to the SessionClickListener given
 * at construction.
 */
package app.session.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.session.Subject;

import java.util.ArrayList;

/*
 * This class is used for loading the data to the recyclerview
 * */
public final class SessionAdapter extends RecyclerView.Adapter {
    /**
     * Used only to obtain a LayoutInflater for new rows.
     */
    public final Context context;
    /**
     * Held by reference, not copied; it must be non-null because getItemCount and every bind read
     * it.
     */
    public ArrayList<Subject> subjects;
    public SessionClickListener listener;

    /**
     * Receives the id of the tapped subject; SessionFragment implements it to open the details
     * screen.
     */
    public interface SessionClickListener {
        void onSubjectSelected(String str);
    }

    public SessionAdapter(Context context, ArrayList<Subject> arrayList, SessionClickListener sessionClickListener) {
        super();
        this.context = context;
        this.subjects = arrayList;
        this.listener = sessionClickListener;
    }

    public SessionViewHolder inflateViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the row's layout params resolve against it.
        return new SessionViewHolder(LayoutInflater.from(this.context).inflate(R.layout.session_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindSubject((SessionViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup);
    }

    public final class SessionViewHolder extends RecyclerView.ViewHolder {
        public SessionViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemCount() {
        return this.subjects.size();
    }

    /**
     * Holders are recycled, so duration visibility is set in both branches; an empty duration
     * hides the view, and the duration must not be null.
     */
    public void bindSubject(SessionViewHolder sessionViewHolder, final int i) {
        Subject subject = this.subjects.get(i);
        Subject subject2 = subject;
        View view = sessionViewHolder.itemView;
        TextView textView = (AppCompatTextView) view.findViewById(ViewIds.text_subject);
        textView.setText(subject2.getSubjectName());
        // i2 works as a flag: it stays 1 when the duration has at least one character and drops to
        // 0 when it is empty, which selects the hiding branch below.
        int i2 = 1;
        if (subject2.getSubjectDuration().length() <= 0) {
            i2 = 0;
        }
        if (i2 != 0) {
            View view2 = sessionViewHolder.itemView;
            TextView textView2 = (AppCompatTextView) view2.findViewById(ViewIds.text_duration);
            textView2.setVisibility(View.VISIBLE);
            View view3 = sessionViewHolder.itemView;
            TextView textView3 = (AppCompatTextView) view3.findViewById(ViewIds.text_duration);
            textView3.setText(subject2.getSubjectDuration());
        } else {
            View view4 = sessionViewHolder.itemView;
            TextView textView4 = (AppCompatTextView) view4.findViewById(ViewIds.text_duration);
            textView4.setVisibility(View.GONE);
        }
        // The subject is looked up at click time, using the position bound here against whatever
        // list subjects holds at that moment, and only its id is passed on.
        sessionViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                SessionAdapter sessionAdapter = SessionAdapter.this;
                sessionAdapter.listener.onSubjectSelected(sessionAdapter.subjects.get(i).getSubjectId());
            }
        });
    }

    /**
     * Swaps the list reference rather than editing the old list; notifyDataSetChanged then makes
     * RecyclerView rebind every visible row, since no finer-grained change events are computed.
     */
    public final void updateSubjects(ArrayList<Subject> arrayList) {
        this.subjects = arrayList;
        notifyDataSetChanged();
    }
}
