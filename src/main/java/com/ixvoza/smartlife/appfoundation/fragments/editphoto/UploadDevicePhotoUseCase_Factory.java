/*
 * Creates UploadDevicePhotoUseCase objects for Dagger, each bound to the DeviceRepository the
 * stored provider returns. create stores that provider, get resolves it, and newInstance calls the
 * constructor. EditPhotoViewModel_Factory receives this use case through its own provider.
 */
package com.ixvoza.smartlife.appfoundation.fragments.editphoto;

import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadDevicePhotoUseCase_Factory implements Factory<UploadDevicePhotoUseCase> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public UploadDevicePhotoUseCase_Factory(Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public UploadDevicePhotoUseCase get() {
    // Each call builds a new use case; whether use cases share a repository depends only on the
    // provider's scope.
    return newInstance(deviceRepositoryProvider.get());
  }

  public static UploadDevicePhotoUseCase_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new UploadDevicePhotoUseCase_Factory(deviceRepositoryProvider);
  }

  public static UploadDevicePhotoUseCase newInstance(DeviceRepository deviceRepository) {
    return new UploadDevicePhotoUseCase(deviceRepository);
  }
}
