/*
 * Stand-in for the ad SDK's (com.xm.ark) debug panel item that shows a title and a value to copy. The panel shows
 * the setting's value when the item is made and again whenever the item's update listener is called.
 */
package com.xm.ark.debugtools.model.subitem;

public class DebugModelItemCopyFac {

    public static class DebugModelItemCopy {
        public final ISettingCopy setting;
        /** the value the panel shows */
        public String shownValue;

        public DebugModelItemCopy(ISettingCopy setting) {
            this.setting = setting;
            shownValue = setting.defaultValue();
        }

        public UpdateListener getUpdateListener() {
            return () -> shownValue = setting.defaultValue();
        }

        public interface ISettingCopy {
            String showTitle();

            String defaultValue();
        }

        public interface UpdateListener {
            void update();
        }
    }
}
