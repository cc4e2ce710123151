/*
 * Drives the app's launcher activity under Robolectric and checks the home screen as a user sees
 * it: the category list, the storage-permission dialog, and what tapping categories, recent files
 * and other entries starts. setUp gives each test one text file, Download/a.txt. launch() finds
 * the launcher through the manifest rather than by class name. permit() grants or denies the home
 * fragment's own permission list. Tests that want the recent-files list filled must call it before
 * launching.
 */
package com.lorvaria.cleaner.nature.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.base.dialog.AskPermissionDialog;
import com.lorvaria.cleaner.cleanupexpert.R;
import com.noah.filemanager.activity.MimeTypesActivity;
import com.noah.filemanager.activity.RecentFilesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;


@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private File file;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps the storage root it first found in a static cache; each test has a storage of its own
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The only file on storage, so it is always the single recent file. Its content is four
        // bytes.
        file = new File(Environment.getExternalStorageDirectory(), "Download/a.txt");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "text".getBytes());
    }

    /** The activity the manifest starts the app with. */
    private FragmentActivity launch() throws Exception {
        // The launch intent comes from the manifest. Its component names the launcher, which is
        // loaded by name and must be a FragmentActivity, or asSubclass throws ClassCastException.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends FragmentActivity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(FragmentActivity.class);
        FragmentActivity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // setup() runs create, start and resume. Idling the main looper then runs the work the
        // screen posted, such as loading files, before any view is read.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** The permissions the home screen asks for, granted (true) or taken back. */
    @SuppressWarnings("unchecked")
    private void permit(boolean granted) throws Exception {
        Field field = NatureHomeFragment.class.getDeclaredField("permissionList");
        field.setAccessible(true);
        // permissionList is an instance field, so a throwaway fragment is built only to read it.
        // Granting or denying exactly these names matches what the home screen checks.
        String[] names = ((List<String>) field.get(new NatureHomeFragment())).toArray(new String[0]);
        if (granted) {
            shadowOf(app).grantPermissions(names);
        } else {
            shadowOf(app).denyPermissions(names);
        }
    }

    private static View line(FragmentActivity activity, int list, int position) {
        RecyclerView view = activity.findViewById(list);
        // Each RecyclerView child is an item root whose first child is the line view. The position
        // counts attached children, so that item must be laid out on screen.
        return ((ViewGroup) view.getChildAt(position)).getChildAt(0);
    }

    @Test
    public void launcherShowsHomeScreenWithCategories() throws Exception {
        FragmentActivity activity = launch();
        RecyclerView categories = activity.findViewById(R.id.recycler_view);
        // Five categories, the first labelled Images.
        assertEquals(5, categories.getAdapter().getItemCount());
        assertEquals("Images", ((TextView) line(activity, R.id.recycler_view, 0)).getText().toString());
    }

    @Test
    public void storagePermissionAskedOnceThenFilesLoad() throws Exception {
        FragmentActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Without the permission, the first launch shows the app's permission dialog and keeps the
        // recent-files section hidden.
        assertTrue(dialog instanceof AskPermissionDialog && dialog.isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.cl_home_recent_files).getVisibility());

        // The grant must come before the positive click, so the dialog finds the permission
        // already held. Idling afterwards lets the file list load.
        permit(true);
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_home_recent_files).getVisibility());
        // a.txt from setUp is the only recent file, so it sits at position 0.
        assertEquals("a.txt", ((TextView) line(activity, R.id.rv_home_recent_files, 0)).getText().toString());

        // After denying and launching again, no new dialog may appear, so the latest dialog is
        // still the first one. Exactly one toast has been shown in this test.
        permit(false);
        launch();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void tapsOpenTheirScreens() throws Exception {
        permit(true);
        // Granted before launch, so the recent-files list is filled when the taps happen.
        FragmentActivity activity = launch();
        ((View) line(activity, R.id.recycler_view, 2).getParent()).performClick();
        // The click goes to the item root, the parent of the line view, and the third category
        // opens MimeTypesActivity. getNextStartedActivity removes the intent it returns, so each
        // later check sees only what its own tap started.
        assertEquals(MimeTypesActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        line(activity, R.id.rv_home_recent_files, 0).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The recent file opens through a view intent whose data ends in the file's name.
        assertEquals("a.txt", open.getData().getLastPathSegment());

        activity.findViewById(R.id.tv_home_more_recent_files).performClick();
        assertEquals(RecentFilesActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.ll_store).performClick();
        // The store entry starts no activity, so the queue of started activities is empty.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
