/*
 * Builds EventHistoryService objects from five injected providers. The constructor, usually
 * reached through create(), only stores the providers. Each get() then resolves every provider and
 * passes the values in a fixed order to newInstance, which calls the service constructor. This
 * class caches neither the service nor its dependencies, so whether two get() results share a
 * dependency depends on how each Provider behaves.
 */
package com.ixvoza.smartlife.network.eventhistory;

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
public final class EventHistoryService_Factory implements Factory<EventHistoryService> {
  /**
   * Providers are held instead of resolved values, so a dependency is first obtained at get() time
   * rather than when the factory is built.
   */
  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<IAuthenticationObservableProvider> authenticationObservableProvider;

  private final Provider<INetworkErrorListener> errorListenerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Only assigns fields and calls no provider, so building the factory never creates any
   * dependency.
   */
  public EventHistoryService_Factory(Provider<HttpClientFactory> httpClientFactoryProvider,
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
  public EventHistoryService get() {
    // Every call resolves all five providers and creates a new service. The arguments follow
    // newInstance's parameter order, and because each parameter has a distinct type, a reordering
    // fails to compile.
    return newInstance(httpClientFactoryProvider.get(), networkConfigurationProvider.get(), authenticationObservableProvider.get(), errorListenerProvider.get(), securePreferencesProvider.get());
  }

  /**
   * Static creation point; it delegates to the constructor with the same five providers in the
   * same order.
   */
  public static EventHistoryService_Factory create(
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<INetworkErrorListener> errorListenerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new EventHistoryService_Factory(httpClientFactoryProvider, networkConfigurationProvider, authenticationObservableProvider, errorListenerProvider, securePreferencesProvider);
  }

  /**
   * Builds the service from already resolved values and bypasses the providers entirely, with the
   * argument order that get() uses.
   */
  public static EventHistoryService newInstance(HttpClientFactory httpClientFactory,
      NetworkConfiguration networkConfiguration,
      IAuthenticationObservableProvider authenticationObservableProvider,
      INetworkErrorListener networkErrorListener, SecurePreferences securePreferences) {
    return new EventHistoryService(httpClientFactory, networkConfiguration, authenticationObservableProvider, networkErrorListener, securePreferences);
  }
}
