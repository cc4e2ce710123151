/*
 * Subclasses Glide's RequestBuilder without adding behaviour, so each request it builds works like
 * a plain one; the package-private constructor limits creation to code in this package.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The app's Glide request, as Glide's annotation processor generates it (GlideRequest).
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    AppRequestBuilder(@NonNull Glide glide, @NonNull RequestManager manager, @NonNull Class<TranscodeType> transcodeClass,
                      @NonNull Context context) {
        super(glide, manager, transcodeClass, context);
    }
}
