/*
 * Builds RegisterOrReRegisterChatClient instances for dependency injection by taking seven
 * collaborators from Provider objects and passing them to its constructor. The component calls
 * create once with the providers and keeps the factory. It then calls get whenever a client is
 * needed. get resolves every provider and routes the values through newInstance, which is the only
 * place the constructor is invoked. Apart from the held providers, nothing is shared between
 * calls.
 */
package com.ixvoza.smartlife.wrg.registration.chat;

import com.ixvoza.smartlife.common.logging.ExceptionReporter;
import com.ixvoza.smartlife.wrg.preferences.ChatWrgPreferences;
import com.ixvoza.smartlife.wrg.registration.WrgRegistrationErrorMapper;
import com.ixvoza.smartlife.wrg.repository.accesstoken.ChatAccessTokenDelegate;
import com.ixvoza.smartlife.wrg.state.ChatStateClearer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so nothing here caches the result and every get returns a new
 * client.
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
public final class RegisterOrReRegisterChatClient_Factory implements Factory<RegisterOrReRegisterChatClient> {
  // The factory keeps providers rather than their values, so each dependency is resolved at get
  // time and not when the factory is built.
  private final Provider<ChatWrgPreferences> wrgPreferencesProvider;

  private final Provider<ChatAccessTokenDelegate> accessTokenDelegateProvider;

  private final Provider<ChatReRegistrationDelegate> reRegistrationDelegateProvider;

  private final Provider<ChatRegistrationDelegate> registrationDelegateProvider;

  private final Provider<ChatStateClearer> stateClearerProvider;

  private final Provider<WrgRegistrationErrorMapper> wrgRegistrationErrorMapperProvider;

  private final Provider<ExceptionReporter> exceptionReporterProvider;

  // The providers are stored unchanged and are not null-checked here, so a null provider only
  // fails later when get dereferences it.
  public RegisterOrReRegisterChatClient_Factory(Provider<ChatWrgPreferences> wrgPreferencesProvider,
      Provider<ChatAccessTokenDelegate> accessTokenDelegateProvider,
      Provider<ChatReRegistrationDelegate> reRegistrationDelegateProvider,
      Provider<ChatRegistrationDelegate> registrationDelegateProvider,
      Provider<ChatStateClearer> stateClearerProvider,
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
  public RegisterOrReRegisterChatClient get() {
    // Java evaluates arguments left to right, so preferences are fetched first and the exception
    // reporter last. If any provider throws, the later ones are not called and no client is built.
    // Whether this re-registration delegate is the same object the access token delegate received
    // depends on how its provider is scoped.
    return newInstance(wrgPreferencesProvider.get(), accessTokenDelegateProvider.get(), reRegistrationDelegateProvider.get(), registrationDelegateProvider.get(), stateClearerProvider.get(), wrgRegistrationErrorMapperProvider.get(), exceptionReporterProvider.get());
  }

  public static RegisterOrReRegisterChatClient_Factory create(
      Provider<ChatWrgPreferences> wrgPreferencesProvider,
      Provider<ChatAccessTokenDelegate> accessTokenDelegateProvider,
      Provider<ChatReRegistrationDelegate> reRegistrationDelegateProvider,
      Provider<ChatRegistrationDelegate> registrationDelegateProvider,
      Provider<ChatStateClearer> stateClearerProvider,
      Provider<WrgRegistrationErrorMapper> wrgRegistrationErrorMapperProvider,
      Provider<ExceptionReporter> exceptionReporterProvider) {
    return new RegisterOrReRegisterChatClient_Factory(wrgPreferencesProvider, accessTokenDelegateProvider, reRegistrationDelegateProvider, registrationDelegateProvider, stateClearerProvider, wrgRegistrationErrorMapperProvider, exceptionReporterProvider);
  }

  // Values reach the client constructor by position, so this parameter order must match it
  // exactly. Code that builds a client by hand can call this directly with its own instances.
  public static RegisterOrReRegisterChatClient newInstance(ChatWrgPreferences wrgPreferences,
      ChatAccessTokenDelegate accessTokenDelegate,
      ChatReRegistrationDelegate reRegistrationDelegate,
      ChatRegistrationDelegate registrationDelegate, ChatStateClearer stateClearer,
      WrgRegistrationErrorMapper wrgRegistrationErrorMapper, ExceptionReporter exceptionReporter) {
    return new RegisterOrReRegisterChatClient(wrgPreferences, accessTokenDelegate, reRegistrationDelegate, registrationDelegate, stateClearer, wrgRegistrationErrorMapper, exceptionReporter);
  }
}
