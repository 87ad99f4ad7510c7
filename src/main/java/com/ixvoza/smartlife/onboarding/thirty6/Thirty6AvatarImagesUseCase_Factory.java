/*
 * Builds Thirty6AvatarImagesUseCase objects from three providers: a DeviceRepository, a
 * DeviceCatalogRepository and a Thirty6AvatarRepository. Callers get the factory through create,
 * then call get. get pulls one value from each provider and passes them to newInstance, which is
 * the only place the use case constructor is called. newInstance can also be called directly with
 * objects that already exist, without going through providers.
 */
package com.ixvoza.smartlife.onboarding.thirty6;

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
public final class Thirty6AvatarImagesUseCase_Factory implements Factory<Thirty6AvatarImagesUseCase> {
  /**
   * The field holds a provider rather than a resolved value, so nothing is fetched until get runs.
   */
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider;

  private final Provider<Thirty6AvatarRepository> avatarRepositoryProvider;

  public Thirty6AvatarImagesUseCase_Factory(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider,
      Provider<Thirty6AvatarRepository> avatarRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.deviceCatalogRepositoryProvider = deviceCatalogRepositoryProvider;
    this.avatarRepositoryProvider = avatarRepositoryProvider;
  }

  @Override
  public Thirty6AvatarImagesUseCase get() {
    // Providers are queried left to right in the constructor's argument order. A new use case is
    // built on every call because the class carries no scope value.
    return newInstance(deviceRepositoryProvider.get(), deviceCatalogRepositoryProvider.get(), avatarRepositoryProvider.get());
  }

  public static Thirty6AvatarImagesUseCase_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider,
      Provider<Thirty6AvatarRepository> avatarRepositoryProvider) {
    return new Thirty6AvatarImagesUseCase_Factory(deviceRepositoryProvider, deviceCatalogRepositoryProvider, avatarRepositoryProvider);
  }

  public static Thirty6AvatarImagesUseCase newInstance(DeviceRepository deviceRepository,
      DeviceCatalogRepository deviceCatalogRepository, Thirty6AvatarRepository avatarRepository) {
    return new Thirty6AvatarImagesUseCase(deviceRepository, deviceCatalogRepository, avatarRepository);
  }
}
