/*
 * Hosts the special offers pager, with one PromotionDetailFragment page per promotion. It uses an
 * activity-scoped PromotionViewModel and reads the current promotion list once in onViewCreated to
 * size the pager and the page indicator. The opening page comes from the view model's
 * force-refresh flag, first unseen index and saved selection. A page listener then marks each
 * selected page as seen and stores it as the selection, which later non-forced openings restore.
 * View lookups use a cache that onDestroyView empties.
 */
package app.promotion.viewmodel;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.ViewIds;
import app.base.BaseFragment;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.promotion.data.Promotion;
import com.rd.PageIndicatorView;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.List;

public final class SpecialOffersFragment extends BaseFragment {
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SpecialOffersFragment.class), "viewModel", "getViewModel()Lcom/example/portal/android/feature/promotion/PromotionsViewModel;"))};
    public static final Factory FACTORY = new Factory();
    /**
     * Created in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    public SpecialOffersPagerAdapter adapter;
    public HashMap _$_findViewCache;
    public final int layoutId;
    public final Lazy viewModelLazy;

    public static final class Factory {
        /**
         * Stores the flag as a Serializable Boolean; onViewCreated reads it back with getBoolean.
         */
        public final SpecialOffersFragment newInstance(boolean z) {
            SpecialOffersFragment specialOffersFragment = new SpecialOffersFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("is_initial_launch", Boolean.valueOf(z));
            specialOffersFragment.setArguments(bundle);
            return specialOffersFragment;
        }
    }

    public SpecialOffersFragment() {
        this.layoutId = R.layout.fragment_special_offers;
        final class ViewModelProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Scoped to requireActivity(), so the instance outlives this fragment's view and
                // is shared with anything asking the same activity for PromotionViewModel; the
                // first access throws if the fragment is not attached.
                return (PromotionViewModel) ViewModelProviders.of(SpecialOffersFragment.this.requireActivity(), SpecialOffersFragment.this.getViewModelFactory()).get(PromotionViewModel.class);
            }

            public ViewModelProvider() {
                super(0);
            }
        }
        this.viewModelLazy = LazyKt.lazy(new ViewModelProvider());
    }

    public static final PromotionViewModel access$getSharedViewModel$p(SpecialOffersFragment specialOffersFragment) {
        return specialOffersFragment.getViewModel();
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
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        this.adapter = new SpecialOffersPagerAdapter(childFragmentManager);
        // Without arguments, the force-refresh flag keeps whatever value the shared view model
        // already holds.
        if (getArguments() != null) {
            getViewModel().setForceRefresh(requireArguments().getBoolean("is_initial_launch"));
        }
        getViewModel().resetSeenIfStale();
        // The list is read once, not observed, so the pager and indicator counts reflect the value
        // at view creation; null counts as zero pages.
        List<Promotion> list2 = (List) getViewModel().getPromotionsState().getValue();
        // The bottom view is hidden only for exactly one promotion: 3 promotions show it, 1 hides
        // it, and a null or empty list also shows it.
        if (list2 == null || list2.size() != 1) {
            View bottomView = _$_findCachedViewById(ViewIds.bottomView);
            Intrinsics.checkExpressionValueIsNotNull(bottomView, "bottomView");
            bottomView.setVisibility(View.VISIBLE);
        } else {
            View bottomView2 = _$_findCachedViewById(ViewIds.bottomView);
            Intrinsics.checkExpressionValueIsNotNull(bottomView2, "bottomView");
            bottomView2.setVisibility(View.GONE);
        }
        SpecialOffersPagerAdapter specialOffersPagerAdapter = this.adapter;
        if (specialOffersPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The count is set before setAdapter because the pager reads it when the adapter is
        // attached.
        specialOffersPagerAdapter.setCount(list2 != null ? list2.size() : 0);
        PageIndicatorView pageIndicatorView = (PageIndicatorView) _$_findCachedViewById(ViewIds.pageIndicatorView);
        Intrinsics.checkExpressionValueIsNotNull(pageIndicatorView, "pageIndicatorView");
        // The indicator gets the same size as the pager, so their page counts match.
        pageIndicatorView.setCount(list2 != null ? list2.size() : 0);
        ViewPager viewPager = (ViewPager) _$_findCachedViewById(ViewIds.viewPager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
        SpecialOffersPagerAdapter specialOffersPagerAdapter2 = this.adapter;
        if (specialOffersPagerAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        viewPager.setAdapter(specialOffersPagerAdapter2);
        // A forced refresh jumps to the first unseen offer; otherwise the last selection is restored.
        int firstUnseenIndex;
        if (getViewModel().isForceRefresh()) {
            // The computed index is stored as the selection, so a later non-forced visit reopens
            // the same page.
            firstUnseenIndex = getViewModel().getFirstUnseenIndex();
            getViewModel().setSelectedPosition(firstUnseenIndex);
        } else {
            firstUnseenIndex = getViewModel().getSelectedPosition();
        }
        // A negative index leaves the pager on its default first page and marks nothing seen; for
        // index 2, the pager moves to page 2 and that promotion is marked seen.
        if (firstUnseenIndex >= 0) {
            ViewPager viewPager2 = (ViewPager) _$_findCachedViewById(ViewIds.viewPager);
            Intrinsics.checkExpressionValueIsNotNull(viewPager2, "viewPager");
            viewPager2.setCurrentItem(firstUnseenIndex);
            getViewModel().markSeen(firstUnseenIndex);
        }
        ((ViewPager) _$_findCachedViewById(ViewIds.viewPager)).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every selected page is marked seen and then remembered as the selection.
                SpecialOffersFragment.access$getSharedViewModel$p(SpecialOffersFragment.this).markSeen(position);
                SpecialOffersFragment.access$getSharedViewModel$p(SpecialOffersFragment.this).setSelectedPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
            }
        });
    }

    @Override
    public void clearViewCache() {
        // Only empties the map; a new view refills it on demand.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final PromotionViewModel getViewModel() {
        Lazy cVar = this.viewModelLazy;
        KProperty hVar = $$delegatedProperties[0];
        return (PromotionViewModel) cVar.getValue();
    }

    /**
     * Works like PromotionDetailFragment's lookup: a miss calls findViewById on the current view
     * and stores the result, and with no view it returns null.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here keeps a recreated view from receiving views of the destroyed
        // hierarchy.
        clearViewCache();
    }
}
