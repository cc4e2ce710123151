package unnamed;

import android.os.Environment;

import androidx.fragment.app.Fragment;

import com.zp.z_file.content.ZFileBean;
import com.zp.z_file.content.ZFileConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Scans the storage with {@link ZFileManager}'s configuration and hands the files found on.
 */
public final class FileScanHelper {

    public interface Callback<T> {
        void on(T value);
    }

    private FileScanHelper() {
    }

    /** Scans for the fragment's screen and hands the scan's files to the callback. */
    public static void scan(Fragment fragment, Callback<List<File>> callback) {
        callback.on(files());
    }

    /** Hands the files of a scan on as file beans. */
    public static void onResult(List<File> files, Callback<List<ZFileBean>> callback) {
        List<ZFileBean> beans = new ArrayList<>();
        for (File file : files) {
            beans.add(new ZFileBean(file.getName(), file.getPath(), file.length()));
        }
        callback.on(beans);
    }

    /** The storage's files the configuration lets in: no deeper than its depth, no more than its count. */
    public static List<File> files() {
        List<File> files = new ArrayList<>();
        walk(Environment.getExternalStorageDirectory(), ZFileManager.getInstance().getConfiguration(), 0, files);
        return files;
    }

    private static void walk(File folder, ZFileConfiguration configuration, int depth, List<File> files) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (files.size() >= configuration.maxCount) {
                return;
            }
            if (child.isDirectory()) {
                if (depth < configuration.maxDepth) {
                    walk(child, configuration, depth + 1, files);
                }
            } else if (child.getName().endsWith(configuration.fileFilter)) {
                files.add(child);
            }
        }
    }
}
