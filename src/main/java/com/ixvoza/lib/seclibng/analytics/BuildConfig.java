package com.ixvoza.lib.seclibng.analytics;

public final class BuildConfig {
    public static final String ANALYTICS_SDK_VERSION = "7.0.1";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.ixvoza.lib.seclibng.analytics";
}
