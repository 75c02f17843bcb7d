/*
 * Displays a list of menu titles in a RecyclerView, marking one row with a tick and reporting taps
 * to a listener. onCreateViewHolder inflates the same row layout for every holder.
 * onBindViewHolder fills the title, shows the tick only when the row's position equals
 * selectedIndex, and installs a click handler. A tap only calls MenuItemListener.onItemSelected
 * with the position. The adapter never changes selectedIndex or calls notify itself, so the owner
 * must update the field and rebind to move the tick.
 */
package app.commission.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.damacagentsapp.android.R;

import app.ViewIds;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MenuAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Read by position on every bind and counted by getItemCount; changes to it show only after
     * the owner notifies the adapter.
     */
    public ArrayList<String> menuItems;
    public MenuItemListener listener;
    /**
     * Position that shows the tick; a value outside 0 to size-1, such as -1, leaves every row
     * without one.
     */
    public int selectedIndex;

    public final class MenuViewHolder extends RecyclerView.ViewHolder {
        public MenuViewHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.checkParameterIsNotNull(null, "itemView");
                throw null;
            }
        }
    }

    public interface MenuItemListener {
        void onItemSelected(int position);
    }

    /**
     * context, menuItems and the listener must be non-null or the constructor throws before
     * storing anything; selectedIndex is stored unchecked.
     */
    public MenuAdapter(Context context, ArrayList<String> menuItems, int selectedIndex, MenuItemListener menuItemListener) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        if (menuItems == null) {
            Intrinsics.checkParameterIsNotNull(null, "menuItems");
            throw null;
        }
        if (menuItemListener == null) {
            Intrinsics.checkParameterIsNotNull(null, "listener");
            throw null;
        }
        this.context = context;
        this.menuItems = menuItems;
        this.selectedIndex = selectedIndex;
        this.listener = menuItemListener;
    }

    public MenuViewHolder createViewHolder(ViewGroup viewGroup) {
        if (viewGroup == null) {
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
        }
        // attachToRoot is false so the parent's layout params apply but RecyclerView itself adds
        // the row to the list.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_custom_menu_commission, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) inflate, "itemView");
        return new MenuViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMenuItem((MenuViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createViewHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        return this.menuItems.size();
    }

    public void bindMenuItem(MenuViewHolder menuViewHolder, final int position) {
        if (menuViewHolder == null) {
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;
        }
        Object item = this.menuItems.get(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "menuItems[position]");
        String title = (String) item;
        int selected = this.selectedIndex;
        View titleItemView = menuViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull((Object) titleItemView, "itemView");
        TextView textView = (AppCompatTextView) titleItemView.findViewById(ViewIds.text_menu_title);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "itemView.text_menu_title");
        textView.setText(title);
        // With selectedIndex 2 and four titles, only row 2 shows the tick; both branches set
        // visibility because a recycled row keeps its last state, and INVISIBLE keeps the tick's
        // layout space in every row.
        if (selected == position) {
            View tickItemView = menuViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull((Object) tickItemView, "itemView");
            ImageView imageView = (ImageView) tickItemView.findViewById(ViewIds.image_tick);
            Intrinsics.checkExpressionValueIsNotNull((Object) imageView, "itemView.image_tick");
            imageView.setVisibility(View.VISIBLE);
        } else {
            View tickItemView = menuViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull((Object) tickItemView, "itemView");
            ImageView imageView = (ImageView) tickItemView.findViewById(ViewIds.image_tick);
            Intrinsics.checkExpressionValueIsNotNull((Object) imageView, "itemView.image_tick");
            imageView.setVisibility(View.INVISIBLE);
        }
        // Replaced on each bind, so a recycled row reports the position it was last bound to,
        // captured in the final parameter.
        menuViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                MenuAdapter.this.listener.onItemSelected(position);
            }
        });
    }
}
