/*
 * Supplies RefreshTokenAuthenticator objects to Dagger, combining an
 * IAuthenticationObservableProvider with a LastRefreshedTokenTimePreferences object. Both stay
 * behind Providers until get() runs; get() fetches each, and newInstance() passes them straight to
 * the authenticator constructor. The binding is marked singleton-scoped, but the factory keeps
 * nothing between calls.
 */
package com.ixvoza.smartlife.network;

import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RefreshTokenAuthenticator_Factory implements Factory<RefreshTokenAuthenticator> {
  // Yields the first constructor argument of the authenticator.
  private final Provider<IAuthenticationObservableProvider> authenticationObservableProvider;

  // Yields the second constructor argument; what it returns on each call is decided by the
  // Provider supplied to create().
  private final Provider<LastRefreshedTokenTimePreferences> lastRefreshedTokenTimePreferencesProvider;

  public RefreshTokenAuthenticator_Factory(
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<LastRefreshedTokenTimePreferences> lastRefreshedTokenTimePreferencesProvider) {
    this.authenticationObservableProvider = authenticationObservableProvider;
    this.lastRefreshedTokenTimePreferencesProvider = lastRefreshedTokenTimePreferencesProvider;
  }

  @Override
  public RefreshTokenAuthenticator get() {
    // Providers run in argument order, authentication first and then preferences; if either
    // throws, the exception propagates and no authenticator is built.
    return newInstance(authenticationObservableProvider.get(), lastRefreshedTokenTimePreferencesProvider.get());
  }

  public static RefreshTokenAuthenticator_Factory create(
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<LastRefreshedTokenTimePreferences> lastRefreshedTokenTimePreferencesProvider) {
    return new RefreshTokenAuthenticator_Factory(authenticationObservableProvider, lastRefreshedTokenTimePreferencesProvider);
  }

  public static RefreshTokenAuthenticator newInstance(
      IAuthenticationObservableProvider authenticationObservableProvider,
      LastRefreshedTokenTimePreferences lastRefreshedTokenTimePreferences) {
    return new RefreshTokenAuthenticator(authenticationObservableProvider, lastRefreshedTokenTimePreferences);
  }
}
