/*
 * Shows trainings as radio-button rows under one heading row and reports the record id the user
 * picks to an OnTrainingSelectedListener. Row 0 is the heading and row n shows trainingList[n -
 * 1]; an empty list shows no rows at all, not even the heading. selectedTraining holds the record
 * id whose button is checked: binding with an empty id auto-selects the first training, and
 * selectTraining replaces the id and rebinds every row. Each training row shows its formatted date
 * and time slot and, when slot text is present, that text with colors chosen from the slot text.
 */
package app.session.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.notification.AppUtils;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.session.Training;

import kotlin.jvm.internal.Intrinsics;
import common.text.TextBuilders;

import java.util.ArrayList;

public final class TrainingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADING = 0;
    private static final int TYPE_TRAINING = 1;
    public final Context context;
    /**
     * Receives the record id when the user checks a training's button; programmatic checks made
     * while binding never reach it, because the change listener is detached during them.
     */
    public OnTrainingSelectedListener listener;
    /**
     * Record id of the checked training; an empty string means nothing chosen yet. A user tap does
     * not change it here, only selectTraining, setSelectedTraining or the first-row default do.
     */
    public String selectedTraining;
    public ArrayList<Training> trainingList;

    static {
        new Companion();
    }

    public interface OnTrainingSelectedListener {
        void onTrainingSelected(String str);
    }

    public static final class Companion {
    }

    /**
     * All four arguments are required; a null one throws before any field is set. The list is kept
     * by reference, so changes made to it later appear only after a notify call.
     */
    public TrainingAdapter(Context context, ArrayList<Training> arrayList, String str, OnTrainingSelectedListener onTrainingSelectedListener) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        } else if (arrayList == null) {
            Intrinsics.checkParameterIsNotNull(null, "trainingList");
            throw null;
        } else if (str == null) {
            Intrinsics.checkParameterIsNotNull(null, "selectedTraining");
            throw null;
        } else if (onTrainingSelectedListener != null) {
            this.context = context;
            this.trainingList = arrayList;
            this.selectedTraining = str;
            this.listener = onTrainingSelectedListener;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "listener");
            throw null;
        }
    }

    public final String getSelectedTraining() {
        return this.selectedTraining;
    }

    public final void setSelectedTraining(String str) {
        if (str != null) {
            this.selectedTraining = str;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "<set-?>");
            throw null;
        }
    }

    // The first row is the heading, every other row is a training.
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADING : TYPE_TRAINING;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the heading, but only when there is at least one training: 3 trainings
        // give 4 rows, 0 trainings give 0.
        return this.trainingList.size() == 0 ? 0 : this.trainingList.size() + 1;
    }

    /**
     * Inflates the heading or item layout by view type, passing the parent only for layout
     * parameters (attachToRoot false), as RecyclerView requires.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
        } else if (viewType == TYPE_HEADING) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.training_heading_layout, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull((Object) inflate, "itemView");
            return new HeadingViewHolder(inflate);
        } else {
            View inflate2 = LayoutInflater.from(this.context).inflate(R.layout.training_item, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull((Object) inflate2, "itemView");
            return new TrainingViewHolder(inflate2);
        }
    }

    /**
     * Heading rows need no binding. Training rows index trainingList at position - 1, so position
     * 1 shows the first training.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;
        } else if (holder instanceof TrainingViewHolder) {
            TrainingViewHolder trainingViewHolder = (TrainingViewHolder) holder;
            Object obj = this.trainingList.get(position - 1);
            Intrinsics.checkExpressionValueIsNotNull(obj, "trainingList[position - 1]");
            Training training = (Training) obj;
            View view = trainingViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull((Object) view, "itemView");
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(ViewIds.text_date);
            Intrinsics.checkExpressionValueIsNotNull((Object) appCompatTextView, "itemView.text_date");
            // The server date must be in yyyy-MM-dd form; AppUtils converts it to the EEE,
            // dd.MM.yyyy pattern, weekday first.
            appCompatTextView.setText(AppUtils.INSTANCE.convertDateFormat(training.getTrainingDate(), "yyyy-MM-dd", "EEE, dd.MM.yyyy"));
            View view2 = trainingViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull((Object) view2, "itemView");
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) view2.findViewById(ViewIds.text_time);
            // Time reads as fromSlot, a spaced dash, then toSlot.
            appCompatTextView2.setText(TextBuilders.begin(appCompatTextView2, "itemView.text_time").append(training.getFromSlot()).append(" - ").append(training.getToSlot()).toString());
            View view3 = trainingViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull((Object) view3, "itemView");
            RadioButton radioButton = (AppCompatRadioButton) view3.findViewById(ViewIds.radio_button);
            Intrinsics.checkExpressionValueIsNotNull((Object) radioButton, "itemView.radio_button");
            // Recycled holders keep the previous row's change listener, so it is removed first;
            // otherwise the setChecked calls below would report another row's training as
            // selected.
            radioButton.setOnCheckedChangeListener(null);
            // Checked exactly when this training's record id equals selectedTraining, which also
            // unchecks a reused holder that was checked before.
            radioButton.setChecked(Intrinsics.areEqual((Object) training.getRecorId(), (Object) getSelectedTrainingId()));
            // With nothing selected yet, the first training is selected by default.
            if ((getSelectedTrainingId().length() == 0) && position == 1) {
                View view4 = trainingViewHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull((Object) view4, "itemView");
                RadioButton radioButton2 = (AppCompatRadioButton) view4.findViewById(ViewIds.radio_button);
                Intrinsics.checkExpressionValueIsNotNull((Object) radioButton2, "itemView.radio_button");
                // The default choice is stored in selectedTraining and the button checked while
                // the listener is still detached, so the listener is not told about it.
                if (!radioButton2.isChecked()) {
                    setSelectedTraining(training.getRecorId());
                    View view5 = trainingViewHolder.itemView;
                    Intrinsics.checkExpressionValueIsNotNull((Object) view5, "itemView");
                    RadioButton radioButton3 = (AppCompatRadioButton) view5.findViewById(ViewIds.radio_button);
                    Intrinsics.checkExpressionValueIsNotNull((Object) radioButton3, "itemView.radio_button");
                    radioButton3.setChecked(true);
                }
            }
            CharSequence availableSlot = training.getAvailableSlot();
            boolean noSlotInfo = false;
            // A null or empty availableSlot hides the whole slot area; it must be hidden or shown
            // on every bind because holders are reused.
            if (availableSlot == null || availableSlot.length() == 0) {
                noSlotInfo = true;
            }
            if (noSlotInfo) {
                View view6 = trainingViewHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull((Object) view6, "itemView");
                RelativeLayout relativeLayout = (RelativeLayout) view6.findViewById(ViewIds.layout_slot);
                Intrinsics.checkExpressionValueIsNotNull((Object) relativeLayout, "itemView.layout_slot");
                relativeLayout.setVisibility(View.GONE);
            } else {
                View view7 = trainingViewHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull((Object) view7, "itemView");
                ((RelativeLayout) view7.findViewById(ViewIds.layout_slot)).setVisibility(View.VISIBLE);
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) view7.findViewById(ViewIds.text_slot_message);
                Intrinsics.checkExpressionValueIsNotNull((Object) appCompatTextView3, "itemView.text_slot_message");
                appCompatTextView3.setText(training.getAvailableSlot());
                // Color.parseColor throws IllegalArgumentException for text it cannot parse, so a
                // non-empty colorCode has to be a valid color string.
                if (training.getColorCode().length() > 0) {
                    View view8 = trainingViewHolder.itemView;
                    Intrinsics.checkExpressionValueIsNotNull((Object) view8, "itemView");
                    ((AppCompatTextView) view8.findViewById(ViewIds.text_slot_message)).setTextColor(Color.parseColor(training.getColorCode()));
                    View view9 = trainingViewHolder.itemView;
                    Intrinsics.checkExpressionValueIsNotNull((Object) view9, "itemView");
                    ((ImageView) view9.findViewById(ViewIds.image_seat_slot)).setColorFilter(Color.parseColor(training.getColorCode()));
                }
                // When AppUtils.hasNonZeroDigit accepts the slot text, date and time get the first
                // pair of colors; otherwise they get the second pair.
                if (AppUtils.INSTANCE.hasNonZeroDigit(training.getAvailableSlot())) {
                    View view10 = trainingViewHolder.itemView;
                    Intrinsics.checkExpressionValueIsNotNull((Object) view10, "itemView");
                    ((AppCompatTextView) view10.findViewById(ViewIds.text_date)).setTextColor(Color.parseColor("#000000"));
                    View view11 = trainingViewHolder.itemView;
                    Intrinsics.checkExpressionValueIsNotNull((Object) view11, "itemView");
                    ((AppCompatTextView) view11.findViewById(ViewIds.text_time)).setTextColor(Color.parseColor("#b5a484"));
                } else {
                    View view12 = trainingViewHolder.itemView;
                    Intrinsics.checkExpressionValueIsNotNull((Object) view12, "itemView");
                    ((AppCompatTextView) view12.findViewById(ViewIds.text_date)).setTextColor(Color.parseColor("#8f8f8f"));
                    View view13 = trainingViewHolder.itemView;
                    Intrinsics.checkExpressionValueIsNotNull((Object) view13, "itemView");
                    ((AppCompatTextView) view13.findViewById(ViewIds.text_time)).setTextColor(Color.parseColor("#c2baab"));
                }
            }
            // Attached last so that only user taps fire it. On a tap it reads trainingList at
            // position - 1, using the position captured when the row was bound.
            View view14 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull((Object) view14, "holder.itemView");
            ((AppCompatRadioButton) view14.findViewById(ViewIds.radio_button)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        TrainingAdapter.this.getListener().onTrainingSelected(TrainingAdapter.this.trainingList.get(position - 1).getRecorId());
                    }
                }
            });
        }
    }

    public final OnTrainingSelectedListener getListener() {
        return this.listener;
    }

    /**
     * Returns the same value as getSelectedTraining.
     */
    public final String getSelectedTrainingId() {
        return this.selectedTraining;
    }

    /**
     * Stores the id and rebinds every row, so each button reflects the new id; setSelectedTraining
     * stores the id without any rebind.
     */
    public final void selectTraining(String str) {
        if (str != null) {
            this.selectedTraining = str;
            notifyDataSetChanged();
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "recordID");
        throw null;
    }

    /**
     * Plain holder; the bind code looks its child views up by id each time it runs.
     */
    public final class TrainingViewHolder extends RecyclerView.ViewHolder {
        public TrainingViewHolder(View view) {
            super(view);
        }
    }

    public final class HeadingViewHolder extends RecyclerView.ViewHolder {
        public HeadingViewHolder(View view) {
            super(view);
        }
    }
}
