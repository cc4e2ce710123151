/* Stand-in for the ad SDK's (com.xm.ark) debug panel item that edits a value: the setting the panel drives. */
package com.xm.ark.debugtools.model.subitem;

import android.content.Context;

public class DebugModelItemEditFac {

    public static class DebugModelItemEdit {

        public abstract static class ISettingEditAdapter {
            public abstract String showTitle();

            public abstract String defaultValue();

            /** The panel hands over the typed value; true when the setting took it. */
            public abstract boolean onChangeValue(Context context, String value);
        }
    }
}
