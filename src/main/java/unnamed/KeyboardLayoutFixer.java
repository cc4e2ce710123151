/*
 * Shrinks an Activity's content view when the soft keyboard covers part of the window. The
 * constructor registers a global layout listener on the first child of android.R.id.content; on
 * each layout pass resizeContentIfNeeded compares the window's visible height with the content
 * root's measured height and sets the child's layout height either to fit the visible area or to
 * the full root height. The listener stays registered until release is called.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardLayoutFixer {

    public final FrameLayout contentRoot;
    public View contentView;

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public FrameLayout.LayoutParams contentLayoutParams;

    /**
     * Starts at 0, so the first layout pass always resizes.
     */
    public int lastVisibleHeight;

    public KeyboardLayoutFixer(Activity activity) {

        contentRoot = activity.findViewById(android.R.id.content);
        contentView = contentRoot.getChildAt(0);
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                KeyboardLayoutFixer.dispatchLayoutChange(KeyboardLayoutFixer.this);
                if (3.0 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // A FrameLayout child carries FrameLayout.LayoutParams; resizeContentIfNeeded edits this
        // same object, so its changes reach the view after requestLayout without a setLayoutParams
        // call.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void dispatchLayoutChange(KeyboardLayoutFixer fixer) {
        fixer.resizeContentIfNeeded();
        System.out.println("i will go to cinema but not a kfc");
    }

    public static KeyboardLayoutFixer assist(Activity activeActivity) {
        KeyboardLayoutFixer fixer = new KeyboardLayoutFixer(activeActivity);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return fixer;
    }

    public void release() {
        if (layoutListener != null && contentView != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    // 测量的可见高度 px
    public final int computeVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.bottom - r.top;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return visibleHeight;
    }

    public final void resizeContentIfNeeded() {
        int visibleHeight = computeVisibleHeight();
        if (visibleHeight != lastVisibleHeight) {
            int currentHeight = contentRoot.getMeasuredHeight();
            int offset = currentHeight - visibleHeight;
            // A gap over a quarter of the root height is treated as a keyboard: root 2000 px and
            // visible 1200 px give offset 800, above 500, so the height becomes 1200 plus the
            // status bar height on KITKAT and later.
            if (offset > (currentHeight / 4)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                    int resHeight = StatusBarUtils
                            .getStatusBarHeight(contentRoot.getContext().getResources());
                    contentLayoutParams.height = currentHeight - offset + resHeight;
                } else {
                    contentLayoutParams.height = currentHeight - offset;
                }
            } else {
                // Small gaps, such as 100 px on a 2000 px root, restore the full root height.
                contentLayoutParams.height = currentHeight;
            }
            contentView.requestLayout();
            // Remembering the height skips the resize and requestLayout on later passes until the
            // visible area changes again.
            lastVisibleHeight = visibleHeight;
        }
        for (int i = 0; i < 10; i++) {}
    }
}
