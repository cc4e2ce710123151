package com.noah.filemanager.activity;

import com.lorvaria.base.bean.clean.RecentFile;
import com.lorvaria.cleaner.nature.viewmodel.NatureHomeViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The screen of all recent files.
 */
public class RecentFilesActivity extends FileListActivity {

    @Override
    List<File> files() {
        // The view model is made directly, not through a ViewModelProvider. refresh and
        // queryRecentFiles run in order on the main thread, so getValue already holds the list.
        NatureHomeViewModel model = new NatureHomeViewModel();
        model.refresh(this);
        model.queryRecentFiles();
        List<File> files = new ArrayList<>();
        for (RecentFile recentFile : model.getRecentFileLiveData().getValue()) {
            files.add(new File(recentFile.filePath));
        }
        return files;
    }
}
