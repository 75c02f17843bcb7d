/*
 * Lists sort labels in a RecyclerView, ticks each row whose label equals the current selection and
 * reports taps to a SortItemClickListener by row position. The listener decides what a tap means;
 * SortBottomSheetFragment calls setSelectedItem from it. That call toggles the selection and
 * rebinds every row, so the tick follows the selection.
 */
package app.ui.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.damacagentsapp.android.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SortItemAdapter extends RecyclerView.Adapter<SortItemAdapter.SortItemViewHolder>{

    public final ArrayList<String> sortItems;
    public final SortItemClickListener listener;
    /**
     * Compared by value with each row's label; it starts as an empty string.
     */
    public String selectedItem;

    @Override
    public void onBindViewHolder(
            final SortItemAdapter.SortItemViewHolder holder,
            final int position
    )
    {
        String sortItem = sortItems.get(position);

        TextView itemText = holder.sortItemText;

        if(itemText != null)
        {
            String header = sortItem;
            itemText.setText(header);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View view)
            {
                listener.onSortItemClick(position);
            }
        });

        // areEqual is null-safe, so a null selection just ticks no row. Both branches set the
        // visibility because a recycled holder keeps the previous row's state.
        if(Intrinsics.areEqual((Object) SortItemAdapter.this.selectedItem, (Object) sortItems.get(position)))
        {
            ImageView tick = holder.tickImage;
            if(tick != null)
            {
                tick.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            ImageView tick = holder.tickImage;
            if(tick != null)
            {
                tick.setVisibility(View.GONE);
            }
        }

    }

    public final void setSelectedItem(
            final String item
    )
    {
            // Passing the current selection clears it to an empty string, and any other label
            // becomes selected. Example: with Price selected, setSelectedItem(Price) gives an
            // empty string, and setSelectedItem(Size) then gives Size.
            boolean isEqual = Intrinsics.areEqual((Object) item, (Object) this.selectedItem);
            selectedItem = isEqual ? "" : item;

        // Every row is rebound because the row ticked before, wherever it is, must lose its tick.
        notifyDataSetChanged();

    }


    public final String getSelectedItem()
    {
        return this.selectedItem;
    }


    public SortItemAdapter(
            final ArrayList<String> sortItems,
            final SortItemAdapter.SortItemClickListener listener
    )
    { super();
        this.sortItems = sortItems;
        this.listener = listener;
        this.selectedItem = "";
    }


    @Override
    public int getItemCount() {
        return this.sortItems.size();
    }

    @Override
    public SortItemAdapter.SortItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createViewHolder(parent);
    }

    public SortItemAdapter.SortItemViewHolder createViewHolder(final ViewGroup parent)
    {
        final Context context= parent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        return new SortItemAdapter.SortItemViewHolder(inflater, parent);
    }

    public interface SortItemClickListener
    {
        public void onSortItemClick(
                int position
        );
    }

    public static final class SortItemViewHolder extends RecyclerView.ViewHolder
    {
        public AppCompatTextView sortItemText;
        public ImageView tickImage;

        public SortItemViewHolder(
                final LayoutInflater inflater,
                final ViewGroup parent
        )
        { super(inflater.inflate(R.layout.item_sort_by, parent, false));

            // Either view may be null if the layout lacks the id; onBindViewHolder checks both
            // before use.
            this.sortItemText = (AppCompatTextView)super.itemView.findViewById(R.id.text_sort_item);
            this.tickImage = (ImageView)super.itemView.findViewById(R.id.image_tick);
        }


    }
}
