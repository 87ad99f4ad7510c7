/*
 * Builds TransactionsService objects from five lazily resolved dependencies: the HTTP client
 * factory, network configuration, authentication observable provider, error listener and secure
 * preferences. The factory is obtained through create or its constructor and stores the providers.
 * Each call to get resolves all five providers and delegates to newInstance, which calls the
 * TransactionsService constructor. No instance is kept between calls, so repeated get calls yield
 * distinct services.
 */
package com.ixvoza.smartlife.network.transactions;

import com.ixvoza.smartlife.localstorage.SecurePreferences;
import com.ixvoza.smartlife.network.NetworkConfiguration;
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider;
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener;
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Implementing Factory makes this class usable anywhere a
 * javax.inject.Provider<TransactionsService> is expected.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionsService_Factory implements Factory<TransactionsService> {
  /**
   * These five providers are read only inside get, one call per dependency for each service built.
   */
  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<IAuthenticationObservableProvider> authenticationObservableProvider;

  private final Provider<INetworkErrorListener> errorListenerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * The constructor holds on to the providers without calling them. Creating the factory is
   * therefore cheap and triggers no dependency construction.
   */
  public TransactionsService_Factory(Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<INetworkErrorListener> errorListenerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    this.httpClientFactoryProvider = httpClientFactoryProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.authenticationObservableProvider = authenticationObservableProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  @Override
  public TransactionsService get() {
    // Each get resolves the providers afresh, left to right, in the order the service constructor
    // expects. An exception from any provider stops construction before the TransactionsService
    // constructor runs.
    return newInstance(httpClientFactoryProvider.get(), networkConfigurationProvider.get(), authenticationObservableProvider.get(), errorListenerProvider.get(), securePreferencesProvider.get());
  }

  /**
   * Produces the same result as the public constructor, taking the providers in the same order.
   */
  public static TransactionsService_Factory create(
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<INetworkErrorListener> errorListenerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new TransactionsService_Factory(httpClientFactoryProvider, networkConfigurationProvider, authenticationObservableProvider, errorListenerProvider, securePreferencesProvider);
  }

  /**
   * Takes already resolved dependencies and passes them straight to the constructor. This method
   * is the single place where the argument order must line up with TransactionsService.
   */
  public static TransactionsService newInstance(HttpClientFactory httpClientFactory,
      NetworkConfiguration networkConfiguration,
      IAuthenticationObservableProvider authenticationObservableProvider,
      INetworkErrorListener errorListener, SecurePreferences securePreferences) {
    return new TransactionsService(httpClientFactory, networkConfiguration, authenticationObservableProvider, errorListener, securePreferences);
  }
}
