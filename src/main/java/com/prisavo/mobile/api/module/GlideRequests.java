/*
 * RequestManager subclass that narrows return types, so chained calls keep the app's GlideRequest
 * and GlideRequests types instead of Glide's base types. as() is the one place a GlideRequest is
 * built. The asX, load and download overrides call the superclass, which builds its requests
 * through as(), and then cast the result. setRequestOptions makes sure stored default options are
 * GlideOptions.
 */
package com.prisavo.mobile.api.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {

    /**
     * The constructor arguments pass straight to RequestManager, which keeps them as the Glide,
     * lifecycle, tree and context of this manager.
     */
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every typed request starts here. Returning GlideRequest here is what makes the casts in
        // the methods below valid.
        return new GlideRequest<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(RequestOptions requestOptions) {
        // The cast holds because the superclass returns this manager. It is synchronized like the
        // superclass method.
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    public synchronized GlideRequests setDefaultRequestOptions(RequestOptions requestOptions) {
        // Replaces the defaults instead of merging them; the superclass sends them through
        // setRequestOptions below.
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    @Override
    public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
        // The superclass returns this, so the cast to GlideRequests is valid.
        return (GlideRequests) super.addDefaultRequestListener(listener);
    }

    @CheckResult
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        // A raw cast: super.asBitmap() builds its request through as(Bitmap.class), so the object
        // is already a GlideRequest<Bitmap>.
        return (GlideRequest) super.asBitmap();
    }

    @CheckResult
    @Override
    public GlideRequest<GifDrawable> asGif() {
        // GIF requests go through as() in the same way, so the raw cast holds.
        return (GlideRequest) super.asGif();
    }

    @CheckResult
    @Override
    public GlideRequest<Drawable> asDrawable() {
        // asDrawable is the base for every load overload below.
        return (GlideRequest) super.asDrawable();
    }

    @CheckResult
    @Override
    public GlideRequest<File> asFile() {
        // Requests the loaded resource as a File through as(File.class).
        return (GlideRequest) super.asFile();
    }

    @CheckResult
    @Override
    public GlideRequest<Drawable> load(String string) {
        // Each load overload is asDrawable().load(model) in the superclass, so each result is a
        // GlideRequest<Drawable>.
        return (GlideRequest) super.load(string);
    }

    @Deprecated
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(URL url) {
        // Marked deprecated to match the deprecated URL overload in RequestManager.
        return (GlideRequest) super.load(url);
    }

    @CheckResult
    @Override
    public GlideRequest<Drawable> load(Uri uri) {
        // Same cast as the other load overloads: a GlideRequest<Drawable> for the given Uri.
        return (GlideRequest) super.load(uri);
    }

    @CheckResult
    @Override
    public GlideRequest<Drawable> load(File file) {
        // Same cast as the other load overloads: a GlideRequest<Drawable> for the given File.
        return (GlideRequest) super.load(file);
    }

    @CheckResult
    @Override
    public GlideRequest<Drawable> load(Integer resourceId) {
        // The model is an Android resource id; the cast is the same as the other load overloads.
        return (GlideRequest) super.load(resourceId);
    }

    @CheckResult
    @Override
    public GlideRequest<Drawable> load(Object model) {
        // Accepts any model type. Whether Glide can load it is found out only when the request
        // runs.
        return (GlideRequest) super.load(model);
    }

    @CheckResult
    @Override
    public GlideRequest<Drawable> load(Bitmap bitmap) {
        // Same cast as the other load overloads: a GlideRequest<Drawable> for the given Bitmap.
        return (GlideRequest) super.load(bitmap);
    }

    @CheckResult
    @Override
    public GlideRequest<Drawable> load(Drawable drawable) {
        // Same cast as the other load overloads: a GlideRequest<Drawable> for the given Drawable.
        return (GlideRequest) super.load(drawable);
    }

    @CheckResult
    @Override
    public GlideRequest<Drawable> load(byte[] model) {
        // Same cast as the other load overloads: a GlideRequest<Drawable> for the given byte
        // array.
        return (GlideRequest) super.load(model);
    }

    @CheckResult
    @Override
    public GlideRequest<File> downloadOnly() {
        // Returns a File request with download-only options, which the superclass builds through
        // as(File.class).
        return (GlideRequest) super.downloadOnly();
    }

    @CheckResult
    @Override
    public GlideRequest<File> download(Object model) {
        // Same as downloadOnly, with the model already set.
        return (GlideRequest) super.download(model);
    }

    /**
     * <p>Intercepts {@link RequestOptions} to replace them with a subclass to allow the generated API
     * to be included.
     *
     * @see RequestManager
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // An instance that is already GlideOptions is stored unchanged. Any other RequestOptions
        // is copied into a new GlideOptions through apply. That way the stored defaults always
        // support the GlideOptions methods that GlideRequest may call.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }
}
