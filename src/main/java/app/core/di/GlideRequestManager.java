package app.core.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import c.c.a.k;
import c.c.a.l;
import c.c.a.q.m;

/**
 * Request manager that hands out GlideRequestBuilder instances, so callers keep the typed fluent
 * API.
 */
public class GlideRequestManager extends l {

    public GlideRequestManager(c.c.a.e glide, c.c.a.q.h requestTracker, m treeNode, Context context) {
        super(glide, requestTracker, treeNode, context);
    }

    @Override
    public k a(Class resourceClass) {
        // Every builder created here is a GlideRequestBuilder built from the inherited fields e
        // and f.
        return new GlideRequestBuilder<>(e, this, resourceClass, f);
    }

    @Override
    public k f() {
        return (GlideRequestBuilder) super.f();
    }

    @Override
    public k g() {
        return (GlideRequestBuilder) super.g();
    }

    @Override
    public k h() {
        return (GlideRequestBuilder) super.h();
    }

    // Options of another type are wrapped into the app's own options class
    @Override
    public void a(c.c.a.t.h requestOptions) {
        if (requestOptions instanceof GlideRequestOptions) {
            super.a(requestOptions);
        } else {
            super.a(new GlideRequestOptions().a(requestOptions));
        }
    }

    @Override
    public GlideRequestBuilder<Bitmap> e() {
        return (GlideRequestBuilder) super.e();
    }

    @Override
    public k a(String model) {
        // Loads the string through f(), so it does the same thing as asDrawableFromPath.
        return (GlideRequestBuilder) f().a(model);
    }

    public GlideRequestBuilder<Drawable> asDrawableFromPath(String uri) {
        return (GlideRequestBuilder) f().a(uri);
    }
}
