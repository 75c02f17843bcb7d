/*
 * Shows search result units as rows with a unit name, a project name, a logo and a divider. Rows
 * for units contained in a separate selection list are highlighted, and taps go to a
 * UnitSelectionListener. The displayed list is the one passed to the constructor, while setUnits
 * replaces only the highlight set and rebinds all rows. Highlighting relies on Unit equality
 * through ArrayList.contains.
 */
package app.ui.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.unitlisting.Unit;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import com.bumptech.glide.Glide;

public final class UnitSearchAdapter extends RecyclerView.Adapter<UnitSearchAdapter.UnitViewHolder>
{
    /**
     * Held by reference, so changes the caller makes to this list appear only after a notify call
     * on the adapter.
     */
    public final ArrayList<Unit> units;
    public final Context context;
    public final UnitSelectionListener listener;

    public interface UnitSelectionListener
    {
        void onUnitSelected(
                final Unit unit
        );
    }

    @Override
    public void onBindViewHolder(
            final UnitViewHolder holder,
            final int position
    )
    {
        final Unit unit = units.get(position);

        final int totalItemCount = units.size();

        if(holder.unitNameView != null)
        {
            // Null and empty values both fall back to "N/A"; the marketing name below follows the
            // same rule.
            final boolean noUnitName = unit.getUnitName() == null || unit.getUnitName().length() == 0;
            holder.unitNameView.setText(noUnitName ? "N/A" : unit.getUnitName());
        }

        if(holder.projectNameView != null)
        {
            final boolean noProjectName = unit.getMarketingName() == null || unit.getMarketingName().length() == 0;
            holder.projectNameView.setText(noProjectName ? "N/A" : unit.getMarketingName());
        }

        // The same placeholder shows while the logo loads and when loading fails, center-cropped
        // into the rounded image view.
        Glide.with(holder.itemView)
                .load(unit.getUnitLogoImage())
                .error(R.drawable.ic_placeholder_small)
                .placeholder(R.drawable.ic_placeholder_small)
                .centerCrop()
                .into(holder.unitImageView);

        // Hides the divider under the last row only. Example: with 5 units, position 4 equals 5 -
        // 1 and loses its divider, while positions 0 to 3 keep it.
        if((totalItemCount - 1) == position)
        {
            holder.dividerView.setVisibility(View.GONE);
        }
        else
        {
            holder.dividerView.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View v)
            {
                listener.onUnitSelected(units.get(position));
            }
        });

        // Both branches set the background because a recycled row keeps the colour set for its
        // previous unit.
        if(selectedUnits.contains(units.get(position)))
        {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.hint_color));
        }
        else
        {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        }
    }


    /**
     * Units to highlight; the adapter owns this list and only setUnits fills it.
     */
    public ArrayList<Unit> selectedUnits;

    public UnitSearchAdapter(final Context context,
                              final ArrayList<Unit> unitList,
                              final UnitSelectionListener listener)
    {
        super();
        this.context = context;
        this.units = unitList;
        this.listener = listener;
        this.selectedUnits = new ArrayList<Unit>();
    }


    public final void setUnits(final ArrayList<Unit> list)
    {
        // Copies the given units into the adapter's own list, so later changes to the caller's
        // list leave the highlight set alone; an empty list removes every highlight.
        selectedUnits.clear();
        selectedUnits.addAll(list);
        this.notifyDataSetChanged();
    }



    @Override
    public UnitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return units.size();
    }

    public UnitViewHolder createViewHolder(final ViewGroup parent)
    {
        final Context context = parent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        return new UnitViewHolder(inflater, parent);
    }

    public static final class UnitViewHolder extends RecyclerView.ViewHolder
    {
        public AppCompatTextView unitNameView;
        public AppCompatTextView projectNameView;
        public RoundedImageView unitImageView;
        public View dividerView;

        public UnitViewHolder(
                final LayoutInflater inflater,
                final ViewGroup parent
        )
        { super(inflater.inflate(R.layout.search_unit_item, parent, false));

            this.unitNameView = (AppCompatTextView)super.itemView.findViewById(R.id.text_unit_name);
            this.projectNameView = (AppCompatTextView)super.itemView.findViewById(R.id.text_project_name);
            View jImage;
            jImage = super.itemView.findViewById(R.id.image_unit);
            this.unitImageView = (RoundedImageView)jImage;
            jImage = super.itemView.findViewById(R.id.divider);
            this.dividerView = (View)jImage;
        }
    }

}
