package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The app's context wrapper: hands every call on to the context it wraps.
 */
public class BaseWrapper extends ContextWrapper {

    public BaseWrapper(Context base) {
        super(base);
    }
}
