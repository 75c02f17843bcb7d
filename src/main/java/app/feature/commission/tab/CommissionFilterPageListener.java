/*
 * Reconfigures a CommissionActivity whenever its ViewPager switches tab, then reloads the list.
 * Each handled tab resets paging to page 1 with 10 items, loads a label array and a value array
 * from resources, selects a default position, copies the label and value at that position into the
 * activity, refreshes the filter menu, sets a sort order and calls the view model's load. The
 * lists are set before the position and read back after it, so the label and value always come
 * from the arrays just loaded.
 */
package app.feature.commission.tab;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.ViewIds;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.commission.CommissionActivity;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class CommissionFilterPageListener extends ViewPager.SimpleOnPageChangeListener {
    /**
     * Holds the filter, paging and sort state that this listener rewrites on each tab change.
     */
    public final CommissionActivity activity;

    public CommissionFilterPageListener(CommissionActivity commissionActivity) {
        this.activity = commissionActivity;
    }

    // Resets paging and swaps the filter set and sort order for the selected tab, then reloads.
    @Override
    public void onPageSelected(int i) {
        // Paging is reset before the tab branches, so every load below starts at page 1 with size
        // 10. An index outside 0 to 2 still resets these but loads nothing.
        this.activity.setTotalPages(i);
        this.activity.setPageNumber(1);
        this.activity.setPageSize(10);
        if (i == 0) {
            CommissionActivity commissionActivity = this.activity;
            String[] stringArray = commissionActivity.getResources().getStringArray(R.array.commission_filter_label);
            Intrinsics.checkExpressionValueIsNotNull((Object) stringArray, "resources.getStringArray….commission_filter_label)");
            // The resource array is copied into a new ArrayList before it is handed to the
            // activity.
            commissionActivity.setFilterLabels(new ArrayList<>(ArraysKt.toList(stringArray)));
            CommissionActivity commissionActivity2 = this.activity;
            String[] stringArray2 = commissionActivity2.getResources().getStringArray(R.array.commission_filter_values);
            Intrinsics.checkExpressionValueIsNotNull((Object) stringArray2, "resources.getStringArray…commission_filter_values)");
            commissionActivity2.setFilterValues(new ArrayList<>(ArraysKt.toList(stringArray2)));
            // Tab 0 starts at the first entry of the commission filter arrays.
            this.activity.setSelectedFilterPosition(0);
            CommissionActivity commissionActivity3 = this.activity;
            Object obj = CommissionActivity.getFilterLabels(commissionActivity3).get(this.activity.getSelectedFilterPosition());
            Intrinsics.checkExpressionValueIsNotNull(obj, "filterLabels[selectedFilterPosition]");
            // The label and value come from the same position in two separate resource arrays, so
            // those arrays must be parallel. An array shorter than position + 1 makes
            // ArrayList.get throw IndexOutOfBoundsException.
            commissionActivity3.setFilterLabel((String) obj);
            CommissionActivity commissionActivity4 = this.activity;
            Object obj2 = CommissionActivity.getFilterValues(commissionActivity4).get(this.activity.getSelectedFilterPosition());
            Intrinsics.checkExpressionValueIsNotNull(obj2, "filterValues[selectedFilterPosition]");
            commissionActivity4.setFilterValue((String) obj2);
            CommissionActivity commissionActivity5 = this.activity;
            // The filter icon is only looked up and checked for null here; showFilterMenu receives
            // just the selected position.
            ImageView imageView = (ImageView) commissionActivity5.findCachedView(ViewIds.filterIcon);
            Intrinsics.checkExpressionValueIsNotNull((Object) imageView, "filterIcon");
            commissionActivity5.showFilterMenu(this.activity.getSelectedFilterPosition());
            this.activity.setSortOrder("DEFAULT");
            // load takes the sort order, the filter value, the page number and page size as text
            // ("1" and "10" after the reset above), and the current search query, which this
            // listener leaves as it is.
            this.activity.getViewModel().load(this.activity.getSortOrder(), this.activity.getFilterValue(), String.valueOf(this.activity.getPageNumber()), String.valueOf(this.activity.getPageSize()), this.activity.getSearchQuery());
        } else if (i == 1) {
            CommissionActivity commissionActivity6 = this.activity;
            String[] stringArray3 = commissionActivity6.getResources().getStringArray(R.array.agent_project_filter_label);
            Intrinsics.checkExpressionValueIsNotNull((Object) stringArray3, "resources.getStringArray…ent_project_filter_label)");
            commissionActivity6.setFilterLabels(new ArrayList<>(ArraysKt.toList(stringArray3)));
            CommissionActivity commissionActivity7 = this.activity;
            String[] stringArray4 = commissionActivity7.getResources().getStringArray(R.array.agent_project_filter_values);
            Intrinsics.checkExpressionValueIsNotNull((Object) stringArray4, "resources.getStringArray…nt_project_filter_values)");
            commissionActivity7.setFilterValues(new ArrayList<>(ArraysKt.toList(stringArray4)));
            // Tabs 1 and 2 start at position 3, so both agent project arrays need at least four
            // entries.
            this.activity.setSelectedFilterPosition(3);
            CommissionActivity commissionActivity8 = this.activity;
            Object obj3 = CommissionActivity.getFilterLabels(commissionActivity8).get(this.activity.getSelectedFilterPosition());
            Intrinsics.checkExpressionValueIsNotNull(obj3, "filterLabels[selectedFilterPosition]");
            commissionActivity8.setFilterLabel((String) obj3);
            CommissionActivity commissionActivity9 = this.activity;
            Object obj4 = CommissionActivity.getFilterValues(commissionActivity9).get(this.activity.getSelectedFilterPosition());
            Intrinsics.checkExpressionValueIsNotNull(obj4, "filterValues[selectedFilterPosition]");
            commissionActivity9.setFilterValue((String) obj4);
            CommissionActivity commissionActivity10 = this.activity;
            ImageView imageView2 = (ImageView) commissionActivity10.findCachedView(ViewIds.filterIcon);
            Intrinsics.checkExpressionValueIsNotNull((Object) imageView2, "filterIcon");
            commissionActivity10.showFilterMenu(this.activity.getSelectedFilterPosition());
            // Tabs 1 and 2 use the same filter arrays and default position. The sort order is the
            // only difference: "TOP_AGENTS" here and "TOP_PROJECTS" for tab 2.
            this.activity.setSortOrder("TOP_AGENTS");
            this.activity.getViewModel().load(this.activity.getSortOrder(), this.activity.getFilterValue(), String.valueOf(this.activity.getPageNumber()), String.valueOf(this.activity.getPageSize()), this.activity.getSearchQuery());
        } else if (i == 2) {
            CommissionActivity commissionActivity11 = this.activity;
            String[] stringArray5 = commissionActivity11.getResources().getStringArray(R.array.agent_project_filter_label);
            Intrinsics.checkExpressionValueIsNotNull((Object) stringArray5, "resources.getStringArray…ent_project_filter_label)");
            commissionActivity11.setFilterLabels(new ArrayList<>(ArraysKt.toList(stringArray5)));
            CommissionActivity commissionActivity12 = this.activity;
            String[] stringArray6 = commissionActivity12.getResources().getStringArray(R.array.agent_project_filter_values);
            Intrinsics.checkExpressionValueIsNotNull((Object) stringArray6, "resources.getStringArray…nt_project_filter_values)");
            commissionActivity12.setFilterValues(new ArrayList<>(ArraysKt.toList(stringArray6)));
            this.activity.setSelectedFilterPosition(3);
            CommissionActivity commissionActivity13 = this.activity;
            Object obj5 = CommissionActivity.getFilterLabels(commissionActivity13).get(this.activity.getSelectedFilterPosition());
            Intrinsics.checkExpressionValueIsNotNull(obj5, "filterLabels[selectedFilterPosition]");
            commissionActivity13.setFilterLabel((String) obj5);
            CommissionActivity commissionActivity14 = this.activity;
            Object obj6 = CommissionActivity.getFilterValues(commissionActivity14).get(this.activity.getSelectedFilterPosition());
            Intrinsics.checkExpressionValueIsNotNull(obj6, "filterValues[selectedFilterPosition]");
            commissionActivity14.setFilterValue((String) obj6);
            CommissionActivity commissionActivity15 = this.activity;
            ImageView imageView3 = (ImageView) commissionActivity15.findCachedView(ViewIds.filterIcon);
            Intrinsics.checkExpressionValueIsNotNull((Object) imageView3, "filterIcon");
            commissionActivity15.showFilterMenu(this.activity.getSelectedFilterPosition());
            this.activity.setSortOrder("TOP_PROJECTS");
            this.activity.getViewModel().load(this.activity.getSortOrder(), this.activity.getFilterValue(), String.valueOf(this.activity.getPageNumber()), String.valueOf(this.activity.getPageSize()), this.activity.getSearchQuery());
        }
    }
}
