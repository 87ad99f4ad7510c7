/*
 * Builds EditProfileRepository instances from four providers: the v3 device service, the
 * device-sharing service, an in-memory store of DeviceShares, and a dispatcher provider. The
 * constructor only keeps the providers; each get call resolves all four in that order and passes
 * them to newInstance, which calls the repository constructor. Nothing is cached, so each get
 * gives a new repository.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.repository;

import com.ixvoza.smartlife.cache.shared.MemoryStorage;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.network.sharedevices.ShareDevicesService;
import com.ixvoza.smartlife.network.v3.devices.service.DeviceV3Service;
import com.ixvoza.smartlife.shareddevices.DeviceShares;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditProfileRepository_Factory implements Factory<EditProfileRepository> {
  private final Provider<DeviceV3Service> devicesV3ServiceProvider;

  private final Provider<ShareDevicesService> shareServiceProvider;

  /**
   * Provides a MemoryStorage typed to DeviceShares; the type argument is part of the binding, so a
   * storage of another element type cannot satisfy it.
   */
  private final Provider<MemoryStorage<DeviceShares>> sharesStorageProvider;

  /**
   * Supplies the DispatcherProvider given as the repository's last constructor argument.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public EditProfileRepository_Factory(Provider<DeviceV3Service> devicesV3ServiceProvider,
      Provider<ShareDevicesService> shareServiceProvider,
      Provider<MemoryStorage<DeviceShares>> sharesStorageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.devicesV3ServiceProvider = devicesV3ServiceProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.sharesStorageProvider = sharesStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EditProfileRepository get() {
    // All four providers are resolved in constructor order on each call before the repository is
    // created.
    return newInstance(devicesV3ServiceProvider.get(), shareServiceProvider.get(), sharesStorageProvider.get(), dispatcherProvider.get());
  }

  public static EditProfileRepository_Factory create(
      Provider<DeviceV3Service> devicesV3ServiceProvider,
      Provider<ShareDevicesService> shareServiceProvider,
      Provider<MemoryStorage<DeviceShares>> sharesStorageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new EditProfileRepository_Factory(devicesV3ServiceProvider, shareServiceProvider, sharesStorageProvider, dispatcherProvider);
  }

  /**
   * Builds the repository directly from resolved dependencies, passing them through unchanged in
   * the order the constructor expects.
   */
  public static EditProfileRepository newInstance(DeviceV3Service devicesV3Service,
      ShareDevicesService shareService, MemoryStorage<DeviceShares> sharesStorage,
      DispatcherProvider dispatcherProvider) {
    return new EditProfileRepository(devicesV3Service, shareService, sharesStorage, dispatcherProvider);
  }
}
