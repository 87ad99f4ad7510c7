/*
 * Builds DashboardUseCase objects for Dagger's dependency graph from nine injected providers, one
 * per constructor argument. The graph calls create once with the providers, then calls get each
 * time a DashboardUseCase is needed. get pulls one value from every provider and passes them, in
 * constructor order, to newInstance, which calls the constructor. The factory holds no state
 * besides the providers and caches nothing, so each get returns a new DashboardUseCase.
 */
package com.ixvoza.smartlife.dashboard;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.customer.CustomerRepository;
import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionUseCase;
import com.ixvoza.smartlife.dashboard.tracker.usecases.BatteryLevelUseCase;
import com.ixvoza.smartlife.data.feature.DeviceFeature;
import com.ixvoza.smartlife.device.OnboardedDeviceUseCase;
import com.ixvoza.smartlife.localstorage.BatteryPreferences;
import com.ixvoza.smartlife.shareddevices.RecipientInvitesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata carry no values, so Dagger treats this binding as unscoped and
 * its inputs as unqualified; this factory never reuses an instance itself.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardUseCase_Factory implements Factory<DashboardUseCase> {
  // Each of the nine provider fields is set once in the constructor and never reassigned. Each is
  // read only inside get, so a dependency is resolved at the time of each get and not when the
  // factory is built.
  private final Provider<AppInitializationUseCase> appInitializationUseCaseProvider;

  private final Provider<BatteryLevelUseCase> batteryLevelUseCaseProvider;

  private final Provider<DeviceFeature> deviceFeatureProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<RecipientInvitesRepository> invitesRepositoryProvider;

  private final Provider<OnboardedDeviceUseCase> onboardedDeviceUseCaseProvider;

  private final Provider<DeviceSubscriptionUseCase> deviceSubscriptionUseCaseProvider;

  private final Provider<BatteryPreferences> batteryPreferencesProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  public DashboardUseCase_Factory(
      Provider<AppInitializationUseCase> appInitializationUseCaseProvider,
      Provider<BatteryLevelUseCase> batteryLevelUseCaseProvider,
      Provider<DeviceFeature> deviceFeatureProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<RecipientInvitesRepository> invitesRepositoryProvider,
      Provider<OnboardedDeviceUseCase> onboardedDeviceUseCaseProvider,
      Provider<DeviceSubscriptionUseCase> deviceSubscriptionUseCaseProvider,
      Provider<BatteryPreferences> batteryPreferencesProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    // Only stores the providers. Nothing is resolved here, so building the factory creates no
    // dependency, and a provider that cannot supply a value fails only on a later get.
    this.appInitializationUseCaseProvider = appInitializationUseCaseProvider;
    this.batteryLevelUseCaseProvider = batteryLevelUseCaseProvider;
    this.deviceFeatureProvider = deviceFeatureProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.invitesRepositoryProvider = invitesRepositoryProvider;
    this.onboardedDeviceUseCaseProvider = onboardedDeviceUseCaseProvider;
    this.deviceSubscriptionUseCaseProvider = deviceSubscriptionUseCaseProvider;
    this.batteryPreferencesProvider = batteryPreferencesProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
  }

  @Override
  public DashboardUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // app initialisation to analytics. If one throws, the later ones are not called and no
    // DashboardUseCase is built. Whether two calls to get share a dependency object depends on
    // that provider's own binding, not on this factory.
    return newInstance(appInitializationUseCaseProvider.get(), batteryLevelUseCaseProvider.get(), deviceFeatureProvider.get(), customerRepositoryProvider.get(), invitesRepositoryProvider.get(), onboardedDeviceUseCaseProvider.get(), deviceSubscriptionUseCaseProvider.get(), batteryPreferencesProvider.get(), smartAppAnalyticsProvider.get());
  }

  // Static entry point the graph uses in place of the constructor; it forwards the same nine
  // providers unchanged.
  public static DashboardUseCase_Factory create(
      Provider<AppInitializationUseCase> appInitializationUseCaseProvider,
      Provider<BatteryLevelUseCase> batteryLevelUseCaseProvider,
      Provider<DeviceFeature> deviceFeatureProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<RecipientInvitesRepository> invitesRepositoryProvider,
      Provider<OnboardedDeviceUseCase> onboardedDeviceUseCaseProvider,
      Provider<DeviceSubscriptionUseCase> deviceSubscriptionUseCaseProvider,
      Provider<BatteryPreferences> batteryPreferencesProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    return new DashboardUseCase_Factory(appInitializationUseCaseProvider, batteryLevelUseCaseProvider, deviceFeatureProvider, customerRepositoryProvider, invitesRepositoryProvider, onboardedDeviceUseCaseProvider, deviceSubscriptionUseCaseProvider, batteryPreferencesProvider, smartAppAnalyticsProvider);
  }

  // Builds the use case from ready dependencies without any provider. The argument order must
  // match DashboardUseCase's constructor, and no null check is made, so each argument reaches the
  // constructor exactly as given.
  public static DashboardUseCase newInstance(AppInitializationUseCase appInitializationUseCase,
      BatteryLevelUseCase batteryLevelUseCase, DeviceFeature deviceFeature,
      CustomerRepository customerRepository, RecipientInvitesRepository invitesRepository,
      OnboardedDeviceUseCase onboardedDeviceUseCase,
      DeviceSubscriptionUseCase deviceSubscriptionUseCase, BatteryPreferences batteryPreferences,
      SmartAppAnalytics smartAppAnalytics) {
    return new DashboardUseCase(appInitializationUseCase, batteryLevelUseCase, deviceFeature, customerRepository, invitesRepository, onboardedDeviceUseCase, deviceSubscriptionUseCase, batteryPreferences, smartAppAnalytics);
  }
}
