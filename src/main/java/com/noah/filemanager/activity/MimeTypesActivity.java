package com.noah.filemanager.activity;

import android.app.Activity;

/**
 * The screen of one file type (the MIME type it is started with).
 */
public class MimeTypesActivity extends Activity {
}
