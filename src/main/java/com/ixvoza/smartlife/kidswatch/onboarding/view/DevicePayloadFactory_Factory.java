/*
 * Builds DevicePayloadFactory objects for Dagger by taking a PayloadImageInfoFactory from the
 * injected provider on each get() call and passing it to the constructor. The static create()
 * wraps a provider in a new factory, while newInstance() builds directly from a dependency the
 * caller already holds.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class DevicePayloadFactory_Factory implements Factory<DevicePayloadFactory> {
  /**
   * Asked once per get(). Whether repeated calls share one PayloadImageInfoFactory depends on how
   * this provider is bound.
   */
  private final Provider<PayloadImageInfoFactory> payloadImageInfoFactoryProvider;

  public DevicePayloadFactory_Factory(
      Provider<PayloadImageInfoFactory> payloadImageInfoFactoryProvider) {
    this.payloadImageInfoFactoryProvider = payloadImageInfoFactoryProvider;
  }

  @Override
  public DevicePayloadFactory get() {
    return newInstance(payloadImageInfoFactoryProvider.get());
  }

  public static DevicePayloadFactory_Factory create(
      Provider<PayloadImageInfoFactory> payloadImageInfoFactoryProvider) {
    return new DevicePayloadFactory_Factory(payloadImageInfoFactoryProvider);
  }

  public static DevicePayloadFactory newInstance(
      PayloadImageInfoFactory payloadImageInfoFactory) {
    return new DevicePayloadFactory(payloadImageInfoFactory);
  }
}
