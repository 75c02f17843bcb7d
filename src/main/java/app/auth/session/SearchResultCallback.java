/*
 * One Kotlin function class serving two row actions, picked by index: 0 opens PopupCardActivity
 * for the given string, and 1 toggles that string as a favorite on the fragment's view model.
 * UnitSearchResultFragment creates one of each for its UnitListAdapter.
 */
package app.auth.session;

import android.content.Context;

import com.eldevex.damacagentsapp.android.feature.popupcard.PopupCardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchResultCallback extends Lambda implements Function1 {
    public final int index;
    /**
     * Typed Object but cast to UnitSearchResultFragment in both branches, so any other object
     * fails with ClassCastException when invoked.
     */
    public final Object fragment;

    public SearchResultCallback(int i, Object obj) {
        super(1);
        this.index = i;
        this.fragment = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        if (i != 0) {
            if (i == 1) {
                String str = (String) obj;
                // A null string throws before the view model is touched.
                if (str != null) {
                    UnitSearchResultFragment.viewModelOf((UnitSearchResultFragment) this.fragment).toggleFavorite(str);
                    return Unit.INSTANCE;
                }
                Intrinsics.checkParameterIsNotNull(null, "it");
                throw null;
            }
            // Any index other than 0 or 1 ends here; throw null raises a NullPointerException.
            throw null;
        }
        String str = (String) obj;
        if (str != null) {
            PopupCardActivity.Companion launcher = PopupCardActivity.Companion;
            Context context = ((UnitSearchResultFragment) this.fragment).requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            PopupCardActivity.Companion.startWithDefaults(launcher, context, str, false, 4);
            return Unit.INSTANCE;
        }
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }
}
