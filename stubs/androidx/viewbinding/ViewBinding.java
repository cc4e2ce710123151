/*
 * Stand-in for androidx.viewbinding's ViewBinding (the build-time view binding library's runtime interface, which
 * no registry here serves): a generated binding hands out its layout's root view.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
