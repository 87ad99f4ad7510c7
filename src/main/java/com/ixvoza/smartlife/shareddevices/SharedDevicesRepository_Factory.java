/*
 * Supplies SharedDevicesRepository instances to Dagger from four providers: the share-devices
 * network service, a memory store of DeviceShareableAsset values, a memory store of DeviceShares
 * values and a dispatcher provider. The scope metadata records javax.inject.Singleton, yet get()
 * itself builds a new repository on each call. Keeping one instance is left to whatever component
 * holds this factory. The two storage providers differ only by their type argument, which is what
 * keeps them from being swapped.
 */
package com.ixvoza.smartlife.shareddevices;

import com.ixvoza.smartlife.cache.shared.MemoryStorage;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.network.sharedevices.ShareDevicesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the singleton scope for the component. This class does no caching of its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedDevicesRepository_Factory implements Factory<SharedDevicesRepository> {
  private final Provider<ShareDevicesService> serviceProvider;

  private final Provider<MemoryStorage<DeviceShareableAsset>> shareableAssetStorageProvider;

  private final Provider<MemoryStorage<DeviceShares>> sharesStorageProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public SharedDevicesRepository_Factory(Provider<ShareDevicesService> serviceProvider,
      Provider<MemoryStorage<DeviceShareableAsset>> shareableAssetStorageProvider,
      Provider<MemoryStorage<DeviceShares>> sharesStorageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.shareableAssetStorageProvider = shareableAssetStorageProvider;
    this.sharesStorageProvider = sharesStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SharedDevicesRepository get() {
    // The order here is service, asset storage, shares storage, dispatcher, which differs from the
    // other repository factories, where the dispatcher comes first.
    return newInstance(serviceProvider.get(), shareableAssetStorageProvider.get(), sharesStorageProvider.get(), dispatcherProvider.get());
  }

  public static SharedDevicesRepository_Factory create(
      Provider<ShareDevicesService> serviceProvider,
      Provider<MemoryStorage<DeviceShareableAsset>> shareableAssetStorageProvider,
      Provider<MemoryStorage<DeviceShares>> sharesStorageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // create only stores the four providers. Each is resolved later, inside get().
    return new SharedDevicesRepository_Factory(serviceProvider, shareableAssetStorageProvider, sharesStorageProvider, dispatcherProvider);
  }

  /**
   * Static path that builds the repository from already-resolved dependencies, with the same
   * argument order as the constructor.
   */
  public static SharedDevicesRepository newInstance(ShareDevicesService service,
      MemoryStorage<DeviceShareableAsset> shareableAssetStorage,
      MemoryStorage<DeviceShares> sharesStorage, DispatcherProvider dispatcherProvider) {
    return new SharedDevicesRepository(service, shareableAssetStorage, sharesStorage, dispatcherProvider);
  }
}
