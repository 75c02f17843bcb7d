/*
 * Pager adapter with three fixed tabs, each a UnitListFragment created for one listing category:
 * all, popular and new. getItem and getPageTitle switch on the same positions 0 to 2, and getCount
 * returns 3 to match. A position outside that range throws IllegalStateException with the text
 * Unsupported followed by the position.
 */
package app.ui.filter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.listing.ListingCategory;
import app.unit.list2.UnitListFragment;
import common.text.TextBuilders;
import com.eldevex.damacagentsapp.android.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class UnitTabsAdapter extends FragmentStatePagerAdapter {
	public final Context context;

	@Override
	public Fragment getItem(int position) {
		Fragment fragment;
		switch(position) {
		case 0:
			// Each page gets its own fragment instance built from the category's type value; as a
			// state pager adapter, it may be asked again for a page whose fragment was destroyed.
			fragment = UnitListFragment.Companion.newInstance(ListingCategory.ALL.getType());
			break;
		case 1:
			fragment = UnitListFragment.Companion.newInstance(ListingCategory.POPULAR.getType());
			break;
		case 2:
			fragment = UnitListFragment.Companion.newInstance(ListingCategory.NEW.getType());
			break;
		default:
			String message = TextBuilders.join("Unsupported ", position);
			throw new IllegalStateException(message.toString());
		}

		return fragment;
	}

	@Override
	public int getCount() {
		// Must stay equal to the number of cases in getItem and getPageTitle.
		return 3;
	}

	@Override
	public String getPageTitle(int position) {
		String title;
		switch(position) {
		case 0:
			title = this.context.getString(R.string.tab_all);
			break;
		case 1:
			title = this.context.getString(R.string.tab_popular);
			break;
		case 2:
			title = this.context.getString(R.string.tab_new_launch);
			break;
		default:
			String message = TextBuilders.join("Unsupported ", position);
			throw new IllegalStateException(message.toString());
		}

		return title;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (container == null) {
			Intrinsics.checkParameterIsNotNull(null, "container");
			throw null;
		}

		if (object == null) {
			Intrinsics.checkParameterIsNotNull(null, "object");
			throw null;
		}

		super.destroyItem(container, position, object);
	}

	public UnitTabsAdapter(Context context, FragmentManager fm) {
		// Behavior flag 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so
		// only the page in view is resumed. Java requires super to come first, so the null checks
		// run after it.
		super(fm, 1);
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

	static {
		new UnitTabsAdapter.Companion();
	}

	public static final class Companion {
	}
}
