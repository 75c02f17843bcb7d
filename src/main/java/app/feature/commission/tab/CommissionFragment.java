/*
 * Hosts the commission tabs: it reports fragment_commission through getLayoutId. Once the view
 * exists, it builds a CommissionPagerAdapter on the child fragment manager, sets it on the
 * vp_commission pager and links the tl_commission tab layout to that pager. Views are looked up
 * through _$_findCachedViewById, which fills an id-to-view map from getView on first use.
 * onDestroyView clears the map so a recreated view is not served views from the old one.
 */
package app.feature.commission.tab;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.ViewIds;
import app.base.BaseFragment;
import app.commission.adapter.CommissionPagerAdapter;

import com.eldevex.damacagentsapp.android.R;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class CommissionFragment extends BaseFragment {
    static {
        new Companion();
    }

    /**
     * Id-to-view cache; null until the first lookup creates it.
     */
    public HashMap _$_findViewCache;
    public CommissionPagerAdapter pagerAdapter;
    public final int layoutId = R.layout.fragment_commission;

    public static final class Companion {
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        super.onViewCreated(view, bundle);
        Context requireContext = requireContext();
        Intrinsics.checkExpressionValueIsNotNull((Object) requireContext, "requireContext()");
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull((Object) childFragmentManager, "childFragmentManager");
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        this.pagerAdapter = new CommissionPagerAdapter(requireContext, childFragmentManager, 1);
        ViewPager viewPager = (ViewPager) _$_findCachedViewById(ViewIds.vp_commission);
        Intrinsics.checkExpressionValueIsNotNull((Object) viewPager, "vp_commission");
        CommissionPagerAdapter commissionPagerAdapter = this.pagerAdapter;
        if (commissionPagerAdapter != null) {
            viewPager.setAdapter(commissionPagerAdapter);
            ((TabLayout) _$_findCachedViewById(ViewIds.tl_commission)).setupWithViewPager((ViewPager) _$_findCachedViewById(ViewIds.vp_commission));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
        throw null;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null when the fragment has no view; otherwise the first call for an id runs
     * findViewById and stores the result, and later calls return the stored view, while a stored
     * null is looked up again next time.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
