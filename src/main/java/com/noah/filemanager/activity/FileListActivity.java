package com.noah.filemanager.activity;

import android.app.Activity;
import android.content.ClipDescription;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppRuntime;
import unnamed.FileScanHelper;

/**
 * The file screens' shared list: one line per file, by name; a tap opens the file through the app's router.
 */
abstract class FileListActivity extends Activity {

    /** The files the screen lists. */
    abstract List<File> files();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<File> files = files();
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) ->
                AppRuntime.getInstance().getRouter().openFile(files.get(position).getPath(), false));
        setContentView(list);
    }

    /** The storage's files (the file manager's scan) whose MIME type matches the given one, image/* style wildcards included. */
    static List<File> filesOfType(String mimeType) {
        List<File> files = new ArrayList<>();
        for (File file : FileScanHelper.files()) {
            String type = AppRuntime.mimeType(file);
            if (type != null && ClipDescription.compareMimeTypes(type, mimeType)) {
                files.add(file);
            }
        }
        return files;
    }
}
