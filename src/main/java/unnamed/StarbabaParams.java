/*
 * The application fills a Builder through one setter per value; each setter returns the builder,
 * so calls chain in any order, and the last call for a field wins. build() wraps that same builder
 * instead of copying its fields. The only value read back is testMode, through isDebug; the class
 * gives no getter for the other fields. Because the instance keeps a reference to the builder, a
 * setTestMode call made after build() still changes what isDebug returns.
 */
package unnamed;

/**
 * The parameters the app starts its SDK parts with, built once by the application.
 */
public final class StarbabaParams {

    /**
     * The builder itself is the storage, and nothing is copied at build time.
     */
    private final Builder values;

    private StarbabaParams(Builder values) {
        this.values = values;
    }

    /** Test mode is the app's debug mode. */
    public boolean isDebug() {
        // False unless setTestMode(true) was called, because a boolean field defaults to false.
        return values.testMode;
    }

    /**
     * Every field starts at its Java default: null for strings and classes, 0 for ints, false for
     * booleans. No setter checks its argument.
     */
    public static final class Builder {

        private String appName;
        /**
         * The one field this class reads back, as isDebug.
         */
        private boolean testMode;
        /**
         * Stored as given; no range is checked.
         */
        private int netMode;
        private String productId;
        private String channel;
        private String appVersion;
        private String wxAppId;
        private String wxSecret;
        /**
         * The two server addresses are stored side by side; this class doesn't choose between them
         * by testMode.
         */
        private String saServerUrl;
        private String saTestServerUrl;
        private String crashAppId;
        private String appKey;
        /**
         * A resource id that stays 0 if never set, the same as an explicit 0.
         */
        private int appIcon;
        private String userAgreementUrl;
        private String privacyPolicyUrl;
        private String adAppId;
        private String adAppKey;
        private String pushAppId;
        private String pushAppKey;
        /**
         * Stored as Class objects, not instances, and null if not set.
         */
        private Class<?> mainActivity;
        private Class<?> splashActivity;
        private String mediationAppId;
        private String mediationAppKey;
        /**
         * Like every boolean here, false unless its setter was called with true.
         */
        private boolean reviewChannel;
        private boolean enableStatistics;
        private String appPackageName;
        private String extraConfig;
        private String extraParams;

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setNetMode(int netMode) {
            this.netMode = netMode;
            return this;
        }

        public Builder setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setWxAppId(String wxAppId) {
            this.wxAppId = wxAppId;
            return this;
        }

        public Builder setWxSecret(String wxSecret) {
            this.wxSecret = wxSecret;
            return this;
        }

        public Builder setSaServerUrl(String saServerUrl) {
            this.saServerUrl = saServerUrl;
            return this;
        }

        public Builder setSaTestServerUrl(String saTestServerUrl) {
            this.saTestServerUrl = saTestServerUrl;
            return this;
        }

        public Builder setCrashAppId(String crashAppId) {
            this.crashAppId = crashAppId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setAppIcon(int appIcon) {
            this.appIcon = appIcon;
            return this;
        }

        public Builder setUserAgreementUrl(String userAgreementUrl) {
            this.userAgreementUrl = userAgreementUrl;
            return this;
        }

        public Builder setPrivacyPolicyUrl(String privacyPolicyUrl) {
            this.privacyPolicyUrl = privacyPolicyUrl;
            return this;
        }

        public Builder setAdAppId(String adAppId) {
            this.adAppId = adAppId;
            return this;
        }

        public Builder setAdAppKey(String adAppKey) {
            this.adAppKey = adAppKey;
            return this;
        }

        public Builder setPushAppId(String pushAppId) {
            this.pushAppId = pushAppId;
            return this;
        }

        public Builder setPushAppKey(String pushAppKey) {
            this.pushAppKey = pushAppKey;
            return this;
        }

        public Builder setMainActivity(Class<?> mainActivity) {
            this.mainActivity = mainActivity;
            return this;
        }

        public Builder setSplashActivity(Class<?> splashActivity) {
            this.splashActivity = splashActivity;
            return this;
        }

        public Builder setMediationAppId(String mediationAppId) {
            this.mediationAppId = mediationAppId;
            return this;
        }

        public Builder setMediationAppKey(String mediationAppKey) {
            this.mediationAppKey = mediationAppKey;
            return this;
        }

        public Builder setReviewChannel(boolean reviewChannel) {
            this.reviewChannel = reviewChannel;
            return this;
        }

        public Builder setEnableStatistics(boolean enableStatistics) {
            this.enableStatistics = enableStatistics;
            return this;
        }

        public Builder setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
            return this;
        }

        public Builder setExtraConfig(String extraConfig) {
            this.extraConfig = extraConfig;
            return this;
        }

        public Builder setExtraParams(String extraParams) {
            this.extraParams = extraParams;
            return this;
        }

        /**
         * Each call shares the builder, so two builds from one builder see the same values,
         * including later changes.
         */
        public StarbabaParams build() {
            return new StarbabaParams(this);
        }
    }
}
