/*
 * Click handler tied to one tile holder and its TileData; a click starts CommissionDetailsActivity
 * for that tile's commission id, using the context of the holder's item view.
 */
package app.commission.adapter;

import android.view.View;

import com.eldevex.damacagentsapp.android.data.commission.TileData;
import com.eldevex.damacagentsapp.android.feature.commission.CommissionDetailsActivity;

public final class TileClickListener implements View.OnClickListener {
    public final CommissionAdapter.TileViewHolder tileHolder;
    /**
     * Both fields are final, so a rebound holder needs a new listener to open another id.
     */
    public final TileData tileData;

    public TileClickListener(CommissionAdapter.TileViewHolder tileHolder, TileData tileData) {
        this.tileHolder = tileHolder;
        this.tileData = tileData;
    }

    // Opens the tile's commission details using the context of the holder's enclosing adapter.
    @Override
    public final void onClick(View view) {
        CommissionDetailsActivity.Companion.start(this.tileHolder.itemView.getContext(), this.tileData.getCommisionId());
    }
}
