package unnamed;

/**
 * The image loader the home screen gives {@link ZFileManager}.
 */
public class ZFileImageLoader {
}
