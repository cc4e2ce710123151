package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Listens to the downloads of a Pangle worker's ad.
 */
public class AppDownloadListener implements TTAppDownloadListener {

    public AppDownloadListener(AdSourceWorker worker) {
    }
}
