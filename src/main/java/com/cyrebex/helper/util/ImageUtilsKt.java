/*
 * Loads images into views and styles views from string data. Local file paths and remote or
 * content URIs become Coil requests that share one configuration routine for caching,
 * placeholders, progress-bar visibility and optional circle cropping. The preview loader instead
 * uses Glide to show a small thumbnail before the full image arrives. The remaining helpers map
 * strings to a card color or a drawable resource, and compress an image file through the
 * Compressor library, rethrowing any failure unchecked.
 */
package com.cyrebex.helper.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.cyrebex.R;
import com.cyrebex.helper.custom.CircularImageView;

import java.io.File;

import coil.Coil;
import coil.ImageLoader;
import coil.decode.DataSource;
import coil.request.CachePolicy;
import coil.request.LoadRequestBuilder;
import coil.request.Request;
import coil.transform.CircleCropTransformation;
import id.zelory.compressor.Compressor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUtilsKt {
    /**
     * A null path does nothing and leaves the view and progress bar untouched. When a progress bar
     * is given, it is shown when the request starts and hidden on success, error or cancel.
     */
    public static final void loadImage(ImageView imageView, String path, ProgressBar progressBar, Drawable placeholder, boolean applyTransformation, boolean disableCache, boolean flag) {
        Intrinsics.checkNotNullParameter(imageView, "iv");
        if (path != null) {
            // Sets cache policies, placeholder, progress listener and the optional transformation on a request
            Function1<LoadRequestBuilder, Unit> configureRequest = builder -> {
                // One policy drives both the memory and disk caches, so disableCache=true means
                // the image is neither read from nor written to either cache.
                CachePolicy cachePolicy = disableCache ? CachePolicy.DISABLED : CachePolicy.ENABLED;
                builder.memoryCachePolicy(cachePolicy);
                builder.diskCachePolicy(cachePolicy);
                Drawable drawable = placeholder;
                // Without a caller placeholder, the app's default placeholder drawable is used,
                // and the same drawable also serves as the error image.
                if (drawable == null) {
                    drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_placeholder);
                }
                builder.placeholder(drawable);
                builder.error(drawable);
                builder.listener(new Request.Listener() {
                    @Override
                    public void onStart(Object data) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Object data, Throwable throwable) {
                        // The listener interface's default handling runs first, then the bar is
                        // hidden.
                        Request.Listener.DefaultImpls.onError(this, data, throwable);
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onCancel(Object data) {
                        Request.Listener.DefaultImpls.onCancel(this, data);
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onSuccess(Object data, DataSource source) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                });
                // Circle cropping is added only on request; otherwise the image keeps its own
                // shape.
                if (applyTransformation) {
                    builder.transformations(new CircleCropTransformation());
                }
                return Unit.INSTANCE;
            };
            if (!path.startsWith("http") && !path.startsWith("content://")) {
                File file = new File(path);
                ImageLoader imageLoader = Coil.loader();
                Context context = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The request takes the shared loader's defaults and the view's context. Data and
                // target are set first, and configureRequest runs before build so that its
                // settings end up in the built request.
                LoadRequestBuilder requestBuilder = new LoadRequestBuilder(context, imageLoader.getDefaults());
                requestBuilder.data(file);
                requestBuilder.target(imageView);
                configureRequest.invoke(requestBuilder);
                imageLoader.load(requestBuilder.build());
                return;
            }
            // Remote and content URIs go to Coil unchanged as strings; the rest of the setup
            // mirrors the file branch.
            ImageLoader imageLoader = Coil.loader();
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            LoadRequestBuilder requestBuilder = new LoadRequestBuilder(context, imageLoader.getDefaults());
            requestBuilder.data(path);
            requestBuilder.target(imageView);
            configureRequest.invoke(requestBuilder);
            imageLoader.load(requestBuilder.build());
        }
    }

    /**
     * Whenever the URL is non-null, the image is circle-cropped and uses the default placeholder
     * for both loading and error, with caching left at the loader's defaults. A null URL is
     * ignored.
     */
    public static final void loadCircularImage(CircularImageView circularImageView, String url) {
        Intrinsics.checkNotNullParameter(circularImageView, "view");
        if (url != null) {
            ImageLoader imageLoader = Coil.loader();
            Context context = circularImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            LoadRequestBuilder requestBuilder = new LoadRequestBuilder(context, imageLoader.getDefaults());
            requestBuilder.data(url);
            requestBuilder.target(circularImageView);
            requestBuilder.transformations(new CircleCropTransformation());
            requestBuilder.placeholder(R.drawable.ic_placeholder);
            requestBuilder.error(R.drawable.ic_placeholder);
            imageLoader.load(requestBuilder.build());
        }
    }

    /**
     * The view must be an ImageView, or the cast throws ClassCastException. The preview image
     * loads as a thumbnail with the same placeholder and center crop, then the full image at path
     * cross-fades in, and the main request uses every Glide disk-cache strategy.
     */
    public static final void loadPreview(View view, String preview, String path) {
        Intrinsics.checkNotNullParameter(view, "$this$loadPreview");
        Intrinsics.checkNotNullParameter(preview, "preview");
        Intrinsics.checkNotNullParameter(path, "path");
        ImageView imageView = (ImageView) view;
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_placeholder).centerCrop();
        Intrinsics.checkNotNullExpressionValue(options, "RequestOptions()\n       \u2026placeholder).centerCrop()");
        RequestBuilder<Drawable> request = Glide.with(view).load(path);
        request.transition(DrawableTransitionOptions.withCrossFade());
        request.thumbnail(Glide.with(view).load(preview).apply(options));
        request.diskCacheStrategy(DiskCacheStrategy.ALL).apply(options).into(imageView);
    }

    public static final void setCardColor(CardView cardView, String color) {
        Intrinsics.checkNotNullParameter(cardView, "cv");
        Intrinsics.checkNotNullParameter(color, "color");
        // An empty string leaves the card's color unchanged. Any other value must be in a form
        // Color.parseColor accepts, such as "#RRGGBB", or it throws IllegalArgumentException.
        if (!(color.length() > 0)) {
            return;
        }
        cardView.setCardBackgroundColor(Color.parseColor(color));
    }

    /**
     * The icon is chosen by exact, case-sensitive match. The four create or attend types map to
     * ic_right, and the comment and like/dislike types map to ic_business. Any other non-null type
     * falls back to ic_home_blue, so "forumpostcreate" in lower case gets the home icon. A null
     * type leaves the image unchanged, and the view must be an ImageView.
     */
    public static final void setDynamicIcon(View view, String type) {
        Intrinsics.checkNotNullParameter(view, "$this$setDynamicIcon");
        if (type != null) {
            ((ImageView) view).setImageResource(Intrinsics.areEqual(type, "forumPostCreate") ? R.drawable.ic_right : Intrinsics.areEqual(type, "forumpostcomment") ? R.drawable.ic_business : Intrinsics.areEqual(type, "eventattened") ? R.drawable.ic_right : Intrinsics.areEqual(type, "tradepostlikedislike") ? R.drawable.ic_business : Intrinsics.areEqual(type, "tradepostcomment") ? R.drawable.ic_business : Intrinsics.areEqual(type, "eventcreate") ? R.drawable.ic_right : Intrinsics.areEqual(type, "forumpostlikedislike") ? R.drawable.ic_business : Intrinsics.areEqual(type, "tradePostCreate") ? R.drawable.ic_right : R.drawable.ic_home_blue);
        }
    }

    /**
     * Compresses with the Compressor library's default settings and returns the file it produces.
     */
    public static final File compressFile(File file, Context context) {
        try {
            Intrinsics.checkNotNullParameter(file, "$this$compress");
            Intrinsics.checkNotNullParameter(context, "context");
            File compressed = new Compressor(context).compressToFile(file);
            Intrinsics.checkNotNullExpressionValue(compressed, "Compressor(context).compressToFile(this)");
            return compressed;
        } catch (Throwable throwable) {
            // Rethrows checked exceptions without declaring them
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
