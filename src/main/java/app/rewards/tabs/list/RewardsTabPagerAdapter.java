package app.rewards.tabs.list;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.rewards.tabs.RewardsTabFragment;

import b1.k.d.p;
import b1.k.d.x;

import com.eldevex.damacagentsapp.android.R;

import app.util.collections.i;

/**
 * Always two tabs. The page position is passed on as each fragment's filter type.
 */
public final class RewardsTabPagerAdapter extends x
{
    public final Context context;

    @Override
    public CharSequence a(final int position) {
        // Positions other than 0 and 1 get an empty title.
        if (position == 0) {
            return this.context.getString(R.string.tab_rewards_hospitality);
        }
        if (position != 1) {
            return "";
        }
        return this.context.getString(R.string.tab_rewards_leisure);
    }

    @Override
    public Fragment b(final int position) {
        // A new fragment is created on each call, and the position becomes its tab_position
        // argument.
        return RewardsTabFragment.Companion.createInstance(position);
    }

    @Override
    public int c() {
        // Must match the number of titles in a(int) and the filter types RewardsTabFragment
        // handles.
        return 2;
    }

    public RewardsTabPagerAdapter(final Context context, final p fm, final int behavior) {
        if (context == null) {
            i.a("context");
            throw null;
        }
        if (fm == null) {
            i.a("fm");
            throw null;
        }
        // The behavior value is passed to the superclass unchanged.
        super(fm, behavior);
        this.context = context;
    }
}
