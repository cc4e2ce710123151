/*
 * Gives eight IAdListener callbacks empty bodies and keeps no state, so load, failure, show,
 * click, close, video and reward events are dropped unless a subclass overrides them.
 */
package unnamed;

import com.xm.ark.adcore.core.IAdListener;

/**
 * An ad listener that does nothing: callers override what they need.
 */
public class AdEventAdapter implements IAdListener {
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed(String msg) {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdShowFailed() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onVideoFinish() {
    }

    @Override
    public void onRewardFinish() {
    }
}
