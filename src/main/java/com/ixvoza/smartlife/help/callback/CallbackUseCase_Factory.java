/*
 * Creates CallbackUseCase objects from four provided dependencies: a CallbackRepository, a
 * LocalisationManager, a SettingsRepository and APICalls. They are passed positionally to the use
 * case constructor. create stores the providers in a new factory, and get() resolves them and
 * hands them to newInstance, which does the construction.
 */
package com.ixvoza.smartlife.help.callback;

import com.ixvoza.smartlife.configuration.SettingsRepository;
import com.ixvoza.smartlife.dataaccess.legacy.APICalls;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallbackUseCase_Factory implements Factory<CallbackUseCase> {
  private final Provider<CallbackRepository> callbackRepositoryProvider;

  // Called languageMappingProvider although it yields a LocalisationManager; the constructor
  // parameter keeps the same languageMapping name.
  private final Provider<LocalisationManager> languageMappingProvider;

  // Typed to SettingsRepository rather than the SettingsRepositoryV2 used by the failed-request
  // view model factory.
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<APICalls> apiCallsProvider;

  public CallbackUseCase_Factory(Provider<CallbackRepository> callbackRepositoryProvider,
      Provider<LocalisationManager> languageMappingProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<APICalls> apiCallsProvider) {
    this.callbackRepositoryProvider = callbackRepositoryProvider;
    this.languageMappingProvider = languageMappingProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.apiCallsProvider = apiCallsProvider;
  }

  @Override
  public CallbackUseCase get() {
    // All four providers are resolved afresh on each call, in field order. A new use case is
    // returned every time, and an exception from any provider aborts construction.
    return newInstance(callbackRepositoryProvider.get(), languageMappingProvider.get(), settingsRepositoryProvider.get(), apiCallsProvider.get());
  }

  public static CallbackUseCase_Factory create(
      Provider<CallbackRepository> callbackRepositoryProvider,
      Provider<LocalisationManager> languageMappingProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<APICalls> apiCallsProvider) {
    return new CallbackUseCase_Factory(callbackRepositoryProvider, languageMappingProvider, settingsRepositoryProvider, apiCallsProvider);
  }

  public static CallbackUseCase newInstance(CallbackRepository callbackRepository,
      LocalisationManager languageMapping, SettingsRepository settingsRepository,
      APICalls apiCalls) {
    return new CallbackUseCase(callbackRepository, languageMapping, settingsRepository, apiCalls);
  }
}
