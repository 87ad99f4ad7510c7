package com.ixvoza.smartlife.vbikenavigation;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.ixvoza.smartlife.vbikenavigation";
  public static final String BUILD_TYPE = "release";
  public static final String SECLIB_VERSION_NAME = "7.0.1";
  public static final boolean FEATURE_V_BIKE = Boolean.parseBoolean("true");
  public static final boolean FEATURE_APP_VERSION_FRAGMENT = Boolean.parseBoolean("false");
  public static final boolean FEATURE_DEVICE_CATALOG_FOR_TESTING = Boolean.parseBoolean("false");
  public static final boolean MOCKS_ENABLED = Boolean.parseBoolean("false");
  public static final boolean CHECK_FOR_UPDATES = Boolean.parseBoolean("true");
  public static final boolean FEATURE_ALTERNATIVE_PAYMENTS = Boolean.parseBoolean("false");
  public static final boolean FEATURE_CERTIFICATE_BROKER_SCOPE = Boolean.parseBoolean("false");
  public static final boolean FEATURE_WATCH_POWER_STATUS_WARNING = Boolean.parseBoolean("false");
  public static final boolean FEATURE_EMERGENCY_CONTACTS = Boolean.parseBoolean("false");
  public static final boolean FEATURE_ESIM_KYC_REROUTE = Boolean.parseBoolean("false");
  public static final boolean VAA_ADDON_BUNDLE_UPSELL = Boolean.parseBoolean("false");
  public static final boolean FEATURE_KIDSWATCH_VOICE_MESSAGE = Boolean.parseBoolean("false");
  // Field from product flavor: store
  public static final String FLAVOR = "store";
}
