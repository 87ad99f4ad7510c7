/*
 * Creates DefaultDeviceRepository instances from four collaborators: a DeviceV3Service, a
 * MediaGatewayUploadService, a Storage of Device and a DispatcherProvider. The constructor or the
 * static create captures the providers. Each get call asks every provider for a value, in field
 * order, and forwards the values to newInstance.
 */
package com.ixvoza.smartlife.devicedetails.repository;

import com.ixvoza.smartlife.cache.shared.Storage;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device;
import com.ixvoza.smartlife.network.media.MediaGatewayUploadService;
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
public final class DefaultDeviceRepository_Factory implements Factory<DefaultDeviceRepository> {
  private final Provider<DeviceV3Service> serviceProvider;

  private final Provider<MediaGatewayUploadService> mediaGatewayUploadServiceProvider;

  // The binding key is the full parameterized type Storage<Device>, so a binding for a Storage of
  // another element type does not satisfy this provider.
  private final Provider<Storage<Device>> storageProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public DefaultDeviceRepository_Factory(Provider<DeviceV3Service> serviceProvider,
      Provider<MediaGatewayUploadService> mediaGatewayUploadServiceProvider,
      Provider<Storage<Device>> storageProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.mediaGatewayUploadServiceProvider = mediaGatewayUploadServiceProvider;
    this.storageProvider = storageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DefaultDeviceRepository get() {
    // Each call requests values from all four providers. Whether the new repository shares them
    // with earlier ones depends on how those providers are bound.
    return newInstance(serviceProvider.get(), mediaGatewayUploadServiceProvider.get(), storageProvider.get(), dispatcherProvider.get());
  }

  // Static equivalent of the constructor, taking the same four providers in the same order.
  public static DefaultDeviceRepository_Factory create(Provider<DeviceV3Service> serviceProvider,
      Provider<MediaGatewayUploadService> mediaGatewayUploadServiceProvider,
      Provider<Storage<Device>> storageProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new DefaultDeviceRepository_Factory(serviceProvider, mediaGatewayUploadServiceProvider, storageProvider, dispatcherProvider);
  }

  public static DefaultDeviceRepository newInstance(DeviceV3Service service,
      MediaGatewayUploadService mediaGatewayUploadService, Storage<Device> storage,
      DispatcherProvider dispatcherProvider) {
    return new DefaultDeviceRepository(service, mediaGatewayUploadService, storage, dispatcherProvider);
  }
}
