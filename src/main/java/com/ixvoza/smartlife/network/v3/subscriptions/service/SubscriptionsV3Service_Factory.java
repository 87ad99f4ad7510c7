/*
 * Builds SubscriptionsV3Service objects for Dagger from six Provider references, one per
 * constructor dependency. get() resolves every provider at call time, in the constructor's
 * argument order, and hands the values to newInstance, which calls the service constructor.
 * create() wraps a set of providers in a new factory. The factory keeps only these provider
 * references, so each get() call constructs a new service, while whether its dependencies are
 * shared depends on what the providers return.
 */
package com.ixvoza.smartlife.network.v3.subscriptions.service;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionsV3Service_Factory implements Factory<SubscriptionsV3Service> {
  /**
   * The fields hold providers rather than resolved objects, so dependency lookup is deferred until
   * get() and repeated on every call.
   */
  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<IAuthenticationObservableProvider> authenticationObservableProvider;

  private final Provider<INetworkErrorListener> errorListenerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Parameters follow the same order as the service constructor, and create() forwards to this
   * constructor unchanged.
   */
  public SubscriptionsV3Service_Factory(
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<INetworkErrorListener> errorListenerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.httpClientFactoryProvider = httpClientFactoryProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.authenticationObservableProvider = authenticationObservableProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SubscriptionsV3Service get() {
    // Providers are queried left to right before the constructor runs, so an exception from any
    // provider aborts construction and no service is built.
    return newInstance(httpClientFactoryProvider.get(), networkConfigurationProvider.get(), authenticationObservableProvider.get(), errorListenerProvider.get(), securePreferencesProvider.get(), dispatcherProvider.get());
  }

  /**
   * Returns a new factory on each call instead of a shared instance, because each factory is tied
   * to the specific providers passed in.
   */
  public static SubscriptionsV3Service_Factory create(
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<INetworkErrorListener> errorListenerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SubscriptionsV3Service_Factory(httpClientFactoryProvider, networkConfigurationProvider, authenticationObservableProvider, errorListenerProvider, securePreferencesProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the service without providers;
   * argument order must match the service constructor exactly, since several parameters differ
   * only by type.
   */
  public static SubscriptionsV3Service newInstance(HttpClientFactory httpClientFactory,
      NetworkConfiguration networkConfiguration,
      IAuthenticationObservableProvider authenticationObservableProvider,
      INetworkErrorListener errorListener, SecurePreferences securePreferences,
      DispatcherProvider dispatcherProvider) {
    return new SubscriptionsV3Service(httpClientFactory, networkConfiguration, authenticationObservableProvider, errorListener, securePreferences, dispatcherProvider);
  }
}
