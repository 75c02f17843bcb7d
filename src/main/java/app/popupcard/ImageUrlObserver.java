package app.popupcard;

import android.widget.ImageView;

import b1.n.t;

import app.core.di.GlideHelper;
import app.core.di.GlideRequestBuilder;
import app.core.di.ViewIds;

/**
 * Loads each plan url it receives into the fragment's image view.
 */
public final class ImageUrlObserver<T> implements t<String> {
    public final UnitPlanFragment owner;

    @Override
    public void a(String str) {
        c.c.a.l requestManager = GlideHelper.getGlideRequestManager(this.owner);
        c.c.a.t.g imageLoadListener = this.owner.imageLoadListener;
        // The fragment's load listener is added before the load starts, so it sees the result of
        // this request.
        requestManager.n.add(imageLoadListener);
        ((GlideRequestBuilder) requestManager.f().a(str)).a((ImageView) this.owner.findCachedView(ViewIds.imageView));
    }

    public ImageUrlObserver(UnitPlanFragment unitPlanFragment) {
        this.owner = unitPlanFragment;
    }
}
