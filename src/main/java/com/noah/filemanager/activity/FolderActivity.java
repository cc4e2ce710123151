package com.noah.filemanager.activity;

import android.app.Activity;

/**
 * The screen of one folder's files.
 */
public class FolderActivity extends Activity {
}
