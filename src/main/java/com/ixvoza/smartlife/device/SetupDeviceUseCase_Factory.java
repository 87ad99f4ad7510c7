/*
 * Builds SetupDeviceUseCase objects from a device repository provider and a coroutine dispatcher
 * provider. get resolves both providers on each call and hands them to newInstance, which runs the
 * constructor.
 */
package com.ixvoza.smartlife.device;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;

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
public final class SetupDeviceUseCase_Factory implements Factory<SetupDeviceUseCase> {
  // The same DeviceRepository type is also injected into ProductUseCase and
  // RegisterPricePlanUseCase. Those consumers share one repository only if its binding is scoped.
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public SetupDeviceUseCase_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetupDeviceUseCase get() {
    // A new use case is created on every call. The repository is resolved first, then the
    // dispatcher.
    return newInstance(deviceRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SetupDeviceUseCase_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SetupDeviceUseCase_Factory(deviceRepositoryProvider, dispatcherProvider);
  }

  public static SetupDeviceUseCase newInstance(DeviceRepository deviceRepository,
      DispatcherProvider dispatcherProvider) {
    return new SetupDeviceUseCase(deviceRepository, dispatcherProvider);
  }
}
