/*
 * Spinner adapter for one filter: the closed spinner shows the filter's name as a title above the
 * selected value, and the open list shows only the values. Each call inflates a fresh view instead
 * of using the view passed in.
 */
package app.ui.filterunit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.eldevex.damacagentsapp.android.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FilterSpinnerAdapter extends ArrayAdapter<String> {

    public final String filterName;

    /**
     * super must run first, so ArrayAdapter receives the list before the null checks below; a null
     * argument then fails through the Kotlin check.
     */
    public FilterSpinnerAdapter(Context context, String str, List<String> list) {
        super(context, R.layout.item_filter_spinner, list);
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        } else if (str == null) {
            Intrinsics.checkParameterIsNotNull(null, "filterName");
            throw null;
        } else if (list != null) {
            this.filterName = str;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "list");
            throw null;
        }
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        if (viewGroup != null) {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_dropdown_filter_spinner, viewGroup, false);
            View findViewById = inflate.findViewById(R.id.itemFilterTextView);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.itemFilterTextView)");
            ((TextView) findViewById).setText((String) getItem(i));
            Intrinsics.checkExpressionValueIsNotNull(inflate, "view");
            return inflate;
        }
        Intrinsics.checkParameterIsNotNull(null, "parent");
        throw null;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (viewGroup != null) {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_filter_spinner, viewGroup, false);
            View findViewById = inflate.findViewById(R.id.itemFilterTextView);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.itemFilterTextView)");
            ((TextView) findViewById).setText((String) getItem(i));
            View findViewById2 = inflate.findViewById(R.id.itemFilterSpinnerTitleTv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "view.findViewById(R.id.itemFilterSpinnerTitleTv)");
            ((TextView) findViewById2).setText(this.filterName);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "view");
            return inflate;
        }
        Intrinsics.checkParameterIsNotNull(null, "parent");
        throw null;
    }
}
