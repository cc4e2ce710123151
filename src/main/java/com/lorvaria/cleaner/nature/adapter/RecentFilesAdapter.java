/*
 * Shows each recent file as the last segment of its path. For example, /sdcard/Download/a.pdf is
 * shown as a.pdf.
 */
package com.lorvaria.cleaner.nature.adapter;

import android.widget.TextView;

import com.lorvaria.base.bean.clean.RecentFile;

import java.io.File;
import java.util.List;

/**
 * The recent files of the home screen, by name.
 */
public class RecentFilesAdapter extends HomeListAdapter<RecentFile> {

    public RecentFilesAdapter(List<RecentFile> data) {
        super(data);
    }

    @Override
    CharSequence text(TextView view, RecentFile item) {
        return new File(item.filePath).getName();
    }
}
