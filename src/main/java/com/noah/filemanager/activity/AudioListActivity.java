package com.noah.filemanager.activity;

import android.app.Activity;

/**
 * The audio files screen.
 */
public class AudioListActivity extends Activity {
}
