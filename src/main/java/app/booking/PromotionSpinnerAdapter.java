/*
 * Array adapter feeding DraftPromotionsModel items to a spinner, showing each promotion name in
 * the closed view and in the drop-down rows. Both views reuse convertView when given and otherwise
 * inflate their own layout. Drop-down rows also get the accent_black text color.
 */
package app.booking;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.booking.DraftPromotionsModel;

import java.util.List;

/**
 * Adapter to handle Promotions drop down value in booking view.
 */
public final class PromotionSpinnerAdapter extends ArrayAdapter<DraftPromotionsModel> {

    public Context context;
    public List<DraftPromotionsModel> promotionsList;

    public PromotionSpinnerAdapter(Context context, List<DraftPromotionsModel> promotionsList) {
        super(context, 0, promotionsList);
        this.context = context;
        this.promotionsList = promotionsList;
    }

    @Override
    public int getCount() {
        // Reports one less than the list size, so the spinner never shows or offers the last list
        // entry, while getItem still indexes the full list.
        return promotionsList.size() - 1;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // getItem reads the list passed to super, the same list kept in promotionsList.
        DraftPromotionsModel promotions = getItem(position);
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_dropdown_plain, parent, false);
        }

        // The text color is set on every bind, not only on inflation, so a recycled row always
        // ends up accent_black.
        TextView textDropDown = (AppCompatTextView) view.findViewById(R.id.text_drop_down);
        textDropDown.setText(promotions.getPromotionName());
        ((AppCompatTextView) view.findViewById(R.id.text_drop_down))
                .setTextColor(ContextCompat.getColor(context, R.color.accent_black));

        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DraftPromotionsModel promotions = getItem(position);
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(
                    R.layout.spinner_item,
                    parent,
                    false
            );
        }
        TextView textDropDown = (AppCompatTextView) view.findViewById(R.id.text_drop_down);
        textDropDown.setText(promotions.getPromotionName());
        return view;
    }
}
