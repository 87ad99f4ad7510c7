/*
 * Builds RegisterOrReRegisterVoIPClient, the class that receives both the first-time registration
 * delegate and the re-registration delegate, together with the stored WRG preferences, an
 * access-token delegate, the state clearer, an error mapper for WRG registration and an exception
 * reporter. get resolves all seven providers in constructor order and hands the values to
 * newInstance. Several of these come from other factories here: both delegates, the clearer and
 * the preferences each have a factory in this package, so resolving this one pulls the other
 * factories in turn and through them WrgService, the push-token source, the channel and capability
 * creators and the registration creator.
 */
package com.ixvoza.smartlife.voip.registration;

import com.ixvoza.smartlife.common.logging.ExceptionReporter;
import com.ixvoza.smartlife.voip.preference.VoIPStateClearer;
import com.ixvoza.smartlife.voip.preference.VoIPWrgPreferences;
import com.ixvoza.smartlife.voip.repository.VoIPAccessTokenDelegate;
import com.ixvoza.smartlife.wrg.registration.WrgRegistrationErrorMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier metadata means none of the seven constructor parameters carries a qualifier,
 * so plain bindings satisfy all of them.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterOrReRegisterVoIPClient_Factory implements Factory<RegisterOrReRegisterVoIPClient> {
  // The same preferences type is also injected into the state clearer and the deregistration use
  // case.
  private final Provider<VoIPWrgPreferences> wrgPreferencesProvider;

  private final Provider<VoIPAccessTokenDelegate> accessTokenDelegateProvider;

  // Resolving this brings in the re-registration delegate's own five dependencies.
  private final Provider<VoIPReRegistrationDelegate> reRegistrationDelegateProvider;

  // Resolving this brings in the registration delegate's own four dependencies.
  private final Provider<VoIPRegistrationDelegate> registrationDelegateProvider;

  // The clearer in turn needs the preferences, config storage and session details providers.
  private final Provider<VoIPStateClearer> stateClearerProvider;

  private final Provider<WrgRegistrationErrorMapper> wrgRegistrationErrorMapperProvider;

  private final Provider<ExceptionReporter> exceptionReporterProvider;

  public RegisterOrReRegisterVoIPClient_Factory(
      Provider<VoIPWrgPreferences> wrgPreferencesProvider,
      Provider<VoIPAccessTokenDelegate> accessTokenDelegateProvider,
      Provider<VoIPReRegistrationDelegate> reRegistrationDelegateProvider,
      Provider<VoIPRegistrationDelegate> registrationDelegateProvider,
      Provider<VoIPStateClearer> stateClearerProvider,
      Provider<WrgRegistrationErrorMapper> wrgRegistrationErrorMapperProvider,
      Provider<ExceptionReporter> exceptionReporterProvider) {
    this.wrgPreferencesProvider = wrgPreferencesProvider;
    this.accessTokenDelegateProvider = accessTokenDelegateProvider;
    this.reRegistrationDelegateProvider = reRegistrationDelegateProvider;
    this.registrationDelegateProvider = registrationDelegateProvider;
    this.stateClearerProvider = stateClearerProvider;
    this.wrgRegistrationErrorMapperProvider = wrgRegistrationErrorMapperProvider;
    this.exceptionReporterProvider = exceptionReporterProvider;
  }

  @Override
  public RegisterOrReRegisterVoIPClient get() {
    // The seven providers are resolved strictly left to right, matching the constructor; an
    // exception from any of them aborts construction, and the providers after it are not called.
    return newInstance(wrgPreferencesProvider.get(), accessTokenDelegateProvider.get(), reRegistrationDelegateProvider.get(), registrationDelegateProvider.get(), stateClearerProvider.get(), wrgRegistrationErrorMapperProvider.get(), exceptionReporterProvider.get());
  }

  // Same result as the constructor; the graph can set up the factory through either.
  public static RegisterOrReRegisterVoIPClient_Factory create(
      Provider<VoIPWrgPreferences> wrgPreferencesProvider,
      Provider<VoIPAccessTokenDelegate> accessTokenDelegateProvider,
      Provider<VoIPReRegistrationDelegate> reRegistrationDelegateProvider,
      Provider<VoIPRegistrationDelegate> registrationDelegateProvider,
      Provider<VoIPStateClearer> stateClearerProvider,
      Provider<WrgRegistrationErrorMapper> wrgRegistrationErrorMapperProvider,
      Provider<ExceptionReporter> exceptionReporterProvider) {
    return new RegisterOrReRegisterVoIPClient_Factory(wrgPreferencesProvider, accessTokenDelegateProvider, reRegistrationDelegateProvider, registrationDelegateProvider, stateClearerProvider, wrgRegistrationErrorMapperProvider, exceptionReporterProvider);
  }

  // When adding or reordering a dependency, this parameter list, the constructor, create and get
  // must all keep the same order, because every argument is passed by position.
  public static RegisterOrReRegisterVoIPClient newInstance(VoIPWrgPreferences wrgPreferences,
      VoIPAccessTokenDelegate accessTokenDelegate,
      VoIPReRegistrationDelegate reRegistrationDelegate,
      VoIPRegistrationDelegate registrationDelegate, VoIPStateClearer stateClearer,
      WrgRegistrationErrorMapper wrgRegistrationErrorMapper,
      ExceptionReporter exceptionReporter) {
    return new RegisterOrReRegisterVoIPClient(wrgPreferences, accessTokenDelegate, reRegistrationDelegate, registrationDelegate, stateClearer, wrgRegistrationErrorMapper, exceptionReporter);
  }
}
