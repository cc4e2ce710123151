package unnamed;

/**
 * The helper that stands for the code's hidden strings. Each string stays as the code gives it: no table, no decoding.
 */
public final class LookupHelper {

    private LookupHelper() {
    }

    public static String lookup(String value) {
        return value;
    }

    public static String decode(String value) {
        return value;
    }
}
