package unnamed;

import android.app.Application;

/** The proxy of the app's main process. */
public class MainProcessProxy extends BaseProxy {

    public MainProcessProxy(Application application) {
        super(application);
    }
}
