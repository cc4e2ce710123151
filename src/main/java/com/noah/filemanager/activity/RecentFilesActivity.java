package com.noah.filemanager.activity;

import android.app.Activity;

/**
 * The screen of all recent files.
 */
public class RecentFilesActivity extends Activity {
}
