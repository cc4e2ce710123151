package unnamed;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;

import java.io.File;

/**
 * The image loader's disk cache: UIL's, in the given folder.
 */
public class DiskCache extends UnlimitedDiskCache {

    public DiskCache(File cacheDir) {
        super(cacheDir);
    }
}
