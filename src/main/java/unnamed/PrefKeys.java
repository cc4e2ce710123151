package unnamed;

/**
 * Keys of {@link PrefUtils}.
 */
public final class PrefKeys {

    /** The storage permission was asked for once. */
    public static final String ASK_PERMISSION = "ask_permission";

    private PrefKeys() {
    }
}
