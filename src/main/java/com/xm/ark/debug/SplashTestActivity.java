/*
 * Test screen that loads one splash ad into a full-screen container. The ad id comes from the
 * intent that start builds. onCreate creates the AdWorker with a listener that shows the ad once
 * it loads and closes the screen if loading fails. Only then does it call load. onDestroy destroys
 * the worker.
 */
package com.xm.ark.debug;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.AdEventAdapter;

/**
 * Test screen that loads the splash ad of the given id into its container and shows it.
 */
public class SplashTestActivity extends Activity {

    private static final String EXTRA_AD_ID = "ad_id";
    private AdWorker adWorker;

    public static void start(Context context, String adId) {
        context.startActivity(new Intent(context, SplashTestActivity.class).putExtra(EXTRA_AD_ID, adId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        AdWorkerParams params = new AdWorkerParams();
        // The container is handed over as the place the ad renders into.
        params.setBannerContainer(container);
        // The listener refers to adWorker, which is assigned here before load is called.
        adWorker = new AdWorker(this, new SceneAdRequest(getIntent().getStringExtra(EXTRA_AD_ID)), params, new AdEventAdapter() {
            @Override
            public void onAdLoaded() {
                adWorker.show(SplashTestActivity.this);
            }

            @Override
            public void onAdFailed(String msg) {
                // A failed load closes the screen, and that leads on to onDestroy.
                finish();
            }
        });
        adWorker.load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the worker when the screen goes away, whether the ad was shown or not.
        adWorker.destroy();
    }
}
