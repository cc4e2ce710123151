/* Stand-in for the Pangle ad SDK's app-download listener: the stand-in serves no download ads, so calls none of it. */
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
}
