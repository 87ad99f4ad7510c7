// Stand-in for Urban Airship's com.urbanairship.AirshipConfigOptions (urbanairship-core):
// only the builder setters the app uses, and the key/secret choice by production flag.
package com.urbanairship;

import android.util.Log;

public class AirshipConfigOptions {
    public final String appKey;
    public final String appSecret;
    public final boolean inProduction;
    public final int notificationIcon;
    public final int logLevel;
    public final boolean isPromptForPermissionOnUserNotificationsEnabled;

    private AirshipConfigOptions(Builder b) {
        inProduction = b.inProduction;
        appKey = inProduction ? b.productionAppKey : b.developmentAppKey;
        appSecret = inProduction ? b.productionAppSecret : b.developmentAppSecret;
        logLevel = inProduction ? b.productionLogLevel : b.developmentLogLevel;
        notificationIcon = b.notificationIcon;
        isPromptForPermissionOnUserNotificationsEnabled = b.promptForPermission;
    }

    /**
     * Checks key and secret. The real SDK refuses to take off without them; this stand-in has no
     * backend to talk to, so it only logs the problem and returns false.
     */
    public boolean validate() {
        String mode = inProduction ? "production" : "development";
        // Any non-empty key and secret pass here; the real SDK also checks their form and throws
        // IllegalArgumentException instead of returning false.
        boolean valid = appKey != null && !appKey.isEmpty() && appSecret != null && !appSecret.isEmpty();
        if (!valid) Log.e("UALib", "AirshipConfigOptions: missing " + mode + " app key or secret");
        return valid;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String developmentAppKey, developmentAppSecret, productionAppKey, productionAppSecret;
        private boolean inProduction;
        private int notificationIcon;
        private int developmentLogLevel = Log.DEBUG;
        private int productionLogLevel = Log.ERROR;
        private boolean promptForPermission = true;

        public Builder setNotificationIcon(int icon) { notificationIcon = icon; return this; }
        public Builder setInProduction(boolean inProduction) { this.inProduction = inProduction; return this; }
        public Builder setDevelopmentAppKey(String key) { developmentAppKey = key; return this; }
        public Builder setDevelopmentAppSecret(String secret) { developmentAppSecret = secret; return this; }
        public Builder setProductionAppKey(String key) { productionAppKey = key; return this; }
        public Builder setProductionAppSecret(String secret) { productionAppSecret = secret; return this; }
        public Builder setDevelopmentLogLevel(int level) { developmentLogLevel = level; return this; }
        public Builder setProductionLogLevel(int level) { productionLogLevel = level; return this; }
        public Builder setIsPromptForPermissionOnUserNotificationsEnabled(boolean enabled) { promptForPermission = enabled; return this; }
        public AirshipConfigOptions build() { return new AirshipConfigOptions(this); }
    }
}
