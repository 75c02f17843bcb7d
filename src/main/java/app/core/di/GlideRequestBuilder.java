package app.core.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import c.c.a.j;
import c.c.a.k;
import c.c.a.l;

/**
 * Request builder whose inherited setters are overridden only to return GlideRequestBuilder, which
 * keeps fluent chains typed. Most of them delegate to super and cast.
 */
public class GlideRequestBuilder<TranscodeType> extends k<TranscodeType> implements Cloneable {
    public GlideRequestBuilder(c.c.a.e glide, l requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> H() {
        return (GlideRequestBuilder) super.H();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> I() {
        return (GlideRequestBuilder) super.I();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> J() {
        return (GlideRequestBuilder) super.J();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b(boolean value) {
        return (GlideRequestBuilder) super.b(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b(int value) {
        return (GlideRequestBuilder) super.b(value);
    }

    /**
     * Behaves like a(value) except that K is reset to null first, so the listener is added after
     * the reset.
     */
    public GlideRequestBuilder<TranscodeType> b(c.c.a.t.g<TranscodeType> value) {
        K = null;
        return (GlideRequestBuilder) a(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b() {
        return (GlideRequestBuilder) super.b();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(float value) {
        return (GlideRequestBuilder) super.a(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(c.c.a.p.m.k value) {
        return (GlideRequestBuilder) super.a(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(j value) {
        return (GlideRequestBuilder) super.a(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(int value) {
        return (GlideRequestBuilder) super.a(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(boolean value) {
        return (GlideRequestBuilder) super.a(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(int first, int second) {
        return (GlideRequestBuilder) super.a(first, second);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(c.c.a.p.f value) {
        return (GlideRequestBuilder) super.a(value);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> a(c.c.a.p.g<Y> option, Y value) {
        return (GlideRequestBuilder) super.a(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Class<?> value) {
        return (GlideRequestBuilder) super.a(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(c.c.a.p.o.b.j value) {
        return (GlideRequestBuilder) super.a(value);
    }

    /**
     * Stores the uri in J and sets P directly, bypassing the base setter.
     */
    public GlideRequestBuilder<TranscodeType> a(Uri uri) {
        J = uri;
        P = true;
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(String value) {
        J = value;
        P = true;
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(c.c.a.t.a<?> value) {
        return (GlideRequestBuilder) super.a(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(c.c.a.t.g<TranscodeType> value) {
        // The result of super is discarded and this is returned, so the chain stays on this
        // builder.
        super.a(value);
        return (GlideRequestBuilder) this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Object value) {
        // Returns this rather than the result of super, like the listener overload.
        super.a(value);
        return (GlideRequestBuilder) this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Integer value) {
        return (GlideRequestBuilder) super.a(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(c.c.a.p.k<Bitmap> value) {
        // Delegates to the two-argument a with true, not to super.a(value).
        return (GlideRequestBuilder) a(value, true);
    }
}
