package unnamed;

/**
 * The event listener the home screen gives {@link ZFileManager}.
 */
public class ZFileEventListener {
}
