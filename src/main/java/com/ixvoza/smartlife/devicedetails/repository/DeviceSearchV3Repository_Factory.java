/*
 * Produces DeviceSearchV3Repository instances wired with a DeviceV3Service, an SMAPIManager, a
 * MemorySingleValueStorage of DeviceSearchV3DTO and a DispatcherProvider. The constructor and
 * create only keep the providers. Get resolves all four in declaration order and passes them
 * through newInstance to the repository constructor.
 */
package com.ixvoza.smartlife.devicedetails.repository;

import com.ixvoza.smartlife.analytics.SMAPIManager;
import com.ixvoza.smartlife.cache.shared.MemorySingleValueStorage;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceSearchV3DTO;
import com.ixvoza.smartlife.network.v3.devices.service.DeviceV3Service;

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
public final class DeviceSearchV3Repository_Factory implements Factory<DeviceSearchV3Repository> {
  private final Provider<DeviceV3Service> serviceProvider;

  private final Provider<SMAPIManager> smapiManagerProvider;

  // Keyed on MemorySingleValueStorage<DeviceSearchV3DTO> exactly, so the storage must be bound
  // under that concrete generic type rather than a supertype.
  private final Provider<MemorySingleValueStorage<DeviceSearchV3DTO>> storageProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public DeviceSearchV3Repository_Factory(Provider<DeviceV3Service> serviceProvider,
      Provider<SMAPIManager> smapiManagerProvider,
      Provider<MemorySingleValueStorage<DeviceSearchV3DTO>> storageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.smapiManagerProvider = smapiManagerProvider;
    this.storageProvider = storageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeviceSearchV3Repository get() {
    // One value is taken from each provider per call, so repeated calls yield separate
    // repositories. Each one holds whatever instances the providers return at that moment.
    return newInstance(serviceProvider.get(), smapiManagerProvider.get(), storageProvider.get(), dispatcherProvider.get());
  }

  public static DeviceSearchV3Repository_Factory create(
      Provider<DeviceV3Service> serviceProvider, Provider<SMAPIManager> smapiManagerProvider,
      Provider<MemorySingleValueStorage<DeviceSearchV3DTO>> storageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DeviceSearchV3Repository_Factory(serviceProvider, smapiManagerProvider, storageProvider, dispatcherProvider);
  }

  // Direct construction path with no providers involved. Its argument order matches the four
  // fields.
  public static DeviceSearchV3Repository newInstance(DeviceV3Service service,
      SMAPIManager smapiManager, MemorySingleValueStorage<DeviceSearchV3DTO> storage,
      DispatcherProvider dispatcherProvider) {
    return new DeviceSearchV3Repository(service, smapiManager, storage, dispatcherProvider);
  }
}
