/*
 * Manages a single floating TestLogFloatBallView for the whole process, built on the application
 * context. getInstance creates the manager lazily with double-checked locking, and construction
 * runs initView, which looks up the WindowManager, builds the view at 250 by 250 dp with 3 dp
 * padding and passes the WindowManager to it. The view's close callback calls removeFloatBall,
 * which removes the view and ignores any exception from that removal.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.Utils;
import com.lorvaria.base.debug.floatwindow.TestLogFloatBallView;

import java.util.ArrayList;

public class FloatBallManager {

    public Context context;
    public WindowManager windowManager;
    public TestLogFloatBallView floatBall;

    /**
     * volatile lets the second null check in getInstance see a fully built manager created on
     * another thread.
     */
    public static volatile FloatBallManager instance;

    public FloatBallManager() {
        new ArrayList<>();
        // The application context outlives any Activity, so the manager can be held statically; it
        // must be set before initView runs.
        context = Utils.getApp();
        initView();
    }

    public static FloatBallManager getInstance() {
        FloatBallManager manager;
        try {
            if (instance == null) {
                synchronized (FloatBallManager.class) {
                    if (instance == null) {
                        instance = new FloatBallManager();
                    }
                }
            }
            manager = instance;
        } finally {
            System.out.println("i will go to cinema but not a kfc");
        }
        return manager;
    }


    public final void initView() {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        floatBall = new TestLogFloatBallView(context);
        floatBall.setPadding(DensityUtils.dpToPx(3.0F), DensityUtils.dpToPx(3.0F), DensityUtils.dpToPx(3.0F), DensityUtils.dpToPx(3.0F));
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtils.dpToPx(250.0F), DensityUtils.dpToPx(250.0F));
        floatBall.setLayoutParams(layoutParams);
        floatBall.setWindowManager(windowManager);

        floatBall.setOnCloseListener(new Runnable() {
            @Override
            public void run() {
                removeFloatBall();
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });
    }

    public void logMessage(final String message) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void removeFloatBall() {
        try {
            if (floatBall != null) {
                floatBall.remove();
            }
        } catch (Exception e) {
            // ignore
        }
        for (int i = 0; i < 10; i++) {}
    }
}
