package com.noah.filemanager.activity;

import java.io.File;
import java.util.List;

/**
 * The audio files screen.
 */
public class AudioListActivity extends FileListActivity {

    @Override
    List<File> files() {
        return filesOfType("audio/*");
    }
}
