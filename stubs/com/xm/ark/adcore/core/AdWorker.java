/*
 * Stand-in for the ad SDK's (com.xm.ark) ad worker, which no registry serves. No network: a load answers on the main
 * thread with an ad, or with an error for a position listed in NO_FILL. show puts the ad into the params' container,
 * or into a dialog over the activity; a tap on the ad is a click, dismissing the dialog a close.
 */
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xm.ark.base.common.ad.SceneAdRequest;

import java.util.HashSet;
import java.util.Set;

public class AdWorker {
    /** Positions this stand-in refuses: their loads answer with an error. */
    public static final Set<String> NO_FILL = new HashSet<>();

    private final SceneAdRequest request;
    private final AdWorkerParams params;
    private IAdListener listener;
    private boolean loaded;
    private String state = "not loaded";

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params, IAdListener listener) {
        this.request = request;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        state = "loading";
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            loaded = !NO_FILL.contains(request.getAdPosition());
            if (loaded) {
                state = "loaded";
                listener.onAdLoaded();
            } else {
                state = "failed: no fill for position " + request.getAdPosition();
                listener.onAdFailed(state);
            }
        });
    }

    public void show(Activity activity) {
        IAdListener l = listener;
        if (l == null || !loaded || activity == null) {
            state = "show failed, " + state;
            if (l != null) {
                l.onAdShowFailed();
            }
            return;
        }
        loaded = false;
        TextView ad = new TextView(activity);
        ad.setText("ad for position " + request.getAdPosition());
        ad.setOnClickListener(v -> l.onAdClicked());
        ViewGroup container = params == null ? null : params.getBannerContainer();
        if (container != null) {
            container.addView(ad);
        } else {
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(ad);
            dialog.setOnDismissListener(d -> l.onAdClosed());
            dialog.show();
        }
        state = "shown";
        l.onAdShowed();
    }

    public void destroy() {
        listener = null;
        state = "destroyed";
    }

    public String getDebugMessage() {
        return "position " + request.getAdPosition() + ": " + state;
    }

    /** Statistics calls of the SDK: the stand-in sends no statistics. */
    public void trackMPrepare() {
    }

    public void trackMGet() {
    }
}
