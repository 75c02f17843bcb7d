/*
 * Holds PromotionsAdapter's list of promotion strings as an observable property. Each assignment
 * is followed by a DiffUtil pass between the old and new lists, whose result updates the adapter's
 * rows.
 */
package app.promotions;

import androidx.recyclerview.widget.DiffUtil;

import app.ui.listing.util.UnitDiffCallback;

import java.util.List;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ItemsProperty extends ObservableProperty<List<? extends String>> {

    public final PromotionsAdapter adapter;

    public ItemsProperty(Object initialValue, Object original, PromotionsAdapter adapter) {
        super((List<? extends String>) original);

        this.adapter = adapter;
    }

    /** Dispatches the differences between the old and the new items to the adapter. */
    @Override
    protected void afterChange(KProperty<?> property, List<? extends String> oldValue, List<? extends String> newValue) {
        // calculateDiff compares the whole lists on the calling thread, then sends insert, remove,
        // move and change notifications.
        DiffUtil.calculateDiff(new UnitDiffCallback(oldValue, newValue)).dispatchUpdatesTo(adapter);
    }
}
