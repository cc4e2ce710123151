package unnamed;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The app's Glide request options, as Glide's annotation processor generates them (GlideOptions).
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {

    @NonNull
    @CheckResult
    public AppRequestOptions applyFrom(@NonNull BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.apply(options);
    }
}
