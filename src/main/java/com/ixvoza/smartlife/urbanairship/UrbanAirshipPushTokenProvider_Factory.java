/*
 * Dagger factory for UrbanAirshipPushTokenProvider, which takes no dependencies. create hands back
 * one shared factory, and get makes a new token provider on each call.
 */
package com.ixvoza.smartlife.urbanairship;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UrbanAirshipPushTokenProvider_Factory implements Factory<UrbanAirshipPushTokenProvider> {
  @Override
  public UrbanAirshipPushTokenProvider get() {
    return newInstance();
  }

  public static UrbanAirshipPushTokenProvider_Factory create() {
    return InstanceHolder.instance();
  }

  public static UrbanAirshipPushTokenProvider newInstance() {
    return new UrbanAirshipPushTokenProvider();
  }

  /**
   * The nested holder defers building INSTANCE until instance() first runs, and the JVM's
   * class-initialisation rules ensure it is built only once.
   */
  private static final class InstanceHolder {
    private static final UrbanAirshipPushTokenProvider_Factory INSTANCE = new UrbanAirshipPushTokenProvider_Factory();

    static UrbanAirshipPushTokenProvider_Factory instance() {
      return INSTANCE;
    }
  }
}
