/*
 * Defines DEFAULT as 0 and calls NativeLoader.load when the class first initializes.
 */
package unnamed;

public class ConstantsHolder {

    /**
     * 默认
     */
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        NativeLoader.load("");
    }
}
