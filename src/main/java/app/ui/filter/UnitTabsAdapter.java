package app.ui.filter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.listing.ListingCategory;
import app.unit.list2.UnitListFragment;
import common.text.LogMessageBuilder;
import com.eldevex.damacagentsapp.android.R;

/**
 * Pager with three fixed tabs: all, popular and new-launch unit lists. Positions 0 to 2 must mean
 * the same tab in b, a and c.
 */
public final class UnitTabsAdapter extends b1.k.d.x {
	public final Context context;

	@Override
	public Fragment b(int position) {
		Fragment fragment;
		switch(position) {
		case 0:
			fragment = UnitListFragment.Companion.newInstance(ListingCategory.ALL.getType());
			break;
		case 1:
			fragment = UnitListFragment.Companion.newInstance(ListingCategory.POPULAR.getType());
			break;
		case 2:
			fragment = UnitListFragment.Companion.newInstance(ListingCategory.NEW.getType());
			break;
		default:
			String message = LogMessageBuilder.join("Unsupported ", position);
			throw new IllegalStateException(message.toString());
		}

		return fragment;
	}

	@Override
	public int c() {
		// Must equal the number of positions handled in b and a, or the pager asks for a tab that
		// throws.
		return 3;
	}

	@Override
	public String a(int position) {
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
			String message = LogMessageBuilder.join("Unsupported ", position);
			throw new IllegalStateException(message.toString());
		}

		return title;
	}

	@Override
	public void a(ViewGroup container, int position, Object object) {
		// A null container or object ends in an exception before the superclass call runs.
		if (container == null) {
			e1.o.c.i.a("container");
			throw null;
		}

		if (object == null) {
			e1.o.c.i.a("object");
			throw null;
		}

		super.a(container, position, object);
	}

	public UnitTabsAdapter(Context context, b1.k.d.p fm) {
		super(fm, 1);
		if (context == null) {
			e1.o.c.i.a("context");
			throw null;
		}

		if (fm == null) {
			e1.o.c.i.a("fm");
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
