package unnamed;

import com.lorvaria.base.CommonApp;

/**
 * Starts the app's modules: the router the screens open each other through.
 */
public class ModuleInitializer {

    public void init() {
        AppRuntime.getInstance().init(CommonApp.get().getContext());
    }
}
