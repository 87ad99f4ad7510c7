/*
 * Builds GetDisplayableInAppMessageUseCase for Dagger from eight injected dependencies. get()
 * resolves every provider and hands the results to newInstance, which calls the constructor.
 * create only wraps the providers in a new factory, and newInstance lets code that already holds
 * the dependencies skip the providers. Dependencies are never cached, so each get() can receive
 * whatever instances the providers return at that moment.
 */
package com.ixvoza.smartlife.inappmessaging;

import com.ixvoza.smartlife.authentication.AuthenticationManager;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.configuration.SettingsRepositoryV2;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;
import com.ixvoza.smartlife.localstorage.DefaultPreferences;
import com.ixvoza.smartlife.translations.LocalisationManager;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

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
public final class GetDisplayableInAppMessageUseCase_Factory implements Factory<GetDisplayableInAppMessageUseCase> {
  // Each field holds a provider rather than a value, so its dependency is resolved only when get()
  // runs, and again on every call.
  private final Provider<SettingsRepositoryV2> settingsRepositoryProvider;

  private final Provider<InAppMessagingPreferencesRepository> inAppMessagePreferencesRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<LocalisationManager> localisationManagerProvider;

  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  private final Provider<LocalisedStringV2> localisedStringProvider;

  // This field is a Provider of DispatcherProvider. get() unwraps one level and passes the
  // DispatcherProvider object itself to the use case.
  private final Provider<DispatcherProvider> dispatcherProvider;

  // Stores the eight providers as given. Nothing is resolved here, so a provider that cannot
  // supply its value fails only later, inside get().
  public GetDisplayableInAppMessageUseCase_Factory(
      Provider<SettingsRepositoryV2> settingsRepositoryProvider,
      Provider<InAppMessagingPreferencesRepository> inAppMessagePreferencesRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<LocalisedStringV2> localisedStringProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.inAppMessagePreferencesRepositoryProvider = inAppMessagePreferencesRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.localisationManagerProvider = localisationManagerProvider;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
    this.localisedStringProvider = localisedStringProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Resolves the providers in the constructor's parameter order and builds a new use case on each
  // call. If one provider throws, the providers listed after it are not asked.
  @Override
  public GetDisplayableInAppMessageUseCase get() {
    return newInstance(settingsRepositoryProvider.get(), inAppMessagePreferencesRepositoryProvider.get(), deviceRepositoryProvider.get(), authenticationManagerProvider.get(), localisationManagerProvider.get(), defaultPreferencesProvider.get(), localisedStringProvider.get(), dispatcherProvider.get());
  }

  // Static entry point that does the same as the constructor and takes the providers in the same
  // order.
  public static GetDisplayableInAppMessageUseCase_Factory create(
      Provider<SettingsRepositoryV2> settingsRepositoryProvider,
      Provider<InAppMessagingPreferencesRepository> inAppMessagePreferencesRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<LocalisedStringV2> localisedStringProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetDisplayableInAppMessageUseCase_Factory(settingsRepositoryProvider, inAppMessagePreferencesRepositoryProvider, deviceRepositoryProvider, authenticationManagerProvider, localisationManagerProvider, defaultPreferencesProvider, localisedStringProvider, dispatcherProvider);
  }

  // Builds the use case from dependencies that are already resolved. get() goes through this
  // method, so both paths construct the use case the same way.
  public static GetDisplayableInAppMessageUseCase newInstance(
      SettingsRepositoryV2 settingsRepository,
      InAppMessagingPreferencesRepository inAppMessagePreferencesRepository,
      DeviceRepository deviceRepository, AuthenticationManager authenticationManager,
      LocalisationManager localisationManager, DefaultPreferences defaultPreferences,
      LocalisedStringV2 localisedString, DispatcherProvider dispatcherProvider) {
    return new GetDisplayableInAppMessageUseCase(settingsRepository, inAppMessagePreferencesRepository, deviceRepository, authenticationManager, localisationManager, defaultPreferences, localisedString, dispatcherProvider);
  }
}
