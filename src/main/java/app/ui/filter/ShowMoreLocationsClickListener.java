/*
 * Works like LocationsExpandListener, but for UnitFilterDialogFragment and its showAllLocations
 * flag: each click flips the flag, redraws the location tags and swaps the control's text.
 */
package app.ui.filter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import com.eldevex.damacagentsapp.android.R;
import com.zhy.view.flowlayout.TagFlowLayout;
import kotlin.jvm.internal.Intrinsics;

public final class ShowMoreLocationsClickListener implements View.OnClickListener {

    public final UnitFilterDialogFragment fragment;

    public ShowMoreLocationsClickListener(UnitFilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        // The flag is flipped first, so the text chosen below reflects the state after this click;
        // starting from false, one click sets it to true and shows show_less.
        fragment.showAllLocations = !fragment.showAllLocations;
        TagFlowLayout flow_layout_location = (TagFlowLayout) fragment.findCachedView(ViewIds.flow_layout_location);
        Intrinsics.checkExpressionValueIsNotNull(flow_layout_location, "flow_layout_location");
        // Precondition: the flow layout must already have an adapter, since getAdapter() is
        // dereferenced at once.
        flow_layout_location.getAdapter().notifyDataChanged();
        if (fragment.showAllLocations) {

            AppCompatTextView appCompatTextView = (AppCompatTextView) fragment.findCachedView
                    (ViewIds.text_show_more_locations);
            Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "text_show_more_locations");
            appCompatTextView.setText(fragment.getString(R.string.show_less));
        } else {
            AppCompatTextView appCompatTextView = (AppCompatTextView) fragment.findCachedView
                    (ViewIds.text_show_more_locations);
            Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "text_show_more_locations");
            appCompatTextView.setText(fragment.getString(R.string.show_all_locations));

        }
    }


}
