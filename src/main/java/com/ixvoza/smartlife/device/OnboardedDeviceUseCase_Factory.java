/*
 * Builds OnboardedDeviceUseCase objects from a dispatcher provider, an onboarded-device repository
 * provider and an in-memory single-value storage that holds an OnboardedDevice. create captures
 * the providers. get resolves them in that order and constructs the use case through newInstance.
 * Instances from this factory feed IdentifyingDeviceUseCase_Factory.
 */
package com.ixvoza.smartlife.device;

import com.ixvoza.smartlife.cache.shared.MemorySingleValueStorage;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.data.devicedetails.v3.device.OnboardedDevice;
import com.ixvoza.smartlife.devicedetails.repository.OnboardedDeviceRepository;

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
public final class OnboardedDeviceUseCase_Factory implements Factory<OnboardedDeviceUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<OnboardedDeviceRepository> onboardedDeviceRepositoryProvider;

  // The full generic type is part of Dagger's binding key. Only a binding for
  // MemorySingleValueStorage of OnboardedDevice satisfies this provider, not storage for another
  // value type. Whether separate use cases share one storage depends on that binding's scope.
  private final Provider<MemorySingleValueStorage<OnboardedDevice>> storageProvider;

  public OnboardedDeviceUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<OnboardedDeviceRepository> onboardedDeviceRepositoryProvider,
      Provider<MemorySingleValueStorage<OnboardedDevice>> storageProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.onboardedDeviceRepositoryProvider = onboardedDeviceRepositoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public OnboardedDeviceUseCase get() {
    // A new use case is built on every call. If the storage binding is scoped, every such use case
    // sees the same stored OnboardedDevice.
    return newInstance(dispatcherProvider.get(), onboardedDeviceRepositoryProvider.get(), storageProvider.get());
  }

  public static OnboardedDeviceUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<OnboardedDeviceRepository> onboardedDeviceRepositoryProvider,
      Provider<MemorySingleValueStorage<OnboardedDevice>> storageProvider) {
    return new OnboardedDeviceUseCase_Factory(dispatcherProvider, onboardedDeviceRepositoryProvider, storageProvider);
  }

  // Direct construction path for callers that hold the three dependencies. Parameters follow the
  // constructor's positional order.
  public static OnboardedDeviceUseCase newInstance(DispatcherProvider dispatcherProvider,
      OnboardedDeviceRepository onboardedDeviceRepository,
      MemorySingleValueStorage<OnboardedDevice> storage) {
    return new OnboardedDeviceUseCase(dispatcherProvider, onboardedDeviceRepository, storage);
  }
}
