/*
 * Shows a list of promotion strings in a RecyclerView, one promotions_item row each, with the
 * string put into the promotionItem text view. The list lives in itemsDelegate, an ItemsProperty.
 * setItems stores through it and triggers a DiffUtil pass that notifies this adapter, while
 * getItems, getItemCount and bindPromotion read from it. The list starts empty, so no rows show
 * until setItems is called.
 */
package app.promotions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.damacagentsapp.android.R;

import app.ViewIds;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Promotion Adapter
 */
public final class PromotionsAdapter extends RecyclerView.Adapter {

    /**
     * The property starts from the empty list given as its second value, so getItemCount is 0
     * before the first setItems.
     */
    public final ReadWriteProperty itemsDelegate = new ItemsProperty(EmptyList.INSTANCE, EmptyList.INSTANCE, this);

    @NonNull
    public PromotionViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.promotions_item, parent, false);

        return new PromotionViewHolder(view);
    }

    @NonNull
    @Override
    public PromotionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindPromotion((PromotionViewHolder) holder, position);
    }

    public void bindPromotion(@NonNull PromotionViewHolder holder, int position) {
        // position comes from RecyclerView and lies within the current list's size.
        String promotion = getItems().get(position);

        // Looks the text view up in the holder's view cache, filling the cache on a miss
        int promotionItemId = ViewIds.promotionItem;
        if (holder.viewCache == null) {
            holder.viewCache = new HashMap();
        }
        View view = (View) holder.viewCache.get(promotionItemId);
        if (view == null) {
            View containerView = holder.itemView;
            if (containerView != null) {
                view = containerView.findViewById(promotionItemId);
                // A null result is cached too, but it reads as a miss, so the lookup is repeated
                // on the next bind.
                holder.viewCache.put(promotionItemId, view);
            }
        }
        TextView promotionItem = (TextView) view;

        promotionItem.setText(promotion);
    }

    public final void setItems(@NonNull List<String> list) {
        // properties[0] names the items property for the delegate. The assignment runs
        // ItemsProperty.afterChange, which diffs against the previous list.
        itemsDelegate.setValue(this, properties[0], list);
    }

    public final List<String> getItems() {
        return (List) itemsDelegate.getValue(this, properties[0]);
    }

    public static final KProperty[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(PromotionsAdapter.class), "items", "getItems()Ljava/util/List;"))};
}
