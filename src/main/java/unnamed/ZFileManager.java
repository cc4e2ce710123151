/*
 * A process-wide singleton holding the file manager's three settings. Each setter replaces the
 * previous value. getConfiguration returns null until setConfiguration has been called. The image
 * loader and the event listener are stored, but this class has no getters for them.
 */
package unnamed;

import com.zp.z_file.content.ZFileConfiguration;

/**
 * The file manager's setup: its image loader, its configuration (read by {@link FileScanHelper}) and its event listener.
 */
public final class ZFileManager {

    /**
     * Created eagerly when the class loads.
     */
    private static final ZFileManager INSTANCE = new ZFileManager();

    private ZFileImageLoader imageLoader;
    private ZFileConfiguration configuration;
    private ZFileEventListener eventListener;

    public static ZFileManager getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(ZFileImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public ZFileConfiguration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(ZFileConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setEventListener(ZFileEventListener eventListener) {
        this.eventListener = eventListener;
    }
}
