package app.leads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.damacagentsapp.android.R;

import java.util.List;

/**
 * Drop down adapter for presenting records for the leads drop down menu.
 */
public final class DropDownAdapter extends RecyclerView.Adapter<DropDownAdapter.DropDownViewHolder> {
    public final List<String> items;
    public final DropDownListener listener;

    public DropDownAdapter(Context context, List<String> items, DropDownListener listener) {
        super();
        this.items = items;
        this.listener = listener;
    }

    /**
     * Creates a {@link DropDownViewHolder} for the parent.
     */
    public DropDownViewHolder createHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new DropDownViewHolder(inflater, parent);
    }

    /**
     * Returns a {@link DropDownViewHolder}.
     */
    @Override
    public DropDownViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    /**
     * Returns the size of the items, or 0 when there are none.
     */
    @Override
    public int getItemCount() {
        List<String> list = items;
        // A null list shows as an empty drop down instead of failing.
        return list != null ? list.size() : 0;
    }

    /**
     * Binds data to the holder; the divider is hidden on the last row.
     */
    @Override
    public void onBindViewHolder(DropDownViewHolder holder, int position) {
        List<String> list = items;
        if (list != null) {
            String text = list.get(position);
            if (text != null) {
                // The last index is size - 1. With 3 items, only position 2 hides its divider.
                int size = items.size();
                TextView textValue = holder.textValue;
                if (textValue != null) {
                    textValue.setText(text);
                }
                // Both branches set the visibility because holders are recycled. Without the else,
                // a holder that was once the last row would keep its divider hidden.
                if (position == size - 1) {
                    View divider = holder.divider;
                    if (divider != null) {
                        divider.setVisibility(View.GONE);
                    }
                } else {
                    View divider = holder.divider;
                    if (divider != null) {
                        divider.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // The click listener is set even when the list or the text is null. Taps report the
        // position given to this bind.
        LinearLayout rootView = holder.rootView;
        if (rootView != null) {
            rootView.setOnClickListener(view -> listener.onItemSelected(position));
        }
    }

    /**
     * View holder for a row of the leads drop down dialog.
     */
    public static final class DropDownViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after the super constructor, so itemView is already the inflated
         * row here. The casts throw if the layout's view types differ.
         */
        public AppCompatTextView textValue = (AppCompatTextView) itemView.findViewById(R.id.text_value);
        public View divider = itemView.findViewById(R.id.divider);
        public LinearLayout rootView = (LinearLayout) itemView.findViewById(R.id.rootView);

        public DropDownViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // The parent supplies layout params, and attachToRoot is false because RecyclerView
            // attaches the row itself.
            super(inflater.inflate(R.layout.item_lead_drop_down, parent, false));
        }
    }

    /**
     * Interface callback for user interaction on the leads drop down dialog.
     */
    public interface DropDownListener {
        /**
         * Informs the callee of the selected item's position within the list.
         */
        void onItemSelected(int position);
    }
}
