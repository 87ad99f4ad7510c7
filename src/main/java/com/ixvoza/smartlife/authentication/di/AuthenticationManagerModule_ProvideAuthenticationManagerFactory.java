/*
 * Connects AuthenticationManagerModule's provideAuthenticationManager method to Dagger's Factory
 * interface. create captures six providers: the authentication library, default preferences,
 * analytics sender, logout cleaning hook, login callback and initialization callback. Each get
 * call resolves all six and hands them to the static provideAuthenticationManager, which calls the
 * module method and rejects a null result. The static method can also be called directly with
 * values already in hand.
 */
package com.ixvoza.smartlife.authentication.di;

import com.ixvoza.smartlife.authentication.AuthenticationLib;
import com.ixvoza.smartlife.authentication.AuthenticationManager;
import com.ixvoza.smartlife.authentication.IOnIdtmInitialized;
import com.ixvoza.smartlife.authentication.IOnLoginCallback;
import com.ixvoza.smartlife.common.ILogoutCleaning;
import com.ixvoza.smartlife.localstorage.DefaultPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vapp.analytics.authentication.AuthenticationAnalyticsEventSender;

/**
 * The Singleton scope is recorded only as metadata. Nothing in this class caches a result, so
 * every get call invokes the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationManagerModule_ProvideAuthenticationManagerFactory implements Factory<AuthenticationManager> {
  /**
   * Provider for the AuthenticationLib value, which the module method receives as its first
   * argument.
   */
  private final Provider<AuthenticationLib> idtmLibProvider;

  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  /**
   * Provider for the analytics sender, which is passed third to the module method.
   */
  private final Provider<AuthenticationAnalyticsEventSender> analyticsAnalyticsEventSenderProvider;

  private final Provider<ILogoutCleaning> logoutCleaningProvider;

  private final Provider<IOnLoginCallback> onLoginCallbackProvider;

  private final Provider<IOnIdtmInitialized> onIdtmInitializedProvider;

  public AuthenticationManagerModule_ProvideAuthenticationManagerFactory(
      Provider<AuthenticationLib> idtmLibProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<AuthenticationAnalyticsEventSender> analyticsAnalyticsEventSenderProvider,
      Provider<ILogoutCleaning> logoutCleaningProvider,
      Provider<IOnLoginCallback> onLoginCallbackProvider,
      Provider<IOnIdtmInitialized> onIdtmInitializedProvider) {
    this.idtmLibProvider = idtmLibProvider;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
    this.analyticsAnalyticsEventSenderProvider = analyticsAnalyticsEventSenderProvider;
    this.logoutCleaningProvider = logoutCleaningProvider;
    this.onLoginCallbackProvider = onLoginCallbackProvider;
    this.onIdtmInitializedProvider = onIdtmInitializedProvider;
  }

  /**
   * Resolves the six providers left to right, in the order the module method expects them. If one
   * provider throws, the remaining providers are not called and no manager is returned.
   */
  @Override
  public AuthenticationManager get() {
    return provideAuthenticationManager(idtmLibProvider.get(), defaultPreferencesProvider.get(), analyticsAnalyticsEventSenderProvider.get(), logoutCleaningProvider.get(), onLoginCallbackProvider.get(), onIdtmInitializedProvider.get());
  }

  public static AuthenticationManagerModule_ProvideAuthenticationManagerFactory create(
      Provider<AuthenticationLib> idtmLibProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<AuthenticationAnalyticsEventSender> analyticsAnalyticsEventSenderProvider,
      Provider<ILogoutCleaning> logoutCleaningProvider,
      Provider<IOnLoginCallback> onLoginCallbackProvider,
      Provider<IOnIdtmInitialized> onIdtmInitializedProvider) {
    return new AuthenticationManagerModule_ProvideAuthenticationManagerFactory(idtmLibProvider, defaultPreferencesProvider, analyticsAnalyticsEventSenderProvider, logoutCleaningProvider, onLoginCallbackProvider, onIdtmInitializedProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * callers of get never receive a null manager. A non-null result is returned as it is.
   */
  public static AuthenticationManager provideAuthenticationManager(AuthenticationLib idtmLib,
      DefaultPreferences defaultPreferences,
      AuthenticationAnalyticsEventSender analyticsAnalyticsEventSender,
      ILogoutCleaning logoutCleaning, IOnLoginCallback onLoginCallback,
      IOnIdtmInitialized onIdtmInitialization) {
    return Preconditions.checkNotNullFromProvides(AuthenticationManagerModule.provideAuthenticationManager(idtmLib, defaultPreferences, analyticsAnalyticsEventSender, logoutCleaning, onLoginCallback, onIdtmInitialization));
  }
}
