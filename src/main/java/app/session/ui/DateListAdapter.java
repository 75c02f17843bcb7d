/*
 * RecyclerView adapter that shows a list of date strings and ticks the selected one. Each row
 * reads its raw string from dates, formats it for display, and reports taps by position to the
 * OnDateClickListener. The tick compares the raw string with selectedItem. setSelectedItem toggles
 * that value and then redraws every row.
 */
package app.session.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.AppUtils;

import com.eldevex.damacagentsapp.android.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class DateListAdapter extends RecyclerView.Adapter {
    /**
     * Raw date string of the ticked row; the empty string means no row is ticked.
     */
    public String selectedItem;
    public final OnDateClickListener listener;
    public final ArrayList<String> dates;

    public static final class DateViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both views are looked up once per inflated row in field initialisers, and each is
         * null-checked before use at bind time.
         */
        public AppCompatTextView dateText = (AppCompatTextView) this.itemView.findViewById(R.id.text_sort_item);
        public ImageView tickImage = (ImageView) this.itemView.findViewById(R.id.image_tick);

        public DateViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.item_sort_by, parent, false));
            if (inflater == null) {
                Intrinsics.checkParameterIsNotNull(null, "inflater");
                throw null;
            }

            if (parent == null) {
                Intrinsics.checkParameterIsNotNull(null, "parent");
                throw null;
            }
        }
    }

    public interface OnDateClickListener {
        void onDateClick(int position);
    }


    public DateListAdapter(ArrayList<String> dateList, OnDateClickListener listener) {
        super();
        if (dateList == null) {
            Intrinsics.checkParameterIsNotNull(null, "dateList");
            throw null;
        }

        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(null, "listener");
            throw null;
        }
        this.dates = dateList;
        this.listener = listener;
        this.selectedItem = "";
    }

    public final void setSelectedItem(String item) {
        if (item == null) {
            Intrinsics.checkParameterIsNotNull(null, "item");
            throw null;

        } else {

            // Toggles the selection: passing the current selection clears it to the empty string,
            // and anything else becomes the new selection. With "A" selected, passing "A" clears
            // it and passing "B" selects "B".
            this.selectedItem = Intrinsics.areEqual((Object) item.toString(), (Object) this.selectedItem) ? (String) "" : item.toString();

            // A full refresh, since both the old and the new ticked rows must redraw.
            this.notifyDataSetChanged();

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * One-argument overload that does the inflation; it is separate from the adapter's own
     * two-argument createViewHolder.
     */
    public DateViewHolder createViewHolder( ViewGroup parent) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkExpressionValueIsNotNull((Object) inflater, "inflater");
        DateViewHolder holder = new DateViewHolder(inflater, parent);
        return holder;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        this.bindDateViewHolder((DateViewHolder) holder, position);
    }

    public void bindDateViewHolder( DateViewHolder holder,  int position) {
        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;

        } else {
            String localTime = this.dates.get(position);
            Intrinsics.checkExpressionValueIsNotNull(localTime, "dateList[position]");
            String time = localTime;
            // The literal "All" is matched case-sensitively and shown as is. Other entries are
            // passed to convertDateFormat as yyyy-MM-dd and shown as dd.MM.yyyy.
            if (!StringsKt.equals(time, "All", false)) {
                localTime = AppUtils.INSTANCE.convertDateFormat(time, "yyyy-MM-dd", "dd.MM.yyyy");
                if (holder.dateText != null) {
                    holder.dateText.setText(localTime);
                }

            } else if (holder.dateText != null) {
                holder.dateText.setText(time);
            }
            // Every bind sets a new listener that captures this bind's position and passes it to
            // the sheet.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    listener.onDateClick(position);
                }
            });
            // The tick compares the raw list value, not the formatted text, so selectedItem must
            // be in the raw form.
            if (Intrinsics.areEqual((Object) this.selectedItem, (Object) this.dates.get(position))) {
                if (holder.tickImage != null) {
                    holder.tickImage.setVisibility(View.VISIBLE);
                }

            } else if (holder.tickImage != null) {
                holder.tickImage.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return this.dates.size();
    }

}
