/*
 * Constructs FetchDeviceDetailsUseCase from four collaborators: the device repository, the device
 * catalog repository, the avatar repository and the network utilities. The graph registers the
 * factory through create(), which only stores the four providers. Each get() resolves them left to
 * right and passes the results to newInstance(), which calls the constructor. No use case is
 * cached between calls.
 */
package com.ixvoza.smartlife.dashboard.tracker.usecases;

import com.ixvoza.smartlife.avatar.AvatarRepository;
import com.ixvoza.smartlife.devicecatalog.DeviceCatalogRepository;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;
import com.ixvoza.smartlife.network.di.deps.INetworkUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchDeviceDetailsUseCase_Factory implements Factory<FetchDeviceDetailsUseCase> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider;

  private final Provider<AvatarRepository> avatarRepositoryProvider;

  /**
   * Typed as the INetworkUtils interface, so the binding that feeds this provider decides the
   * concrete implementation.
   */
  private final Provider<INetworkUtils> networkUtilsProvider;

  public FetchDeviceDetailsUseCase_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider,
      Provider<AvatarRepository> avatarRepositoryProvider,
      Provider<INetworkUtils> networkUtilsProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.deviceCatalogRepositoryProvider = deviceCatalogRepositoryProvider;
    this.avatarRepositoryProvider = avatarRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public FetchDeviceDetailsUseCase get() {
    // Resolution follows the constructor order: device, catalog, avatar, then network utilities.
    // An exception from one stops the remaining lookups and leaves nothing constructed.
    return newInstance(deviceRepositoryProvider.get(), deviceCatalogRepositoryProvider.get(), avatarRepositoryProvider.get(), networkUtilsProvider.get());
  }

  public static FetchDeviceDetailsUseCase_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider,
      Provider<AvatarRepository> avatarRepositoryProvider,
      Provider<INetworkUtils> networkUtilsProvider) {
    return new FetchDeviceDetailsUseCase_Factory(deviceRepositoryProvider, deviceCatalogRepositoryProvider, avatarRepositoryProvider, networkUtilsProvider);
  }

  /**
   * The parameter order here sets the order in which get() must pass its resolved values.
   */
  public static FetchDeviceDetailsUseCase newInstance(DeviceRepository deviceRepository,
      DeviceCatalogRepository deviceCatalogRepository, AvatarRepository avatarRepository,
      INetworkUtils networkUtils) {
    return new FetchDeviceDetailsUseCase(deviceRepository, deviceCatalogRepository, avatarRepository, networkUtils);
  }
}
