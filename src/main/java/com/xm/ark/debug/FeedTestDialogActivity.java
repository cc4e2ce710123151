/*
 * Dialog-styled screen launched through start() with an ad id extra. onCreate reads that id, shows
 * it in a label, and builds an AdWorker that renders into the fl_ad_container frame. The worker is
 * assigned to mAdWorker in the same expression that calls trackMPrepare, and load() and
 * trackMGet() follow. When loading ends, the listener copies the worker's debug message into the
 * text view, after first showing the ad on this screen if it loaded. onDestroy destroys and clears
 * the worker, and the close icon finishes the screen.
 */
package com.xm.ark.debug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.R;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.AdEventAdapter;
import unnamed.LookupHelper;

/**
 * Dialog-style screen that loads and shows a feed ad for the given id.
 */
public class FeedTestDialogActivity extends AppCompatActivity {

    /**
     * Set in onCreate and cleared in onDestroy, which is why the load callbacks check it for null
     * before using it.
     */
    private AdWorker mAdWorker;
    private TextView debugMessageTextView;

    /**
     * This LookupHelper key names the extra that carries the ad id, so onCreate must read the
     * extra with the same key.
     */
    public static void start(Context context, String adIds) {
        Intent intent = new Intent(context, FeedTestDialogActivity.class);
        intent.putExtra(LookupHelper.lookup(""), adIds);
        context.startActivity(intent);
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.scenead_activity_feed_test_dialog);
        debugMessageTextView = findViewById(R.id.debug_message);

        findViewById(R.id.iv_close).setOnClickListener(v -> onCloseClick(v));

        TextView testAdNum = findViewById(R.id.test_ad_num);

        // If the screen was started without the extra, adId is null. It then reaches the label,
        // shown as "null" by the concatenation, and the SceneAdRequest unchanged.
        String adId = getIntent().getStringExtra(LookupHelper.lookup(""));

        testAdNum.setText(LookupHelper.lookup("")+adId);

        FrameLayout mContainer = findViewById(R.id.fl_ad_container);
        AdWorkerParams params = new AdWorkerParams();
        // The frame is handed to the worker as its banner container, the view the ad is placed in
        // when shown.
        params.setBannerContainer(mContainer);

        (mAdWorker = new AdWorker(this, new SceneAdRequest(adId), params, new AdEventAdapter() {

            @Override
            public void onAdLoaded() {
                // The debug message is read after show() has been called on this screen.
                if (mAdWorker != null) {
                    mAdWorker.show(FeedTestDialogActivity.this);
                    debugMessageTextView.setText(mAdWorker.getDebugMessage());
                }
                if (3.0 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onAdFailed(String errorMsg) {
                super.onAdFailed(errorMsg);
                // A failed load shows no ad, but the debug message is still copied, so the text
                // view shows what the worker reports.
                if (mAdWorker != null) {
                    debugMessageTextView.setText(mAdWorker.getDebugMessage());
                }
                if (3.0 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onAdShowed() {
                super.onAdShowed();
                System.out.println("i will go to cinema but not a kfc");
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }


        })).trackMPrepare();
        // trackMPrepare runs on the new worker before load(). trackMGet runs as soon as the load()
        // call returns, not when the ad arrives.
        mAdWorker.load();
        mAdWorker.trackMGet();
        System.out.println("i will go to cinema but not a kfc");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Destroying and clearing the field ties the worker's lifetime to this screen. Any
        // callback that arrives later sees null and does nothing.
        if (mAdWorker != null) {
            mAdWorker.destroy();
            mAdWorker = null;
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        finish();
        // The click is reported to the Sensors Data tracker after finish(). Since finish() only
        // requests that the activity close, the view is still usable here.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
