/*
 * Loads each emitted image url into the owning fragment's image view with Glide, attaching the
 * fragment's own load listener to the request. Every emission starts a new request into the same
 * view.
 */
package app.popupcard;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.core.di.GlideHelper;
import app.core.di.GlideRequestBuilder;
import app.ViewIds;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;

public final class ImageUrlObserver<T> implements Observer<String> {
    public final UnitPlanFragment owner;

    @Override
    public void onChanged(String str) {
        RequestManager requestManager = GlideHelper.getGlideRequestManager(this.owner);
        RequestListener imageLoadListener = this.owner.imageLoadListener;
        // The fragment's load listener is attached to this request, so it sees the result of
        // this request.
        ((GlideRequestBuilder) requestManager.asDrawable().load(str).listener(imageLoadListener)).into((ImageView) this.owner.findCachedView(ViewIds.imageView));
    }

    public ImageUrlObserver(UnitPlanFragment unitPlanFragment) {
        this.owner = unitPlanFragment;
    }
}
