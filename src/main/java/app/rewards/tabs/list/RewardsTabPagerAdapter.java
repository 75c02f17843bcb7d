/*
 * Supplies the two reward tabs to a ViewPager. Position 0 is hospitality and position 1 is
 * leisure, each a RewardsTabFragment whose filter type is its position.
 */
package app.rewards.tabs.list;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.rewards.tabs.RewardsTabFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.eldevex.damacagentsapp.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsTabPagerAdapter extends FragmentStatePagerAdapter
{
    public final Context context;

    @Override
    public CharSequence getPageTitle(final int position) {
        // Any position other than 0 or 1 gets an empty title; getCount keeps positions within
        // those two.
        if (position == 0) {
            return this.context.getString(R.string.tab_rewards_hospitality);
        }
        if (position != 1) {
            return "";
        }
        return this.context.getString(R.string.tab_rewards_leisure);
    }

    @Override
    public Fragment getItem(final int position) {
        // Builds a new fragment on each call. The state-saving adapter may destroy and recreate
        // pages, and the position survives in the fragment's arguments.
        return RewardsTabFragment.Companion.createInstance(position);
    }

    @Override
    public int getCount() {
        return 2;
    }

    public RewardsTabPagerAdapter(final Context context, final FragmentManager fm, final int behavior) {
        super(fm, behavior);
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        if (fm == null) {
            Intrinsics.checkParameterIsNotNull(null, "fm");
            throw null;
        }
        this.context = context;
    }
}
