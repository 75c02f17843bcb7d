/*
 * Request manager that makes every as... and load path produce GlideRequestBuilder instances. The
 * overridden as is the factory that the superclass's asDrawable, asBitmap, asFile and asGif go
 * through, which is why those overrides can cast their results. load(String) and
 * asDrawableFromPath both start a Drawable request for the given string.
 */
package app.core.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle requestTracker, RequestManagerTreeNode treeNode, Context context) {
        super(glide, requestTracker, treeNode, context);
    }

    /**
     * The raw Class matches the superclass signature; the builder gets this manager and its
     * context, so the requests it starts belong to this manager.
     */
    @Override
    public RequestBuilder as(Class resourceClass) {
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder) super.asDrawable();
    }

    @Override
    public RequestBuilder asFile() {
        return (GlideRequestBuilder) super.asFile();
    }

    @Override
    public RequestBuilder asGif() {
        return (GlideRequestBuilder) super.asGif();
    }

    // Options of another type are wrapped into the app's own options class
    @Override
    public void setRequestOptions(com.bumptech.glide.request.RequestOptions requestOptions) {
        // GlideRequestOptions go to the superclass unchanged; any other options are applied onto a
        // new GlideRequestOptions first, so the stored defaults keep the typed chain.
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
        }
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String model) {
        return (GlideRequestBuilder) asDrawable().load(model);
    }

    /**
     * Starts the same request as load(String); the parameter name does not limit it to file paths.
     */
    public GlideRequestBuilder<Drawable> asDrawableFromPath(String uri) {
        return (GlideRequestBuilder) asDrawable().load(uri);
    }
}
