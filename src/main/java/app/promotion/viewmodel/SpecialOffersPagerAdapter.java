/*
 * Feeds the special offers ViewPager with PromotionDetailFragment pages, each built from its
 * index. The page count is whatever the host last passed to setCount, starting at 0, so an adapter
 * whose count was never set shows no pages.
 */
package app.promotion.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class SpecialOffersPagerAdapter extends FragmentPagerAdapter {
    public int currentCount;

    public SpecialOffersPagerAdapter(FragmentManager pVar) {
        // 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible
        // page's fragment reaches the resumed state.
        super(pVar, 1);
        if (pVar == null) {
            Intrinsics.checkParameterIsNotNull(null, "fragmentManager");
            throw null;
        }
    }

    @Override
    public int getCount() {
        return this.currentCount;
    }

    /**
     * Does not notify the pager of the change; SpecialOffersFragment calls it before setAdapter.
     */
    public final void setCount(int i) {
        this.currentCount = i;
    }

    @Override
    public PromotionDetailFragment getItem(int i) {
        // The pager position becomes the fragment's "position" argument unchanged.
        return PromotionDetailFragment.FACTORY.newInstance(i);
    }
}
