/*
 * Runs each ad-source worker through load, show, click and close with a main-looper idle between
 * steps. A recording listener collects the callback names in the order they were heard. Static
 * NO_FILL sets make chosen ids fail to load, so failure paths can be checked: falling through to
 * the next loader, recording the failure message and reason, and giving up without an activity.
 * The interstitial adapter's mute option and bidding results are checked through its logs.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.xm.ark.adcore.ad.data.PositionConfigBean.PositionConfigItem;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.IAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdWorkersTest {
    private final List<String> heard = new ArrayList<>();
    /**
     * Dynamic proxy that appends each called method's name to heard and returns null for every
     * call.
     */
    private final IAdListener listener = (IAdListener) Proxy.newProxyInstance(IAdListener.class.getClassLoader(),
            new Class<?>[]{IAdListener.class}, (p, m, a) -> heard.add(m.getName()) ? null : null);
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AdSource source = new AdSource("test");

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** loads, shows, taps the ad and closes it */
    private void loadShowClickClose(AdSourceWorker worker) {
        worker.loadAd();
        idle();
        worker.doShow(activity);
        idle();
        // The shown ad's dialog is the latest one. Clicking its first content child stands for
        // tapping the ad, and dismissing it triggers the close callback.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        dialog.dismiss();
        idle();
    }

    @Test
    public void pangleInterstitialLoadsShowsClicksCloses() {
        loadShowClickClose(new TTInteractionAdWorker(activity, source, new PositionConfigItem("1", "tt1"), listener, null, "r"));
        assertEquals(asList("onAdLoaded", "onAdShowed", "onAdClicked", "onAdClosed"), heard);
    }

    @Test
    public void pangleLoadErrorGoesToNextSourceAndIsRecorded() {
        TTAdNative.NO_FILL.add("tt2");
        TTInteractionAdWorker worker = new TTInteractionAdWorker(activity, source, new PositionConfigItem("1", "tt2"), listener, null, "r");
        // When the first worker fails to load, loading passes to nextLoader, whose success is the
        // only callback heard.
        worker.nextLoader = new InterstitialAdAdapter(activity, source, new PositionConfigItem("1", "gdt0"), listener, null, "r");
        worker.loadAd();
        idle();
        assertEquals(asList("onAdLoaded"), heard);
        // The failure message starts with the position id, the source id and the error code.
        assertTrue(worker.loadFailMessage, worker.loadFailMessage.startsWith("1 tt2 20001"));
    }

    @Test
    public void interstitialAdapterShowsMutedAndHearsBiddingResults() {
        PositionConfigItem item = new PositionConfigItem("1", "gdt1");
        // A muted value of 1 turns on both mute options, which the adapter logs twice during load
        // and show.
        item.muted = 1;
        InterstitialAdAdapter adapter = new InterstitialAdAdapter(activity, source, item, listener, null, "r");
        loadShowClickClose(adapter);
        adapter.biddingPrice = 300;
        adapter.notifyWin();
        adapter.notifyLoss("csj", 500);
        assertEquals(asList("onAdLoaded", "onAdShowed", "onAdClicked", "onAdClosed"), heard);
        String muted = "video option: autoPlayMuted=true detailPageMuted=true";
        // A win logs the bidding price. A loss logs the winning price, a 1, and the winner's name.
        assertEquals(asList(muted, muted, "win 300", "loss 500 1 csj"), ShadowLog.getLogsForTag("UnifiedInterstitialAD")
                .stream().map(l -> l.msg).collect(Collectors.toList()));
    }

    @Test
    public void interstitialAdapterWithoutActivityGivesUpThePosition() {
        InterstitialAdAdapter adapter = new InterstitialAdAdapter(activity.getApplication(), source, new PositionConfigItem("1", "gdt2"), listener, null, "r");
        // With an application context instead of an activity, the load fails at once, without
        // waiting for any posted work.
        adapter.loadAd();
        assertEquals(asList("onAdFailed"), heard);
        assertTrue(adapter.loadFailMessage.startsWith("1 gdt2"));
    }

    @Test
    public void fullScreenVideoFinishesAndRewardsOnClose() {
        loadShowClickClose(new TencentInterstitialAd(activity, source, new PositionConfigItem("1", "gdt3"), listener, null, "r"));
        // The full-screen video reports its finish and reward around the click, and its close
        // comes last.
        assertEquals(asList("onAdLoaded", "onAdShowed", "onVideoFinish", "onAdClicked", "onRewardFinish", "onAdClosed"), heard);
    }

    @Test
    public void fullScreenNoAdBidsNothingAndIsRecorded() {
        UnifiedInterstitialAD.NO_FILL.add("gdt4");
        TencentInterstitialAd ad = new TencentInterstitialAd(activity, source, new PositionConfigItem("1", "gdt4"), listener, null, "r");
        ad.loadAd();
        idle();
        assertEquals(asList("onAdFailed"), heard);
        // Reason 3 and code 5004 are what a no-fill load records for this id.
        assertEquals(3, ad.loadFailReason);
        assertTrue(ad.loadFailMessage.startsWith("1 gdt4 5004"));
    }
}
