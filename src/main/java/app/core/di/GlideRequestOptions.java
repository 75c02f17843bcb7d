package app.core.di;

import android.graphics.Bitmap;

import c.c.a.j;
import c.c.a.p.m.k;

/**
 * Narrows the return type of each inherited option setter to GlideRequestOptions, so chained calls
 * keep this type. Each override delegates to super and casts the result, and that cast fails if
 * super returns another class.
 */
public final class GlideRequestOptions extends c.c.a.t.h implements Cloneable {
    @Override
    public GlideRequestOptions G() {
        x = true;
        return this;
    }

    @Override
    public GlideRequestOptions H() {
        return (GlideRequestOptions) super.H();
    }

    @Override
    public GlideRequestOptions I() {
        return (GlideRequestOptions) super.I();
    }

    @Override
    public GlideRequestOptions J() {
        return (GlideRequestOptions) super.J();
    }

    @Override
    public GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    @Override
    public GlideRequestOptions b(boolean value) {
        return (GlideRequestOptions) super.b(value);
    }

    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions b(int value) {
        return (GlideRequestOptions) super.b(value);
    }

    @Override
    public GlideRequestOptions a(float value) {
        return (GlideRequestOptions) super.a(value);
    }

    @Override
    public GlideRequestOptions a(k value) {
        return (GlideRequestOptions) super.a(value);
    }

    @Override
    public GlideRequestOptions a(j value) {
        return (GlideRequestOptions) super.a(value);
    }

    @Override
    public GlideRequestOptions a(int value) {
        return (GlideRequestOptions) super.a(value);
    }

    @Override
    public GlideRequestOptions a(boolean value) {
        return (GlideRequestOptions) super.a(value);
    }

    @Override
    public GlideRequestOptions a(int first, int second) {
        return (GlideRequestOptions) super.a(first, second);
    }

    @Override
    public GlideRequestOptions a(c.c.a.p.f value) {
        return (GlideRequestOptions) super.a(value);
    }

    @Override
    public <Y> GlideRequestOptions a(c.c.a.p.g<Y> option, Y value) {
        return (GlideRequestOptions) super.a(option, value);
    }

    @Override
    public GlideRequestOptions a(Class<?> value) {
        return (GlideRequestOptions) super.a(value);
    }

    @Override
    public GlideRequestOptions a(c.c.a.p.o.b.j value) {
        return (GlideRequestOptions) super.a(value);
    }

    @Override
    public GlideRequestOptions a(c.c.a.t.a<?> value) {
        return (GlideRequestOptions) super.a(value);
    }

    @Override
    public GlideRequestOptions a() {
        return (GlideRequestOptions) super.a();
    }

    /**
     * Delegates to the two-argument a with true, not to super.a(value).
     */
    @Override
    public GlideRequestOptions a(c.c.a.p.k<Bitmap> value) {
        return (GlideRequestOptions) a(value, true);
    }
}
