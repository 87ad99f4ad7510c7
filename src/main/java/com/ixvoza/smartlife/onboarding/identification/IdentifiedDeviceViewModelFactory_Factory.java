/*
 * Supplies IdentifiedDeviceViewModelFactory objects that depend on a DeviceCatalogRepository.
 * get() takes the repository from the stored provider and passes it to the constructor, so each
 * call gives a new factory, while the repository may or may not be shared depending on the
 * provider's binding.
 */
package com.ixvoza.smartlife.onboarding.identification;

import com.ixvoza.smartlife.devicecatalog.DeviceCatalogRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdentifiedDeviceViewModelFactory_Factory implements Factory<IdentifiedDeviceViewModelFactory> {
  /**
   * Final and set only by the constructor; it is read only inside get().
   */
  private final Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider;

  public IdentifiedDeviceViewModelFactory_Factory(
      Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider) {
    this.deviceCatalogRepositoryProvider = deviceCatalogRepositoryProvider;
  }

  @Override
  public IdentifiedDeviceViewModelFactory get() {
    // Nothing is cached here, so calling get() twice creates two separate factories.
    return newInstance(deviceCatalogRepositoryProvider.get());
  }

  public static IdentifiedDeviceViewModelFactory_Factory create(
      Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider) {
    return new IdentifiedDeviceViewModelFactory_Factory(deviceCatalogRepositoryProvider);
  }

  public static IdentifiedDeviceViewModelFactory newInstance(
      DeviceCatalogRepository deviceCatalogRepository) {
    // Usable directly when a repository is already at hand, with no provider involved.
    return new IdentifiedDeviceViewModelFactory(deviceCatalogRepository);
  }
}
