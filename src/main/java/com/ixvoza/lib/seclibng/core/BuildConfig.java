package com.ixvoza.lib.seclibng.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ixvoza.lib.seclibng.core";
  public static final String BUILD_TYPE = "release";
  public static final String CORE_SDK_VERSION = "1.5.5";
}
