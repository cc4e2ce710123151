package unnamed;

/**
 * Loads the app's native libraries; a library that can't be loaded is logged, so the caller's class stays usable.
 */
public final class NativeLoader {

    private NativeLoader() {
    }

    public static void load(String name) {
        try {
            System.loadLibrary(name);
        } catch (UnsatisfiedLinkError e) {
            LogHelper.log("native library " + name + " not loaded: " + e.getMessage());
        }
    }
}
