/*
 * Builds DeviceIdentificationUseCase objects for Dagger from three providers: onboarding
 * repository, data layer and permissions model. The wiring code calls create once with the
 * providers and then calls get whenever a use case is needed. get pulls one value from each
 * provider and passes them to newInstance, which calls the constructor. Code that already holds
 * the three dependencies can call newInstance directly and skip the providers.
 */
package com.ixvoza.smartlife.device;

import com.ixvoza.smartlife.cache.DataLayer;
import com.ixvoza.smartlife.dataaccess.OnboardingPermissionsModel;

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
public final class DeviceIdentificationUseCase_Factory implements Factory<DeviceIdentificationUseCase> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<DataLayer> dataLayerProvider;

  private final Provider<OnboardingPermissionsModel> permissionModelProvider;

  public DeviceIdentificationUseCase_Factory(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<DataLayer> dataLayerProvider,
      Provider<OnboardingPermissionsModel> permissionModelProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.dataLayerProvider = dataLayerProvider;
    this.permissionModelProvider = permissionModelProvider;
  }

  @Override
  public DeviceIdentificationUseCase get() {
    // Each call asks all three providers again and builds a new use case. The factory stores no
    // instance, so any sharing comes from how each provider is scoped. The OnboardingRepository it
    // receives is itself assembled by OnboardingRepository_Factory from five further providers.
    return newInstance(onboardingRepositoryProvider.get(), dataLayerProvider.get(), permissionModelProvider.get());
  }

  public static DeviceIdentificationUseCase_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<DataLayer> dataLayerProvider,
      Provider<OnboardingPermissionsModel> permissionModelProvider) {
    return new DeviceIdentificationUseCase_Factory(onboardingRepositoryProvider, dataLayerProvider, permissionModelProvider);
  }

  public static DeviceIdentificationUseCase newInstance(
      OnboardingRepository onboardingRepository, DataLayer dataLayer,
      OnboardingPermissionsModel permissionModel) {
    return new DeviceIdentificationUseCase(onboardingRepository, dataLayer, permissionModel);
  }
}
