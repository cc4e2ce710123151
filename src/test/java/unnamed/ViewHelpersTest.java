/*
 * Robolectric checks of view helpers on an activity. They cover finding the activity behind a
 * context and the keyboard fixer resizing content to the visible frame. They also cover the
 * floating ball added to and removed from the window manager, and a presentation on a second
 * display. setUp initialises Utils with the application, then creates and sets up a fresh activity
 * before each test.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.widget.TextView;
import android.view.View;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class ViewHelpersTest {

    private Activity activity;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void findsTheActivityAboveAContextOrElseTheTopActivity() {
        // A ContextWrapper around the activity is unwrapped back to it.
        assertSame(activity, ViewUtils.findActivity(new ContextWrapper(activity), 3));
        // The application has no activity above it, so the helper falls back to the top activity,
        // which is the one setUp created.
        assertSame(activity, ViewUtils.findActivity(activity.getApplication(), 3));
    }

    @Test
    public void keyboardFixerFitsTheContentToTheVisibleHeight() {
        int[] visible = {0};
        // The view reports a visible frame 100 wide and visible[0] tall, so the test sets how much
        // height a keyboard would leave.
        View content = new View(activity) {
            @Override
            public void getWindowVisibleDisplayFrame(Rect rect) { rect.set(0, 0, 100, visible[0]); }
        };
        activity.setContentView(content);
        KeyboardLayoutFixer fixer = KeyboardLayoutFixer.assist(activity);
        int height = fixer.contentRoot.getMeasuredHeight();
        // At half the measured height, a global layout makes the fixer set the content to the
        // visible height plus the status bar; for example, measured 800 gives 400 plus the bar.
        visible[0] = height / 2;
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(height / 2 + StatusBarUtils.getStatusBarHeight(activity.getResources()), fixer.contentLayoutParams.height);
        // At full visible height the content goes back to the measured height, with no status bar
        // added.
        visible[0] = height;
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(height, fixer.contentLayoutParams.height);
    }

    @Test
    public void floatBallShowsInTheWindowUntilClosed() {
        // getInstance alone must already have added the ball to the window; a click on its first
        // child then removes it.
        FloatBallManager manager = FloatBallManager.getInstance();
        ShadowWindowManagerImpl window = Shadow.extract(manager.windowManager);
        assertTrue(window.getViews().contains(manager.floatBall));
        manager.floatBall.getChildAt(0).performClick();
        assertFalse(window.getViews().contains(manager.floatBall));
    }

    @Test
    public void presentationShowsItsTextOnTheSecondDisplay() {
        // Adds a 400 by 300 dp display; after show, the presentation's content frame must be a
        // ViewGroup whose first child is a TextView.
        int id = ShadowDisplayManager.addDisplay("w400dp-h300dp");
        SecondaryDisplayPresentation presentation = new SecondaryDisplayPresentation(activity,
                activity.getSystemService(DisplayManager.class).getDisplay(id));
        presentation.show();
        assertTrue(presentation.isShowing());
        assertTrue(presentation.findViewById(android.R.id.content) instanceof android.view.ViewGroup);
        assertTrue(((android.view.ViewGroup) presentation.findViewById(android.R.id.content)).getChildAt(0) instanceof TextView);
    }
}
