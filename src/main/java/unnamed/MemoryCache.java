package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

/**
 * The image loader's memory cache: UIL's LRU cache holding an eighth of the app's heap (the large heap if asked).
 */
public class MemoryCache extends LruMemoryCache {

    public MemoryCache(boolean largeHeap, Context context) {
        super(size(largeHeap, context));
    }

    private static int size(boolean largeHeap, Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return (largeHeap ? am.getLargeMemoryClass() : am.getMemoryClass()) * 1024 * 1024 / 8;
    }
}
