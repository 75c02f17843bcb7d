/*
 * Spinner adapter that shows the label of each PickListValues item. getView fills the closed
 * spinner from spinner_item, while getDropDownView fills each open row from item_dropdown_plain
 * and also colours the text accent_black using the stored context. Both reuse the recycled view
 * when one is passed, else inflate a new one, then set the text of the text_drop_down view. The
 * list given to the constructor is also handed to ArrayAdapter, so getItem and getCount read the
 * same list.
 */
package app.booking;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.booking.PickListValues;

import app.ViewIds;

import java.util.List;

public final class PickListAdapter extends ArrayAdapter<PickListValues> {
    public Context context;
    public List<PickListValues> pickListValues;

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (viewGroup != null) {
            PickListValues pickListValues2 = (PickListValues) getItem(i);
            if (view == null) {
                // attachToRoot is false because the spinner adds the returned row to its parent
                // itself.
                view = LayoutInflater.from(getContext()).inflate(R.layout.spinner_item, viewGroup, false);
            }
            Intrinsics.checkExpressionValueIsNotNull((Object) view, "view");
            TextView textView = (AppCompatTextView) view.findViewById(ViewIds.text_drop_down);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView, "view.text_drop_down");
            textView.setText(pickListValues2.getLabel());
            return view;
        }
        Intrinsics.checkParameterIsNotNull(null, "parent");
        throw null;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        if (viewGroup != null) {
            PickListValues pickListValues2 = (PickListValues) getItem(i);
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_dropdown_plain, viewGroup, false);
            }
            Intrinsics.checkExpressionValueIsNotNull((Object) view, "view");
            TextView textView = (AppCompatTextView) view.findViewById(ViewIds.text_drop_down);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView, "view.text_drop_down");
            textView.setText(pickListValues2.getLabel());
            ((AppCompatTextView) view.findViewById(ViewIds.text_drop_down)).setTextColor(ContextCompat.getColor(this.context, R.color.accent_black));
            return view;
        }
        Intrinsics.checkParameterIsNotNull(null, "parent");
        throw null;
    }

    @Override
    public int getCount() {
        // Every value is a row, unlike PickListWithoutLastAdapter, which leaves out the last one.
        return this.pickListValues.size();
    }

    /**
     * The resource id 0 given to ArrayAdapter is not used for inflation, because both view methods
     * inflate their own layouts; the null checks run only after that super call.
     */
    public PickListAdapter(Context context2, List<PickListValues> list) {
        super(context2, 0, list);
        if (context2 == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        this.context = context2;
        if (list != null) {
            this.pickListValues = list;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "pickListValues");
            throw null;
        }
    }
}
