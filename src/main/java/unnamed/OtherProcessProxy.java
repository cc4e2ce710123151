package unnamed;

import android.app.Application;

/** The proxy of the app's other processes. */
public class OtherProcessProxy extends BaseProxy {

    public OtherProcessProxy(Application application) {
        super(application);
    }
}
