package com.ixvoza.smartlife.curve;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.ixvoza.smartlife.curve";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "store";

  public static final boolean VAA_ADDON_BUNDLE_UPSELL = false;

  public static final boolean MOCKS_ENABLED = false;

  public static final boolean CHECK_FOR_UPDATES = true;

  public static final String SECLIB_VERSION_NAME = "7.0.1";

  public static final boolean FEATURE_ALTERNATIVE_PAYMENTS = false;

  public static final boolean FEATURE_DEVICE_CATALOG_FOR_TESTING = false;

  public static final boolean FEATURE_CERTIFICATE_BROKER_SCOPE = false;

  public static final boolean FEATURE_KIDSWATCH_VOICE_MESSAGE = false;

  public static final boolean FEATURE_APP_VERSION_FRAGMENT = false;

  public static final boolean FEATURE_WATCH_POWER_STATUS_WARNING = false;

  public static final boolean FEATURE_ESIM_KYC_REROUTE = false;

  public static final boolean FEATURE_V_BIKE = true;

  public static final boolean FEATURE_EMERGENCY_CONTACTS = false;
}
