/*
 * Checks that AppRequestManager hands out AppRequestBuilder instances for loads, bitmaps and
 * downloads, and that these builders carry the manager's default request options.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.RequestOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AppRequestManagerTest {

    @Test
    public void requestsAreTheAppsTypedBuildersWithItsDefaultOptions() {
        Context context = RuntimeEnvironment.getApplication();
        Lifecycle lifecycle = new Lifecycle() {
            // Calling onStart as soon as a listener is added means the manager counts as started
            // from construction onward.
            public void addListener(@NonNull LifecycleListener listener) { listener.onStart(); }
            public void removeListener(@NonNull LifecycleListener listener) { }
        };
        // Collections::emptySet supplies a request-manager tree with no descendants.
        AppRequestManager manager = new AppRequestManager(Glide.get(context), lifecycle, Collections::emptySet, context);
        manager.setDefaultRequestOptions(RequestOptions.overrideOf(7));

        RequestBuilder<?> request = manager.load("file:///sdcard/a.png");
        assertTrue(request instanceof AppRequestBuilder);
        // The override size 7 set as a default reaches the builder as its override width.
        assertEquals(7, request.getOverrideWidth());
        assertTrue(manager.asBitmap() instanceof AppRequestBuilder);
        assertTrue(manager.downloadOnly() instanceof AppRequestBuilder);
    }
}
