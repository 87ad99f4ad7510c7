/*
 * Supplies UnlockDeviceFragment instances through Dagger's Factory interface, from one provider
 * for the repository and one for the router. get asks both providers for a value on each call and
 * passes them to the injected constructor through newInstance, so every call yields a new
 * fragment. create only wraps the two providers. newInstance builds a fragment from values the
 * caller already has.
 */
package com.ixvoza.smartlife.devicedetails.ui.unlockdevice;

import com.ixvoza.smartlife.devicedetails.repository.DeviceDetailsRepository;
import com.ixvoza.smartlife.devicedetails.updated.DeviceDetailsRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnlockDeviceFragment_Factory implements Factory<UnlockDeviceFragment> {
  private final Provider<DeviceDetailsRepository> deviceDetailsRepositoryProvider;

  private final Provider<DeviceDetailsRouter> deviceDetailsRouterProvider;

  public UnlockDeviceFragment_Factory(
      Provider<DeviceDetailsRepository> deviceDetailsRepositoryProvider,
      Provider<DeviceDetailsRouter> deviceDetailsRouterProvider) {
    this.deviceDetailsRepositoryProvider = deviceDetailsRepositoryProvider;
    this.deviceDetailsRouterProvider = deviceDetailsRouterProvider;
  }

  @Override
  public UnlockDeviceFragment get() {
    // The argument order must match the constructor: repository first, then router.
    return newInstance(deviceDetailsRepositoryProvider.get(), deviceDetailsRouterProvider.get());
  }

  public static UnlockDeviceFragment_Factory create(
      Provider<DeviceDetailsRepository> deviceDetailsRepositoryProvider,
      Provider<DeviceDetailsRouter> deviceDetailsRouterProvider) {
    return new UnlockDeviceFragment_Factory(deviceDetailsRepositoryProvider, deviceDetailsRouterProvider);
  }

  public static UnlockDeviceFragment newInstance(DeviceDetailsRepository deviceDetailsRepository,
      DeviceDetailsRouter deviceDetailsRouter) {
    return new UnlockDeviceFragment(deviceDetailsRepository, deviceDetailsRouter);
  }
}
