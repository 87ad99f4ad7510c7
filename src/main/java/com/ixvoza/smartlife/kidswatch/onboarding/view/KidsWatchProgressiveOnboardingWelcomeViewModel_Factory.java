/*
 * Builds KidsWatchProgressiveOnboardingWelcomeViewModel objects for Dagger from a DeviceRepository
 * provider and a DeviceCatalogRepository provider. get() takes one value from each and passes them
 * to newInstance(), repository first and catalog second, which then calls the constructor.
 * create() wraps the two providers in a new factory without calling them.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.view;

import com.ixvoza.smartlife.devicecatalog.DeviceCatalogRepository;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class KidsWatchProgressiveOnboardingWelcomeViewModel_Factory implements Factory<KidsWatchProgressiveOnboardingWelcomeViewModel> {
  /**
   * Asked once per get(), before the catalog provider, because Java evaluates call arguments left
   * to right. If this provider fails, the catalog provider is never asked.
   */
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider;

  public KidsWatchProgressiveOnboardingWelcomeViewModel_Factory(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.deviceCatalogRepositoryProvider = deviceCatalogRepositoryProvider;
  }

  @Override
  public KidsWatchProgressiveOnboardingWelcomeViewModel get() {
    return newInstance(deviceRepositoryProvider.get(), deviceCatalogRepositoryProvider.get());
  }

  public static KidsWatchProgressiveOnboardingWelcomeViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider) {
    return new KidsWatchProgressiveOnboardingWelcomeViewModel_Factory(deviceRepositoryProvider, deviceCatalogRepositoryProvider);
  }

  /**
   * Builds the view model straight from the supplied repositories, bypassing both providers. Its
   * parameters are in the same order get() uses.
   */
  public static KidsWatchProgressiveOnboardingWelcomeViewModel newInstance(
      DeviceRepository deviceRepository, DeviceCatalogRepository deviceCatalogRepository) {
    return new KidsWatchProgressiveOnboardingWelcomeViewModel(deviceRepository, deviceCatalogRepository);
  }
}
