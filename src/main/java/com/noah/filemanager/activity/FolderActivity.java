/*
 * Lists the regular files directly inside the folder whose path the starting intent carries as a
 * string extra.
 */
package com.noah.filemanager.activity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.LookupHelper;

/**
 * The screen of one folder's files.
 */
public class FolderActivity extends FileListActivity {

    @Override
    List<File> files() {
        List<File> files = new ArrayList<>();
        for (File file : new File(getIntent().getStringExtra(LookupHelper.decode(""))).listFiles()) {
            // Keeps plain files only. Subfolders are skipped, not searched.
            if (file.isFile()) {
                files.add(file);
            }
        }
        return files;
    }
}
