/*
 * Row holder for a unit card. It keeps the row's view, its context and the projectId given at
 * creation, and finds child views through a lazily built cache keyed by view id, so repeated binds
 * avoid findViewById. bindFavoriteIcon swaps the favorite image between liked and not-liked
 * drawables, and the static setFavorite lets listeners call it.
 */
package app.unit.list2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.damacagentsapp.android.R;

import java.util.HashMap;

import kotlinx.android.extensions.LayoutContainer;

import app.ViewIds;
import androidx.appcompat.content.res.AppCompatResources;

public final class UnitViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
    /**
     * Created on first lookup; maps a view id to the view found for it.
     */
    public HashMap _$_findViewCache;
    public final Context context;
    public final String projectId;
    public final View containerView;

    public UnitViewHolder(View view, String str) {
        super(view);
        this.projectId = str;
        this.containerView = view;
        this.context = view.getContext();
    }

    /**
     * True draws like_marked, false draws like_unmarked.
     */
    public final void bindFavoriteIcon(boolean z) {
        Context context = this.context;
        ((ImageView) findCachedView(ViewIds.favoriteIndicatorImageView)).setImageDrawable(AppCompatResources.getDrawable(context, z ? R.drawable.like_marked : R.drawable.like_unmarked));
    }

    // Looks views up by id once and caches them for later binds.
    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A stored null counts as a miss, so an id absent from the layout is searched again on
        // each call.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View itemView = this.containerView;
            if (itemView != null) {
                view = itemView.findViewById(i);
                this._$_findViewCache.put(Integer.valueOf(i), view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public View getContainerView() {
        return this.containerView;
    }

    public static final void setFavorite(UnitViewHolder unitViewHolder, boolean z) {
        unitViewHolder.bindFavoriteIcon(z);
    }
}
