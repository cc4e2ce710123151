/*
 * An immutable value made through a fluent Builder. Each setter stores one field and returns the
 * same builder for chaining. build() copies the builder's four fields into a new LaunchConfig,
 * whose getters return them unchanged. Nothing is checked: unset fields keep Java defaults, which
 * are null for the strings and the activity and 0 for the icon.
 */
package unnamed;

/**
 * What the keep-alive notification shows: the app's name, a tip, the icon, and the activity a tap opens.
 */
public final class LaunchConfig {

    private final String appName;
    private final String tip;
    private final int icon;
    private final Class<?> startActivity;

    /**
     * The fields are copied here, so setter calls made on the builder afterwards don't change a
     * config that was already built.
     */
    private LaunchConfig(Builder builder) {
        appName = builder.appName;
        tip = builder.tip;
        icon = builder.icon;
        startActivity = builder.startActivity;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getAppName() {
        return appName;
    }

    public String getTip() {
        return tip;
    }

    public int getIcon() {
        return icon;
    }

    public Class<?> getStartActivity() {
        return startActivity;
    }

    public static final class Builder {

        private String appName;
        private String tip;
        private int icon;
        private Class<?> startActivity;

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setTip(String tip) {
            this.tip = tip;
            return this;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setStartActivity(Class<?> startActivity) {
            this.startActivity = startActivity;
            return this;
        }

        /**
         * Can be called repeatedly; each call takes a separate snapshot of the builder's current
         * values.
         */
        public LaunchConfig build() {
            return new LaunchConfig(this);
        }
    }
}
