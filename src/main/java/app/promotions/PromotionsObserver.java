/*
 * Pushes each new promotions list into the fragment's promotionsAdapter, then updates the
 * promotions container's visibility to match the list.
 */
package app.promotions;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ViewIds;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionsObserver<T> implements Observer {
    public final UnitDetailsFragment view;

    public PromotionsObserver(UnitDetailsFragment unitDetailsFragment) {
        this.view = unitDetailsFragment;
    }

    @Override
    public void onChanged(Object object) {
        List list = (List) object;
        Intrinsics.checkExpressionValueIsNotNull(list, "promotions");
        // setItems receives the list as delivered. A null list fails the Kotlin expression check
        // before the adapter is touched.
        this.view.promotionsAdapter.setItems(list);
        View container = this.view._$_findCachedViewById(ViewIds.promotionsContainer);
        Intrinsics.checkExpressionValueIsNotNull(container, "promotionsContainer");
        // An empty promotions list hides the container and frees its layout space.
        container.setVisibility(!list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
