/*
 * Assembles DeviceDetailsViewModel instances from twelve collaborators: preferences, device, SMS
 * and add-on fetch use cases, onboarding permissions, device identification, a subscription view
 * state mapper, device setup, a subscriptions repository, an FAQ URL use case, network utilities
 * and a dispatcher provider. The constructor and create store one provider per collaborator. Get
 * resolves all twelve on each call and hands them to newInstance, which calls the view model
 * constructor. The order is the same in the fields, the constructor, create, get and newInstance,
 * so adding a collaborator means changing all five in step.
 */
package com.ixvoza.smartlife.devicedetails.ui;

import com.ixvoza.smartlife.addons.usecase.FetchAddonsAndServicesUseCase;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.commonui.usecases.GetFaqUrlUseCase;
import com.ixvoza.smartlife.dataaccess.OnboardingPermissionsModel;
import com.ixvoza.smartlife.device.DeviceIdentificationUseCase;
import com.ixvoza.smartlife.device.SetupDeviceUseCase;
import com.ixvoza.smartlife.devicedetails.usecase.FetchDeviceUseCase;
import com.ixvoza.smartlife.devicedetails.usecase.FetchSMSUseCase;
import com.ixvoza.smartlife.localstorage.DefaultPreferences;
import com.ixvoza.smartlife.network.di.deps.INetworkUtils;
import com.ixvoza.smartlife.subscription.SubscriptionsV3Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Every field is a final provider, so a single factory can be kept and asked for any number of
 * view models.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceDetailsViewModel_Factory implements Factory<DeviceDetailsViewModel> {
  // Provides the DefaultPreferences value passed first to the view model.
  private final Provider<DefaultPreferences> defaultSharedPreferencesProvider;

  private final Provider<FetchDeviceUseCase> fetchDeviceUseCaseProvider;

  private final Provider<FetchSMSUseCase> fetchSMSUseCaseProvider;

  // Provides the add-ons and services fetch use case, fourth in the argument order after the SMS
  // fetch use case.
  private final Provider<FetchAddonsAndServicesUseCase> fetchAddonsAndServicesUseCaseProvider;

  private final Provider<OnboardingPermissionsModel> onboardingPermissionsModelProvider;

  // Provides a DeviceIdentificationUseCase, which newInstance passes as the sixth view model
  // argument.
  private final Provider<DeviceIdentificationUseCase> getDeviceUseCaseProvider;

  // The mapper's own factory, LegacyDeviceDetailsToSubscriptionViewStateMapper_Factory, implements
  // Factory and therefore Provider, so it can fill this slot.
  private final Provider<LegacyDeviceDetailsToSubscriptionViewStateMapper> legacyDeviceDetailsToSubscriptionViewStateMapperProvider;

  private final Provider<SetupDeviceUseCase> setupDeviceUseCaseProvider;

  // Provides the SubscriptionsV3Repository, passed ninth, right after the setup use case.
  private final Provider<SubscriptionsV3Repository> subscriptionsV3RepositoryProvider;

  private final Provider<GetFaqUrlUseCase> getFaqUrlUseCaseProvider;

  private final Provider<INetworkUtils> networkUtilsProvider;

  // Same DispatcherProvider type the repository factories depend on. Here it is the last
  // constructor argument.
  private final Provider<DispatcherProvider> dispatcherProvider;

  // Stores the providers without calling them, so no dependency is created until get. Construction
  // therefore cannot fail because a dependency is not yet available.
  public DeviceDetailsViewModel_Factory(
      Provider<DefaultPreferences> defaultSharedPreferencesProvider,
      Provider<FetchDeviceUseCase> fetchDeviceUseCaseProvider,
      Provider<FetchSMSUseCase> fetchSMSUseCaseProvider,
      Provider<FetchAddonsAndServicesUseCase> fetchAddonsAndServicesUseCaseProvider,
      Provider<OnboardingPermissionsModel> onboardingPermissionsModelProvider,
      Provider<DeviceIdentificationUseCase> getDeviceUseCaseProvider,
      Provider<LegacyDeviceDetailsToSubscriptionViewStateMapper> legacyDeviceDetailsToSubscriptionViewStateMapperProvider,
      Provider<SetupDeviceUseCase> setupDeviceUseCaseProvider,
      Provider<SubscriptionsV3Repository> subscriptionsV3RepositoryProvider,
      Provider<GetFaqUrlUseCase> getFaqUrlUseCaseProvider,
      Provider<INetworkUtils> networkUtilsProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.defaultSharedPreferencesProvider = defaultSharedPreferencesProvider;
    this.fetchDeviceUseCaseProvider = fetchDeviceUseCaseProvider;
    this.fetchSMSUseCaseProvider = fetchSMSUseCaseProvider;
    this.fetchAddonsAndServicesUseCaseProvider = fetchAddonsAndServicesUseCaseProvider;
    this.onboardingPermissionsModelProvider = onboardingPermissionsModelProvider;
    this.getDeviceUseCaseProvider = getDeviceUseCaseProvider;
    this.legacyDeviceDetailsToSubscriptionViewStateMapperProvider = legacyDeviceDetailsToSubscriptionViewStateMapperProvider;
    this.setupDeviceUseCaseProvider = setupDeviceUseCaseProvider;
    this.subscriptionsV3RepositoryProvider = subscriptionsV3RepositoryProvider;
    this.getFaqUrlUseCaseProvider = getFaqUrlUseCaseProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeviceDetailsViewModel get() {
    // Requests all twelve dependencies on every call. A failing or null provider among them stops
    // construction before the view model constructor runs.
    return newInstance(defaultSharedPreferencesProvider.get(), fetchDeviceUseCaseProvider.get(), fetchSMSUseCaseProvider.get(), fetchAddonsAndServicesUseCaseProvider.get(), onboardingPermissionsModelProvider.get(), getDeviceUseCaseProvider.get(), legacyDeviceDetailsToSubscriptionViewStateMapperProvider.get(), setupDeviceUseCaseProvider.get(), subscriptionsV3RepositoryProvider.get(), getFaqUrlUseCaseProvider.get(), networkUtilsProvider.get(), dispatcherProvider.get());
  }

  // Static counterpart to the constructor with the identical parameter list, forwarding the
  // providers unchanged.
  public static DeviceDetailsViewModel_Factory create(
      Provider<DefaultPreferences> defaultSharedPreferencesProvider,
      Provider<FetchDeviceUseCase> fetchDeviceUseCaseProvider,
      Provider<FetchSMSUseCase> fetchSMSUseCaseProvider,
      Provider<FetchAddonsAndServicesUseCase> fetchAddonsAndServicesUseCaseProvider,
      Provider<OnboardingPermissionsModel> onboardingPermissionsModelProvider,
      Provider<DeviceIdentificationUseCase> getDeviceUseCaseProvider,
      Provider<LegacyDeviceDetailsToSubscriptionViewStateMapper> legacyDeviceDetailsToSubscriptionViewStateMapperProvider,
      Provider<SetupDeviceUseCase> setupDeviceUseCaseProvider,
      Provider<SubscriptionsV3Repository> subscriptionsV3RepositoryProvider,
      Provider<GetFaqUrlUseCase> getFaqUrlUseCaseProvider,
      Provider<INetworkUtils> networkUtilsProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new DeviceDetailsViewModel_Factory(defaultSharedPreferencesProvider, fetchDeviceUseCaseProvider, fetchSMSUseCaseProvider, fetchAddonsAndServicesUseCaseProvider, onboardingPermissionsModelProvider, getDeviceUseCaseProvider, legacyDeviceDetailsToSubscriptionViewStateMapperProvider, setupDeviceUseCaseProvider, subscriptionsV3RepositoryProvider, getFaqUrlUseCaseProvider, networkUtilsProvider, dispatcherProvider);
  }

  // Each of the twelve parameters has a distinct type, so a swapped argument in a call here fails
  // to compile rather than wiring the wrong collaborator.
  public static DeviceDetailsViewModel newInstance(DefaultPreferences defaultSharedPreferences,
      FetchDeviceUseCase fetchDeviceUseCase, FetchSMSUseCase fetchSMSUseCase,
      FetchAddonsAndServicesUseCase fetchAddonsAndServicesUseCase,
      OnboardingPermissionsModel onboardingPermissionsModel,
      DeviceIdentificationUseCase getDeviceUseCase,
      LegacyDeviceDetailsToSubscriptionViewStateMapper legacyDeviceDetailsToSubscriptionViewStateMapper,
      SetupDeviceUseCase setupDeviceUseCase, SubscriptionsV3Repository subscriptionsV3Repository,
      GetFaqUrlUseCase getFaqUrlUseCase, INetworkUtils networkUtils,
      DispatcherProvider dispatcherProvider) {
    return new DeviceDetailsViewModel(defaultSharedPreferences, fetchDeviceUseCase, fetchSMSUseCase, fetchAddonsAndServicesUseCase, onboardingPermissionsModel, getDeviceUseCase, legacyDeviceDetailsToSubscriptionViewStateMapper, setupDeviceUseCase, subscriptionsV3Repository, getFaqUrlUseCase, networkUtils, dispatcherProvider);
  }
}
