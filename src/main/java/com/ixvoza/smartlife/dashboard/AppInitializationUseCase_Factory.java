/*
 * Builds AppInitializationUseCase objects for Dagger. The constructor keeps seven providers. get
 * pulls one value from each provider and hands them to newInstance, which calls the use case
 * constructor with the same seven arguments in the same order. create is a static way to build the
 * factory from those providers. Apart from the providers, the factory holds no state, so one
 * factory can serve any number of get calls.
 */
package com.ixvoza.smartlife.dashboard;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.configuration.CheckUpdateUseCase;
import com.ixvoza.smartlife.configuration.SettingsUseCase;
import com.ixvoza.smartlife.localstorage.DefaultPreferences;
import com.ixvoza.smartlife.network.di.deps.INetworkUtils;
import com.ixvoza.smartlife.translations.LocalisationManager;
import com.ixvoza.smartlife.translations.TranslationsUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppInitializationUseCase_Factory implements Factory<AppInitializationUseCase> {
  // The seven provider fields are set once in the constructor and never reassigned. get reads
  // every one of them on each call.
  private final Provider<INetworkUtils> networkUtilsProvider;

  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  private final Provider<TranslationsUseCase> translationsUseCaseProvider;

  private final Provider<CheckUpdateUseCase> checkUpdateUseCaseProvider;

  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  private final Provider<LocalisationManager> localisationManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AppInitializationUseCase_Factory(Provider<INetworkUtils> networkUtilsProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<TranslationsUseCase> translationsUseCaseProvider,
      Provider<CheckUpdateUseCase> checkUpdateUseCaseProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.translationsUseCaseProvider = translationsUseCaseProvider;
    this.checkUpdateUseCaseProvider = checkUpdateUseCaseProvider;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
    this.localisationManagerProvider = localisationManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Calls each provider's get exactly once, in order from network utils to the dispatcher
  // provider, before building anything. If any of these calls throws, no use case is created, and
  // the providers earlier in the list have already been asked for their values.
  @Override
  public AppInitializationUseCase get() {
    return newInstance(networkUtilsProvider.get(), settingsUseCaseProvider.get(), translationsUseCaseProvider.get(), checkUpdateUseCaseProvider.get(), defaultPreferencesProvider.get(), localisationManagerProvider.get(), dispatcherProvider.get());
  }

  // Has the same effect as calling the constructor. The seven arguments are stored as given, so
  // they must follow the constructor's order.
  public static AppInitializationUseCase_Factory create(Provider<INetworkUtils> networkUtilsProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<TranslationsUseCase> translationsUseCaseProvider,
      Provider<CheckUpdateUseCase> checkUpdateUseCaseProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AppInitializationUseCase_Factory(networkUtilsProvider, settingsUseCaseProvider, translationsUseCaseProvider, checkUpdateUseCaseProvider, defaultPreferencesProvider, localisationManagerProvider, dispatcherProvider);
  }

  // Builds the use case straight from ready values, without providers. All seven parameter types
  // differ, so passing the arguments in the wrong order fails to compile instead of wiring the
  // wrong dependency.
  public static AppInitializationUseCase newInstance(INetworkUtils networkUtils,
      SettingsUseCase settingsUseCase, TranslationsUseCase translationsUseCase,
      CheckUpdateUseCase checkUpdateUseCase, DefaultPreferences defaultPreferences,
      LocalisationManager localisationManager, DispatcherProvider dispatcherProvider) {
    return new AppInitializationUseCase(networkUtils, settingsUseCase, translationsUseCase, checkUpdateUseCase, defaultPreferences, localisationManager, dispatcherProvider);
  }
}
