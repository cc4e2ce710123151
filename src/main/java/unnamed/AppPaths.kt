package unnamed

import com.lorvaria.base.CommonApp
import java.io.File

/**
 * Where the app keeps its files.
 */
object AppPaths {

    /** The image loader's disk cache, in the app's cache folder. */
    val imageCacheDir: String
        get() = File(CommonApp.get().context.cacheDir, "images").path
}
