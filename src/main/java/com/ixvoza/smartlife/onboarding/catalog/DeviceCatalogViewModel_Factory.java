/*
 * Supplies DeviceCatalogViewModel instances with six collaborators: the device catalog and
 * customer repositories, localisation, analytics, the DeviceCatalogForTestingFeature object and
 * the onboarding permissions model. The constructor stores one Provider per dependency. get()
 * resolves all six and hands them by position to newInstance, which calls the view model
 * constructor. create is a static shortcut for the constructor, and newInstance can be used alone
 * when the dependencies are already resolved.
 */
package com.ixvoza.smartlife.onboarding.catalog;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.customer.CustomerRepository;
import com.ixvoza.smartlife.data.feature.DeviceCatalogForTestingFeature;
import com.ixvoza.smartlife.dataaccess.OnboardingPermissionsModel;
import com.ixvoza.smartlife.devicecatalog.DeviceCatalogRepository;
import com.ixvoza.smartlife.translations.LocalisationManager;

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
public final class DeviceCatalogViewModel_Factory implements Factory<DeviceCatalogViewModel> {
  // Providers are held rather than values so that each get() resolves its dependencies afresh;
  // whether a provider returns a shared or a new object is decided by that provider, not here.
  private final Provider<DeviceCatalogRepository> repositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<LocalisationManager> localisationManagerProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  private final Provider<DeviceCatalogForTestingFeature> deviceCatalogForTestingFeatureProvider;

  private final Provider<OnboardingPermissionsModel> onboardingPermissionsModelProvider;

  public DeviceCatalogViewModel_Factory(Provider<DeviceCatalogRepository> repositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<DeviceCatalogForTestingFeature> deviceCatalogForTestingFeatureProvider,
      Provider<OnboardingPermissionsModel> onboardingPermissionsModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.localisationManagerProvider = localisationManagerProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
    this.deviceCatalogForTestingFeatureProvider = deviceCatalogForTestingFeatureProvider;
    this.onboardingPermissionsModelProvider = onboardingPermissionsModelProvider;
  }

  @Override
  public DeviceCatalogViewModel get() {
    // Java evaluates arguments left to right, so the six providers are queried in declaration
    // order; a new view model is built on every call, so two calls give two distinct instances
    // even if their dependencies are shared.
    return newInstance(repositoryProvider.get(), customerRepositoryProvider.get(), localisationManagerProvider.get(), smartAppAnalyticsProvider.get(), deviceCatalogForTestingFeatureProvider.get(), onboardingPermissionsModelProvider.get());
  }

  public static DeviceCatalogViewModel_Factory create(
      Provider<DeviceCatalogRepository> repositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<DeviceCatalogForTestingFeature> deviceCatalogForTestingFeatureProvider,
      Provider<OnboardingPermissionsModel> onboardingPermissionsModelProvider) {
    return new DeviceCatalogViewModel_Factory(repositoryProvider, customerRepositoryProvider, localisationManagerProvider, smartAppAnalyticsProvider, deviceCatalogForTestingFeatureProvider, onboardingPermissionsModelProvider);
  }

  // Parameter order mirrors the view model constructor and the argument order in get(); because
  // all six types differ, a mismatch fails to compile rather than silently swapping values.
  public static DeviceCatalogViewModel newInstance(DeviceCatalogRepository repository,
      CustomerRepository customerRepository, LocalisationManager localisationManager,
      SmartAppAnalytics smartAppAnalytics,
      DeviceCatalogForTestingFeature deviceCatalogForTestingFeature,
      OnboardingPermissionsModel onboardingPermissionsModel) {
    return new DeviceCatalogViewModel(repository, customerRepository, localisationManager, smartAppAnalytics, deviceCatalogForTestingFeature, onboardingPermissionsModel);
  }
}
