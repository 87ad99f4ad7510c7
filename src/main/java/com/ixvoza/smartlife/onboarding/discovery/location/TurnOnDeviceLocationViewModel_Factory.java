/*
 * Supplies TurnOnDeviceLocationViewModel to Dagger. The view model takes no constructor arguments,
 * so the factory holds no providers and a single shared factory instance is enough.
 */
package com.ixvoza.smartlife.onboarding.discovery.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("ALL")
public final class TurnOnDeviceLocationViewModel_Factory implements Factory<TurnOnDeviceLocationViewModel> {
  @Override
  public TurnOnDeviceLocationViewModel get() {
    return newInstance();
  }

  public static TurnOnDeviceLocationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get() calls this on every request, so each call yields a distinct view model object even
   * though create() reuses one factory.
   */
  public static TurnOnDeviceLocationViewModel newInstance() {
    return new TurnOnDeviceLocationViewModel();
  }

  private static final class InstanceHolder {
    private static final TurnOnDeviceLocationViewModel_Factory INSTANCE = new TurnOnDeviceLocationViewModel_Factory();
  }
}
