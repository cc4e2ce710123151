/* Stand-in for the ad SDK's (com.xm.ark) debug panel item that switches something on or off: the setting it drives. */
package com.xm.ark.debugtools.model.subitem;

import android.content.Context;

public class DebugModelItemSwitchFac {

    public static class DebugModelItemSwitch {

        public interface ISettingSwitch {
            String showTitle();

            boolean defaultValue();

            void onChangeValue(Context context, boolean isChecked);

            boolean canClick();
        }
    }
}
