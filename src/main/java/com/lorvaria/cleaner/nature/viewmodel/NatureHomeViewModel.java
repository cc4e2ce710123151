/*
 * ViewModel that publishes two LiveData lists for the home screen. The first is a fixed list of
 * five MIME categories. The second is up to ten newest files, taken from the last scan. refresh
 * stores a scan from FileScanHelper, and queryRecentFiles reads only that stored scan. Callers
 * must therefore call refresh before queryRecentFiles to see current files.
 */
package com.lorvaria.cleaner.nature.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvaria.base.bean.clean.RecentFile;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.nature.bean.ItemBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.FileScanHelper;

/**
 * The home screen's data: the file categories, and the recent files of the storage once it may be read.
 */
public class NatureHomeViewModel extends ViewModel {

    /**
     * Upper bound on how many recent files are published.
     */
    private static final int RECENT_FILES = 10;

    private final MutableLiveData<List<ItemBean>> mDatas = new MutableLiveData<>();
    private final MutableLiveData<List<RecentFile>> recentFiles = new MutableLiveData<>();
    /**
     * Starts empty, so queryRecentFiles before any refresh publishes an empty list.
     */
    private List<File> files = Collections.emptyList();

    public MutableLiveData<List<ItemBean>> getMDatas() {
        return mDatas;
    }

    public MutableLiveData<List<RecentFile>> getRecentFileLiveData() {
        return recentFiles;
    }

    public void createListRefreshData() {
        mDatas.setValue(Arrays.asList(
                new ItemBean("image/*", R.string.category_images),
                new ItemBean("audio/*", R.string.category_audio),
                new ItemBean("video/*", R.string.category_videos),
                new ItemBean("text/*", R.string.category_documents),
                new ItemBean("application/vnd.android.package-archive", R.string.category_apps)));
    }

    /** Reads the files of the storage again (the file manager's scan). */
    public void refresh(Context context) {
        // Replaces the held scan. Nothing is published until queryRecentFiles runs.
        files = FileScanHelper.files();
    }

    /** Lists the files last changed, newest first. */
    public void queryRecentFiles() {
        List<File> sorted = new ArrayList<>(files);
        // Sorts a copy, newest lastModified first. The held scan keeps its own order.
        Collections.sort(sorted, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<RecentFile> list = new ArrayList<>();
        // Takes the first ten, or fewer if the scan is smaller. Three files give three entries.
        for (File file : sorted.subList(0, Math.min(RECENT_FILES, sorted.size()))) {
            String name = file.getName();
            // The type is the text after the last dot, in lower case. Photo.JPG gives jpg,
            // archive.tar.gz gives gz, and a name with no dot gives an empty type.
            String type = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1).toLowerCase();
            File folder = file.getParentFile();
            list.add(new RecentFile(type, folder.getName(), folder.getPath(), file.getPath()));
        }
        // setValue must be called on the main thread, so queryRecentFiles is bound to it as well.
        recentFiles.setValue(list);
    }
}
