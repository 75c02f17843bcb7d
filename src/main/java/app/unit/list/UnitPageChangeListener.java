/*
 * Pager listener for the unit screen tabs. On each page selection it reports the tab title and the
 * current unit id to analytics. It then either shows the first-page header behaviour or removes
 * it. Scroll callbacks are intentionally empty.
 */
package app.unit.list;

import androidx.viewpager.widget.ViewPager;

import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;
import com.google.android.material.appbar.AppBarLayout;

import app.ViewIds;

public final class UnitPageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The title comes from the activity's pager adapter, and String.valueOf turns a null title
        // into the text "null".
        String category = String.valueOf(this.activity.getPagerAdapter().getPageTitle(position));
        this.activity.getAnalyticsTracker().trackUnitTabSelected(this.activity.getUnitViewModel().getQuery(), category);
        // Page 0 turns the header alpha mode on and subscribes the activity to app-bar offset
        // changes; any other page turns it off and unsubscribes, so offset updates only drive the
        // header on the first page.
        if(position == 0) {
            UnitActivity.updateHeaderAlpha(this.activity, true);
            ((AppBarLayout)this.activity.findViewCached(ViewIds.appBar)).addOnOffsetChangedListener(this.activity);
        } else {
            UnitActivity.updateHeaderAlpha(this.activity, false);
            ((AppBarLayout)this.activity.findViewCached(ViewIds.appBar)).removeOnOffsetChangedListener(this.activity);
        }
    }

    public final UnitActivity activity;

    public UnitPageChangeListener(UnitActivity activity) {
        this.activity = activity;
    }
}
