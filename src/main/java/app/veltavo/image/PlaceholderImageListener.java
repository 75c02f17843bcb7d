/*
 * Glide request listener that toggles a row's placeholder image: a failed load shows the
 * placeholder, and a ready image hides it.
 */
package app.veltavo.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.ViewIds;

public final class PlaceholderImageListener implements RequestListener<Drawable> {
    public final VeltaVoAdapter.ViewHolder holder;

    public PlaceholderImageListener(VeltaVoAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Looks the placeholder up on each callback rather than caching it.
        ImageView imageView = (ImageView) this.holder.itemView.findViewById(ViewIds.image_placeholder);
        imageView.setVisibility(View.VISIBLE);
        // Returning false lets Glide go on with its own failure handling, such as setting an error
        // drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ImageView imageView = (ImageView) this.holder.itemView.findViewById(ViewIds.image_placeholder);
        imageView.setVisibility(View.GONE);
        // Returning false lets Glide put the loaded drawable into the target.
        return false;
    }
}
