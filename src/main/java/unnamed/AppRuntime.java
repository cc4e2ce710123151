package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.noah.filemanager.activity.FolderActivity;
import com.noah.filemanager.activity.RecentFilesActivity;

import java.io.File;

/**
 * The app's runtime, set up at app start: the application context and the router to the file screens.
 */
public final class AppRuntime {

    private static final AppRuntime INSTANCE = new AppRuntime();

    private final Router router = new Router();
    private Context context;

    public static AppRuntime getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Router getRouter() {
        return router;
    }

    /** The file's MIME type, from its name's extension; null when unknown. */
    public static String mimeType(File file) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
    }

    public final class Router {

        public Class<? extends Activity> getFolderActivity() {
            return FolderActivity.class;
        }

        public Class<? extends Activity> getRecentFilesActivity() {
            return RecentFilesActivity.class;
        }

        /**
         * Opens the file in an app that shows its type, through the system's chooser if asked: shared as a content Uri
         * under the file manager's authority, with read permission granted.
         */
        public void openFile(String path, boolean chooser) {
            File file = new File(path);
            String type = mimeType(file);
            Uri uri = FileProvider.getUriForFile(context, ZFileManager.getInstance().getConfiguration().authority, file);
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (chooser) {
                intent = Intent.createChooser(intent, null);
            }
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
