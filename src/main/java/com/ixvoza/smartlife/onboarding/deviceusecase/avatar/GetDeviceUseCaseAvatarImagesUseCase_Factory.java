/*
 * Builds GetDeviceUseCaseAvatarImagesUseCase objects from a DeviceRepository, a
 * DeviceCatalogRepository and an AvatarRepository. Three Providers are stored when the factory is
 * made. Each get() fetches one value from each and hands them to newInstance, which calls the use
 * case constructor.
 */
package com.ixvoza.smartlife.onboarding.deviceusecase.avatar;

import com.ixvoza.smartlife.devicecatalog.DeviceCatalogRepository;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDeviceUseCaseAvatarImagesUseCase_Factory implements Factory<GetDeviceUseCaseAvatarImagesUseCase> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider;

  /**
   * AvatarRepository_Factory can build an AvatarRepository from an Application, a photo repository
   * and a dispatcher, so one get() here may create a whole chain of objects.
   */
  private final Provider<AvatarRepository> avatarRepositoryProvider;

  public GetDeviceUseCaseAvatarImagesUseCase_Factory(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider,
      Provider<AvatarRepository> avatarRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.deviceCatalogRepositoryProvider = deviceCatalogRepositoryProvider;
    this.avatarRepositoryProvider = avatarRepositoryProvider;
  }

  @Override
  public GetDeviceUseCaseAvatarImagesUseCase get() {
    // Nothing is cached: two calls give two use case objects, each built from whatever values the
    // providers return at that moment.
    return newInstance(deviceRepositoryProvider.get(), deviceCatalogRepositoryProvider.get(), avatarRepositoryProvider.get());
  }

  public static GetDeviceUseCaseAvatarImagesUseCase_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider,
      Provider<AvatarRepository> avatarRepositoryProvider) {
    return new GetDeviceUseCaseAvatarImagesUseCase_Factory(deviceRepositoryProvider, deviceCatalogRepositoryProvider, avatarRepositoryProvider);
  }

  public static GetDeviceUseCaseAvatarImagesUseCase newInstance(DeviceRepository deviceRepository,
      DeviceCatalogRepository deviceCatalogRepository, AvatarRepository avatarRepository) {
    return new GetDeviceUseCaseAvatarImagesUseCase(deviceRepository, deviceCatalogRepository, avatarRepository);
  }
}
