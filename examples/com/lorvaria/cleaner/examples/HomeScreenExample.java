/*
 * Robolectric test that starts the manifest's application, then builds CleanerADStartActivity
 * through create, start and resume, and prints what the home screen's views hold. Reading order
 * matters: the main looper is drained first, so the views are read only after start-up work posted
 * to it has run.
 */
package com.lorvaria.cleaner.examples;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.cleaner.cleanupexpert.R;
import com.lorvaria.cleaner.launch.CleanerADStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android would (the manifest's application, then its launcher activity) and prints what the home
 * screen shows. Run: mvn -B -ntp test -Dtest=HomeScreenExample
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenExample {

    @Test
    public void showHomeScreen() {
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        CleanerADStartActivity activity = Robolectric.buildActivity(CleanerADStartActivity.class).setup().get();
        // Runs whatever is still queued on the paused main looper, so work posted during start-up
        // is done before any view is read.
        shadowOf(getMainLooper()).idle();
        RecyclerView categories = activity.findViewById(R.id.recycler_view);
        // getChildCount counts only the rows laid out. Each row is taken as a ViewGroup whose
        // first child is the TextView, which is the row shape HomeListAdapter builds.
        for (int i = 0; i < categories.getChildCount(); i++) {
            System.out.println("category: " + ((TextView) ((ViewGroup) categories.getChildAt(i)).getChildAt(0)).getText());
        }
        boolean recent = activity.findViewById(R.id.cl_home_recent_files).getVisibility() == View.VISIBLE;
        System.out.println("recent files block: " + (recent ? "shown" : "hidden"));
        // getLatestDialog gives null when no dialog was created, which the null check turns into
        // "not shown".
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("storage permission dialog: " + (dialog != null && dialog.isShowing() ? "shown" : "not shown"));
    }
}
