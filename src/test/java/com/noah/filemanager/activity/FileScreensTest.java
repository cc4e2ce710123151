/*
 * Walks the file-browsing screens the way a user reaches them: a tap on the home screen starts a
 * screen, and listsThenOpensFirst builds that screen from the started intent. It then compares the
 * names the screen lists and taps the first one, which must open that file with a view intent.
 * setUp writes five files with strictly increasing modification times and grants the home
 * fragment's permissions before launching. Together these fix both the recent-files order and the
 * list contents. The last test follows the opened intent into the content provider and checks the
 * name and size it reports.
 */
package com.noah.filemanager.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.cleaner.cleanupexpert.R;
import com.lorvaria.cleaner.nature.fragment.NatureHomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.LookupHelper;
import unnamed.ZFileManager;

/** The file screens, reached from the home screen as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class FileScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private FragmentActivity home;

    /** Storage: Download/a.txt, Download/notes (no extension, newest), Download/sub/d.txt, Pictures/b.png, Music/c.mp3. */
    @Before
    public void setUp() throws Exception {
        // Base time in milliseconds. Each file adds 60 000 before use, so d.txt gets base + 60
        // 000, then b.png, c.mp3 and a.txt follow, and notes gets base + 300 000 as the newest.
        long time = 1_700_000_000_000L;
        for (String path : new String[]{"Download/sub/d.txt", "Pictures/b.png", "Music/c.mp3", "Download/a.txt", "Download/notes"}) {
            File file = new File(Environment.getExternalStorageDirectory(), path);
            file.getParentFile().mkdirs();
            // Each file holds its own relative path as bytes, so c.mp3's size is the length of
            // "Music/c.mp3", which is 11.
            Files.write(file.toPath(), path.getBytes());
            file.setLastModified(time += 60_000);
        }
        // FileProvider keeps the storage root it first found in a static cache; each test has a storage of its own
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Field permissions = NatureHomeFragment.class.getDeclaredField("permissionList");
        permissions.setAccessible(true);
        // Granting before the home screen is built skips the permission dialog and lets recent
        // files load on launch.
        shadowOf(app).grantPermissions(((List<?>) permissions.get(new NatureHomeFragment())).toArray(new String[0]));
        home = (FragmentActivity) Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    private View homeLine(int list, int position) {
        // The item root is a RecyclerView child, and the line view is its first child.
        return ((ViewGroup) ((RecyclerView) home.findViewById(list)).getChildAt(position)).getChildAt(0);
    }

    /** Starts the screen the intent names, checks the names it lists, taps the first and hands back what was opened. */
    private Intent listsThenOpensFirst(Intent intent, String... names) throws Exception {
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // The screen's content root must itself be the ListView, or this cast fails.
        ListView list = (ListView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            shown.add(list.getAdapter().getItem(i));
        }
        // Adapter items are compared with equals against the name strings, in adapter order.
        assertEquals(Arrays.asList(names), shown);
        // Position 0 is the first listed name. No row view is passed, so the click relies only on
        // the list's item-click handling.
        list.performItemClick(null, 0, 0);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The opened file's URI ends in the tapped name, which ties the intent to the row.
        assertEquals(names[0], open.getData().getLastPathSegment());
        return open;
    }

    @Test
    public void imageCategoryListsImagesByWildcardType() throws Exception {
        ((View) homeLine(R.id.recycler_view, 0).getParent()).performClick();
        // The first category's tap starts the image list, which must hold only b.png.
        listsThenOpensFirst(shadowOf(app).getNextStartedActivity(), "b.png");
    }

    @Test
    public void folderScreenListsOnlyTheFilesOfTheRecentFilesFolder() throws Exception {
        homeLine(R.id.rv_home_recent_files, 0).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The folder screen gets the folder path as a string extra, read here with the same key
        // the app uses.
        List<String> names = Arrays.asList(new File(intent.getStringExtra(LookupHelper.decode(""))).list());
        assertTrue(names.contains("sub"));
        names = new ArrayList<>(names);
        // The subdirectory exists in the folder but must not be listed, since the screen shows
        // files only.
        names.remove("sub");
        listsThenOpensFirst(intent, names.toArray(new String[0]));
    }

    @Test
    public void recentFilesScreenListsNewestFirst() throws Exception {
        home.findViewById(R.id.tv_home_more_recent_files).performClick();
        // Newest first, which is the reverse of the write order in setUp.
        listsThenOpensFirst(shadowOf(app).getNextStartedActivity(), "notes", "a.txt", "c.mp3", "b.png", "d.txt");
    }

    @Test
    public void imageAndAudioScreensListTheirFiles() throws Exception {
        ImageFolderActivity.start(home);
        // start() launches from the home activity, so the intent is taken from that activity's
        // shadow rather than the application's.
        listsThenOpensFirst(shadowOf(home).getNextStartedActivity(), "b.png");
        listsThenOpensFirst(new Intent(home, AudioListActivity.class), "c.mp3");
    }

    @Test
    public void openedFileIsSharedAsReadableContentUri() throws Exception {
        Intent open = listsThenOpensFirst(new Intent(home, AudioListActivity.class), "c.mp3");
        Uri uri = open.getData();
        // Files are opened as content URIs under the file manager's configured authority rather
        // than as file paths.
        assertEquals("content", uri.getScheme());
        assertEquals(ZFileManager.getInstance().getConfiguration().authority, uri.getAuthority());
        assertEquals("audio/mpeg", open.getType());
        // Without the read-grant flag, the receiving app could not read the URI.
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (Cursor file = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals("c.mp3", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // The provider reports the display name and the byte size written in setUp, which is
            // 11.
            assertEquals("Music/c.mp3".length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
