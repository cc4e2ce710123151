/*
 * Robolectric test that drives each of the three ad-source workers through one full cycle on a
 * bare activity: load, show, tap and close the shown dialog, then destroy. One AdSource is shared
 * by all three. Each worker gets its own listener and placement, so the printed callbacks are
 * tagged with the worker's class name. The main looper is drained after each step, so callbacks
 * posted by one step are printed before the next step runs.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.xm.ark.adcore.ad.data.PositionConfigBean.PositionConfigItem;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.IAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;

/**
 * Does the ad SDK's part as host of the ad-source workers: creates each of the three for an activity, loads and
 * shows its ad, taps and closes it, printing what the listener hears.
 * Run: mvn -B -ntp -o test -Dtest=AdsExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AdsExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSource source = new AdSource("example");
        for (String name : new String[]{"TTInteractionAdWorker", "InterstitialAdAdapter", "TencentInterstitialAd"}) {
            // A dynamic proxy stands in for IAdListener. Every callback prints its method name and
            // its first argument, if it has any, and returns null.
            IAdListener listener = (IAdListener) Proxy.newProxyInstance(IAdListener.class.getClassLoader(),
                    new Class<?>[]{IAdListener.class}, (p, m, a) -> {
                        System.out.println(name + " listener: " + m.getName() + (a == null ? "" : " " + a[0]));
                        return null;
                    });
            PositionConfigItem item = new PositionConfigItem("100", name + "-placement");
            // Picks the worker by name prefix: "TT" gives TTInteractionAdWorker, "Inter" gives
            // InterstitialAdAdapter, and anything else gives TencentInterstitialAd.
            AdSourceWorker worker = name.startsWith("TT") ? new TTInteractionAdWorker(activity, source, item, listener, null, "1")
                    : name.startsWith("Inter") ? new InterstitialAdAdapter(activity, source, item, listener, null, "1")
                    : new TencentInterstitialAd(activity, source, item, listener, null, "1");
            worker.loadAd();
            shadowOf(Looper.getMainLooper()).idle();
            worker.doShow(activity);
            shadowOf(Looper.getMainLooper()).idle();
            // Takes the dialog most recently created as the one doShow put up. Clicking the first
            // child of its content view acts as the user's tap, and dismiss acts as the close.
            Dialog ad = ShadowDialog.getLatestDialog();
            ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
            ad.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
            worker.destroy();
        }
    }
}
