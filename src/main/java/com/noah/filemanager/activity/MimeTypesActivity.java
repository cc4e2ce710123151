package com.noah.filemanager.activity;

import java.io.File;
import java.util.List;

import unnamed.LookupHelper;

/**
 * The screen of one file type (the MIME type it is started with).
 */
public class MimeTypesActivity extends FileListActivity {

    @Override
    List<File> files() {
        return filesOfType(getIntent().getStringExtra(LookupHelper.decode("")));
    }
}
