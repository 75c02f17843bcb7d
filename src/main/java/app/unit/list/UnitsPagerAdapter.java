/*
 * Supplies the three unit list pages and their tab titles to the ViewPager in UnitsFragment.
 * Positions 0, 1 and 2 map to the All, Popular and New categories in both getItem and
 * getPageTitle, in the same order that UnitsFragment.selectTab uses. Any other position throws
 * IllegalStateException.
 */
package app.unit.list;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eldevex.damacagentsapp.android.R;

import app.ui.listing.ListingCategory;
import app.unit.list2.UnitListFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class UnitsPagerAdapter extends FragmentPagerAdapter {
    @Override
    public int getCount() {
        // Fixed page count; changing it requires matching cases in both switches below and in
        // UnitsFragment.selectTab.
        return 3;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (container==null) {
            Intrinsics.checkParameterIsNotNull(null, "container");
            throw null;
        }
        if (object==null) {
            Intrinsics.checkParameterIsNotNull(null, "object");
            throw null;
        }
        // After the null checks, removal is left to FragmentPagerAdapter's default handling.
        super.destroyItem(container, position, object);
    }

    @Override
    public String getPageTitle(int position) {
        String title;
        switch(position) {
        case 0:
            // Titles are read from the host fragment's resources, so this needs the fragment
            // attached to a context.
            title = this.fragment.getString(R.string.tab_all);
            break;
        case 1:
            title = this.fragment.getString(R.string.tab_popular);
            break;
        case 2:
            title = this.fragment.getString(R.string.tab_new_launch);
            break;
        default:
            throw new IllegalStateException("Unsupported " + position);
        }
        Intrinsics.checkExpressionValueIsNotNull(title, "when (position) {\n      \u2026$position\")\n            }");

        return title;
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment for the position is in the manager
     * yet, so each category's UnitListFragment is created once and then reused.
     */
    @Override
    public Fragment getItem(int position) {
        UnitListFragment page;
        switch(position) {
        case 0:
            page = UnitListFragment.Companion.newInstance(ListingCategory.ALL.getType());
            break;
        case 1:
            page = UnitListFragment.Companion.newInstance(ListingCategory.POPULAR.getType());
            break;
        case 2:
            page = UnitListFragment.Companion.newInstance(ListingCategory.NEW.getType());
            break;
        default:
            throw new IllegalStateException("Unsupported " + position);
        }

        return page;
    }

    /**
     * Host fragment whose resources provide the tab titles.
     */
    public final UnitsFragment fragment;

    public UnitsPagerAdapter(UnitsFragment fragment, FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.fragment = fragment;
    }
}
