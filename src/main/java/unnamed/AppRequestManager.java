/*
 * Subclasses Glide's RequestManager so that the request builders it returns are typed as
 * AppRequestBuilder and its stored options are AppRequestOptions. Each inherited as, load and
 * download override forwards to a method with its own name, which calls the superclass and casts
 * the result. The casts hold because Glide creates builders through as(Class), and the override of
 * as(Class) sends that call to asClass, which constructs AppRequestBuilder. The option and
 * listener setters return this same manager, so calls can be chained, and setRequestOptions
 * converts plain options before storing them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class AppRequestManager extends com.bumptech.glide.RequestManager {

    /**
     * Passes everything to Glide's RequestManager, whose lifecycle and tree node let Glide pause
     * and resume this manager's requests along with its host.
     */
    public AppRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Replaces the default options under the manager's lock; the cast works because Glide returns
     * this manager itself.
     */
    @NonNull
    public synchronized AppRequestManager withDefaultOptions(
            @NonNull RequestOptions toSet) {
        // This must call super: the overridden setDefaultRequestOptions below forwards here, so
        // calling it would recurse without end.
        return (AppRequestManager) super.setDefaultRequestOptions(toSet);
    }

    /**
     * Merges the given options into the existing defaults instead of replacing them; it also calls
     * super for the same recursion reason.
     */
    @NonNull
    public synchronized AppRequestManager applyOptions(@NonNull RequestOptions toApply) {
        return (AppRequestManager) super.applyDefaultRequestOptions(toApply);
    }

    @Override
    @NonNull
    public RequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Sends the inherited entry point to the typed variant, so both signatures get the same
        // merge.
        return applyOptions(requestOptions);
    }

    /**
     * Adds a listener that Glide attaches to requests started later from this manager, and returns
     * this manager for chaining.
     */
    @NonNull
    public AppRequestManager withDefaultListener(RequestListener<Object> requestListener) {
        return (AppRequestManager) super.addDefaultRequestListener(requestListener);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder asBitmap() {
        // The inherited as methods forward to typed variants; the object returned is the same
        // AppRequestBuilder, and only the declared type is wider.
        return bitmapRequest();
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Bitmap> bitmapRequest() {
        // Glide builds this as as(Bitmap.class) with bitmap decoding options, which reaches
        // asClass, so the object is already an AppRequestBuilder.
        AppRequestBuilder<Bitmap> request = (AppRequestBuilder) super.asBitmap();
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return request;
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder asDrawable() {
        return drawableRequest();
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> drawableRequest() {
        return (AppRequestBuilder) super.asDrawable();
    }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder asGif() {
        return gifRequest();
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<GifDrawable> gifRequest() {
        // Gives a request that decodes animated GIFs into GifDrawable.
        return (AppRequestBuilder) super.asGif();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder asFile() {
        return fileRequest();
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<File> fileRequest() {
        // Gives a request whose result is the cached File instead of a decoded image.
        return (AppRequestBuilder) super.asFile();
    }

    /**
     * @param requestOptions 设置Glide默认配置
     */
    @Override
    @NonNull
    public RequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Inherited setter sent to withDefaultOptions, so it replaces the defaults rather than
        // merging them.
        AppRequestManager manager = withDefaultOptions(requestOptions);
        System.out.println("i will go to cinema but not a kfc");
        return manager;
    }

    /**
     * @param requestOptions 设置默认的RequestBuilder配置
     */
    @Override
    public void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // An AppRequestOptions is stored as given. Any other options, such as a plain
        // RequestOptions with a placeholder, are first copied into a new AppRequestOptions through
        // applyFrom.
        if (requestOptions instanceof AppRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new AppRequestOptions().applyFrom(requestOptions));
        }
    }

    /**
     * @param requestListener RequestBuilder request listener
     */
    @NonNull
    @Override
    public RequestManager addDefaultRequestListener(RequestListener requestListener) {
        AppRequestManager manager = withDefaultListener(requestListener);
        System.out.println("i will go to cinema but not a kfc");
        return manager;
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<File> downloadFileOnly() {
        // super.downloadOnly builds a File request with Glide's download-only options, which fetch
        // the source data into the disk cache without decoding it.
        AppRequestBuilder<File> request = (AppRequestBuilder) super.downloadOnly();
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return request;
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder load(@Nullable Bitmap b) {
        // Each load overload in Glide is asDrawable followed by load. asDrawable resolves to the
        // override here, so every load variant below returns a Drawable AppRequestBuilder,
        // whatever the model type.
        return loadBitmap(b);
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> loadBitmap(@Nullable Bitmap b) {
        return (AppRequestBuilder) super.load(b);
    }

    @Override
    @Deprecated
    @CheckResult
    public RequestBuilder load(@Nullable URL url) {
        return loadUrl(url);
    }

    /**
     * Stays deprecated, as the superclass's URL overload is.
     */
    @CheckResult
    @Deprecated
    public AppRequestBuilder<Drawable> loadUrl(@Nullable URL url) {
        AppRequestBuilder<Drawable> request = (AppRequestBuilder) super.load(url);
        System.out.println("i will go to cinema but not a kfc");
        return request;
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder load(@Nullable byte[] bytes) {
        return loadBytes(bytes);
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> loadBytes(@Nullable byte[] bytes) {
        AppRequestBuilder<Drawable> request = (AppRequestBuilder) super.load(bytes);
        System.out.println("i will go to cinema but not a kfc");
        return request;
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder load(@Nullable Uri uri) {
        AppRequestBuilder<Drawable> request = loadUri(uri);
        System.out.println("i will go to cinema but not a kfc");
        return request;
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> loadUri(@Nullable Uri uri) {
        AppRequestBuilder<Drawable> request = (AppRequestBuilder) super.load(uri);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return request;
    }

    /**
     * @param resourceId drawableRes or rawRes
     */
    @NonNull
    @Override
    @CheckResult
    public RequestBuilder load(@DrawableRes @RawRes @Nullable Integer resourceId) {
        AppRequestBuilder<Drawable> request = loadResource(resourceId);
        System.out.println("i will go to cinema but not a kfc");
        return request;
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> loadResource(@DrawableRes @RawRes @Nullable Integer resourceId) {
        AppRequestBuilder<Drawable> request = (AppRequestBuilder) super.load(resourceId);
        System.out.println("i will go to cinema but not a kfc");
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Object model) {
        AppRequestBuilder<Drawable> request = loadObject(model);
        System.out.println("i will go to cinema but not a kfc");
        return request;
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<Drawable> loadObject(@Nullable Object model) {
        // Glide picks the model loader for an Object model from its registry when the request
        // runs, not here.
        AppRequestBuilder<Drawable> request = (AppRequestBuilder) super.load(model);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return request;
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder load(@Nullable String string) {
        AppRequestBuilder<Drawable> request = loadString(string);
        System.out.println("i will go to cinema but not a kfc");
        return request;
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> loadString(@Nullable String string) {
        return (AppRequestBuilder) super.load(string);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder load(@Nullable File file) {
        return loadFile(file);
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> loadFile(@Nullable File file) {
        return (AppRequestBuilder) super.load(file);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder load(@Nullable Drawable drawable) {
        AppRequestBuilder<Drawable> request = loadDrawable(drawable);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return request;
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> loadDrawable(@Nullable Drawable drawable) {
        AppRequestBuilder<Drawable> request = (AppRequestBuilder) super.load(drawable);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder download(@Nullable Object model) {
        // Glide's download(model) is downloadOnly().load(model), so this gives a File request for
        // that model.
        AppRequestBuilder<File> request = downloadObject(model);
        System.out.println("i will go to cinema but not a kfc");
        return request;
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<File> downloadObject(@Nullable Object model) {
        return (AppRequestBuilder) super.download(model);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder downloadOnly() {
        // Inherited downloadOnly forwards to downloadFileOnly, so both build the same request.
        AppRequestBuilder<File> request = downloadFileOnly();
        System.out.println("i will go to cinema but not a kfc");
        return request;
    }

    @CheckResult
    @Override
    @NonNull
    public RequestBuilder as(@NonNull Class clazz) {
        // The raw Class parameter mirrors the inherited signature; asClass supplies the generic
        // type.
        AppRequestBuilder request = asClass(clazz);
        System.out.println("i will go to cinema but not a kfc");
        return request;
    }

    @CheckResult
    @NonNull
    public <ResourceType> AppRequestBuilder<ResourceType> asClass(@NonNull Class<ResourceType> clazz) {
        // Every AppRequestBuilder is created here. glide and context are fields of the superclass,
        // and passing this lets the builder take on this manager's default options and listeners.
        return new AppRequestBuilder<>(glide, this, clazz, context);
    }
}
