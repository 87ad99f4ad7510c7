/*
 * Dagger factory for CustomizeDeviceViewModel. It holds providers for the photo upload use case
 * and the device repository, and resolves both each time an instance is requested.
 */
package com.ixvoza.smartlife.devicedetails.ui.customization;

import com.ixvoza.smartlife.appfoundation.fragments.editphoto.UploadDevicePhotoUseCase;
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
public final class CustomizeDeviceViewModel_Factory implements Factory<CustomizeDeviceViewModel> {
  private final Provider<UploadDevicePhotoUseCase> uploadDevicePhotoUseCaseProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  // Only stores the providers. No values are fetched until get is called.
  public CustomizeDeviceViewModel_Factory(
      Provider<UploadDevicePhotoUseCase> uploadDevicePhotoUseCaseProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.uploadDevicePhotoUseCaseProvider = uploadDevicePhotoUseCaseProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public CustomizeDeviceViewModel get() {
    // Each call returns a new view model. The use case is fetched before the repository, matching
    // the constructor order.
    return newInstance(uploadDevicePhotoUseCaseProvider.get(), deviceRepositoryProvider.get());
  }

  // Static creation hook, equivalent to the constructor.
  public static CustomizeDeviceViewModel_Factory create(
      Provider<UploadDevicePhotoUseCase> uploadDevicePhotoUseCaseProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new CustomizeDeviceViewModel_Factory(uploadDevicePhotoUseCaseProvider, deviceRepositoryProvider);
  }

  // Constructs directly from resolved dependencies. get passes its provider results through here.
  public static CustomizeDeviceViewModel newInstance(
      UploadDevicePhotoUseCase uploadDevicePhotoUseCase, DeviceRepository deviceRepository) {
    return new CustomizeDeviceViewModel(uploadDevicePhotoUseCase, deviceRepository);
  }
}
