package unnamed;

import android.app.Application;

/**
 * The application's work for one kind of process; ready once created.
 */
public abstract class BaseProxy {

    protected final Application application;
    private boolean ready;

    protected BaseProxy(Application application) {
        this.application = application;
    }

    public void onCreate() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }
}
