/*
 * Builds SettingsUseCase objects for Dagger dependency injection from twelve collaborators, each
 * reached through its own javax.inject Provider. The constructor or create stores the twelve
 * providers. Every get() call then asks each provider for a value and hands all twelve, in a fixed
 * order, to newInstance, which calls the SettingsUseCase constructor. No object is cached here, so
 * whether get() returns fresh collaborators or shared ones depends only on what each provider
 * does.
 */
package com.ixvoza.smartlife.configuration;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.common.logging.ExceptionReporter;
import com.ixvoza.smartlife.localstorage.AppReviewPreferences;
import com.ixvoza.smartlife.localstorage.EtagPreferences;
import com.ixvoza.smartlife.localstorage.KYCPreferences;
import com.ixvoza.smartlife.localstorage.MQTTPreferences;
import com.ixvoza.smartlife.localstorage.SecurePreferences;
import com.ixvoza.smartlife.network.di.deps.INetworkUtils;
import com.ixvoza.smartlife.network.settings.SettingsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata marks the binding as unscoped, so the factory keeps no result and each
 * get() yields a new SettingsUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsUseCase_Factory implements Factory<SettingsUseCase> {
  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<SettingsRepositoryV2> settingsRepositoryProvider;

  private final Provider<KYCPreferences> kycPreferencesProvider;

  private final Provider<AppReviewPreferences> appReviewPreferencesProvider;

  private final Provider<ParseMasterSettingsUseCase> parseMasterSettingsUseCaseProvider;

  private final Provider<MQTTPreferences> mqttPreferencesProvider;

  private final Provider<EtagPreferences> etagPreferencesProvider;

  /**
   * The field holds a Provider of DispatcherProvider, not a DispatcherProvider itself; in
   * newInstance the parameter with the same name is the unwrapped value.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<INetworkUtils> networkUtilsProvider;

  private final Provider<SettingsStatusRepository> settingsStatusRepositoryProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<ExceptionReporter> exceptionReporterProvider;

  /**
   * Providers are stored as given, with no null check, so a null one only fails later, when get()
   * dereferences it.
   */
  public SettingsUseCase_Factory(Provider<SettingsService> settingsServiceProvider, Provider<SettingsRepositoryV2> settingsRepositoryProvider, Provider<KYCPreferences> kycPreferencesProvider, Provider<AppReviewPreferences> appReviewPreferencesProvider, Provider<ParseMasterSettingsUseCase> parseMasterSettingsUseCaseProvider, Provider<MQTTPreferences> mqttPreferencesProvider, Provider<EtagPreferences> etagPreferencesProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<INetworkUtils> networkUtilsProvider, Provider<SettingsStatusRepository> settingsStatusRepositoryProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<ExceptionReporter> exceptionReporterProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.kycPreferencesProvider = kycPreferencesProvider;
    this.appReviewPreferencesProvider = appReviewPreferencesProvider;
    this.parseMasterSettingsUseCaseProvider = parseMasterSettingsUseCaseProvider;
    this.mqttPreferencesProvider = mqttPreferencesProvider;
    this.etagPreferencesProvider = etagPreferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.settingsStatusRepositoryProvider = settingsStatusRepositoryProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.exceptionReporterProvider = exceptionReporterProvider;
  }

  @Override
  public SettingsUseCase get() {
    // Providers are read left to right in the same order as the SettingsUseCase constructor
    // parameters, so the service provider is queried first and the exception reporter last. An
    // exception from any provider aborts the call before the constructor runs.
    return newInstance(settingsServiceProvider.get(), settingsRepositoryProvider.get(), kycPreferencesProvider.get(), appReviewPreferencesProvider.get(), parseMasterSettingsUseCaseProvider.get(), mqttPreferencesProvider.get(), etagPreferencesProvider.get(), dispatcherProvider.get(), networkUtilsProvider.get(), settingsStatusRepositoryProvider.get(), securePreferencesProvider.get(), exceptionReporterProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so wiring code can obtain a factory without
   * calling the constructor directly.
   */
  public static SettingsUseCase_Factory create(Provider<SettingsService> settingsServiceProvider,
      Provider<SettingsRepositoryV2> settingsRepositoryProvider,
      Provider<KYCPreferences> kycPreferencesProvider,
      Provider<AppReviewPreferences> appReviewPreferencesProvider,
      Provider<ParseMasterSettingsUseCase> parseMasterSettingsUseCaseProvider,
      Provider<MQTTPreferences> mqttPreferencesProvider,
      Provider<EtagPreferences> etagPreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<INetworkUtils> networkUtilsProvider,
      Provider<SettingsStatusRepository> settingsStatusRepositoryProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<ExceptionReporter> exceptionReporterProvider) {
    return new SettingsUseCase_Factory(settingsServiceProvider, settingsRepositoryProvider, kycPreferencesProvider, appReviewPreferencesProvider, parseMasterSettingsUseCaseProvider, mqttPreferencesProvider, etagPreferencesProvider, dispatcherProvider, networkUtilsProvider, settingsStatusRepositoryProvider, securePreferencesProvider, exceptionReporterProvider);
  }

  /**
   * Builds a SettingsUseCase straight from ready values, with no provider lookups, for code that
   * already holds the twelve dependencies; arguments are passed through unchanged and unchecked.
   */
  public static SettingsUseCase newInstance(SettingsService settingsService,
      SettingsRepositoryV2 settingsRepository, KYCPreferences kycPreferences,
      AppReviewPreferences appReviewPreferences,
      ParseMasterSettingsUseCase parseMasterSettingsUseCase, MQTTPreferences mqttPreferences,
      EtagPreferences etagPreferences, DispatcherProvider dispatcherProvider,
      INetworkUtils networkUtils, SettingsStatusRepository settingsStatusRepository,
      SecurePreferences securePreferences, ExceptionReporter exceptionReporter) {
    // The argument order must match the SettingsUseCase constructor; because all twelve types
    // differ, a mismatch fails to compile rather than mixing up dependencies.
    return new SettingsUseCase(settingsService, settingsRepository, kycPreferences, appReviewPreferences, parseMasterSettingsUseCase, mqttPreferences, etagPreferences, dispatcherProvider, networkUtils, settingsStatusRepository, securePreferences, exceptionReporter);
  }
}
