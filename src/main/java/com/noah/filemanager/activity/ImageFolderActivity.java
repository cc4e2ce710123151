package com.noah.filemanager.activity;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.List;

/**
 * The image folders screen.
 */
public class ImageFolderActivity extends FileListActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ImageFolderActivity.class));
    }

    @Override
    List<File> files() {
        return filesOfType("image/*");
    }
}
