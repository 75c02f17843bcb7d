/*
 * Narrows the return type of Glide's RequestBuilder chain, so every chained call stays typed as
 * GlideRequestBuilder. Each method delegates to the same-named method of RequestBuilder and casts
 * the result. The casts rely on those methods returning this builder or a clone of it, which keeps
 * the runtime class. Instances are made by GlideRequestManager.as, which every as... call of the
 * manager goes through.
 */
package app.core.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Built by GlideRequestManager.as with that manager and the requested transcode class, such as
     * Drawable for asDrawable.
     */
    public GlideRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (GlideRequestBuilder) super.optionalCircleCrop();
    }

    /**
     * With true, the in-memory cache is bypassed for this load; the disk cache is set separately
     * through diskCacheStrategy.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean value) {
        return (GlideRequestBuilder) super.skipMemoryCache(value);
    }

    /**
     * The copy comes from the clone chain of the superclass, which keeps this runtime class, so
     * the cast holds.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(int value) {
        return (GlideRequestBuilder) super.placeholder(value);
    }

    /**
     * This has the superclass signature, so it overrides even without the annotation; in Glide,
     * listener drops earlier listeners and keeps only this one, whereas addListener appends.
     */
    public GlideRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> value) {
        return (GlideRequestBuilder) super.listener(value);
    }

    /**
     * Unlike the optional variants above, centerCrop marks the transformation as required, so
     * loading a resource type it cannot transform fails instead of skipping the crop.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> centerCrop() {
        return (GlideRequestBuilder) super.centerCrop();
    }

    /**
     * Scales the target size; for example, 0.5 on a 200x100 target loads at 100x50. Glide rejects
     * values outside 0 to 1.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(float value) {
        return (GlideRequestBuilder) super.sizeMultiplier(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy value) {
        return (GlideRequestBuilder) super.diskCacheStrategy(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> priority(Priority value) {
        return (GlideRequestBuilder) super.priority(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> error(int value) {
        return (GlideRequestBuilder) super.error(value);
    }

    /**
     * With true, a load that misses both caches fails instead of fetching from the source.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean value) {
        return (GlideRequestBuilder) super.onlyRetrieveFromCache(value);
    }

    /**
     * first is the target width and second the target height in pixels, as in Glide's
     * override(width, height).
     */
    @Override
    public GlideRequestBuilder<TranscodeType> override(int first, int second) {
        return (GlideRequestBuilder) super.override(first, second);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key value) {
        return (GlideRequestBuilder) super.signature(value);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> set(com.bumptech.glide.load.Option<Y> option, Y value) {
        return (GlideRequestBuilder) super.set(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> decode(Class<?> value) {
        return (GlideRequestBuilder) super.decode(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy value) {
        return (GlideRequestBuilder) super.downsample(value);
    }

    /**
     * This also overrides without the annotation; each of the Uri, String, Integer and Object
     * models goes to the matching load of the superclass.
     */
    public GlideRequestBuilder<TranscodeType> load(Uri uri) {
        return (GlideRequestBuilder) super.load(uri);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(String value) {
        return (GlideRequestBuilder) super.load(value);
    }

    /**
     * Values set on the argument replace the matching values already on this builder.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> value) {
        return (GlideRequestBuilder) super.apply(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> value) {
        // The result of super is returned, so the chain stays on the builder that holds the
        // listener.
        return (GlideRequestBuilder) super.addListener(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Object value) {
        // Returns the result of super, like the listener overload.
        return (GlideRequestBuilder) super.load(value);
    }

    /**
     * Glide treats an Integer model as an Android resource id.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> load(Integer value) {
        return (GlideRequestBuilder) super.load(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> transform(com.bumptech.glide.load.Transformation<Bitmap> value) {
        return (GlideRequestBuilder) super.transform(value);
    }
}
