package com.noah.filemanager.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The image folders screen.
 */
public class ImageFolderActivity extends Activity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ImageFolderActivity.class));
    }
}
