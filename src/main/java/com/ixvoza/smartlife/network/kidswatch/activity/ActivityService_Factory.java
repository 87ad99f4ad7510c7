/*
 * Supplies ActivityService instances to a Dagger object graph. It holds providers for the HTTP
 * client factory, the network configuration, the authentication observable source, the network
 * error listener and secure preferences. A call to get resolves each of these and forwards the
 * results to newInstance, which invokes the ActivityService constructor. The factory shares only
 * its stored providers between calls and caches no service, so repeated get calls return distinct
 * objects.
 */
package com.ixvoza.smartlife.network.kidswatch.activity;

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
 * ScopeMetadata with no value marks this binding as unscoped. Reuse of an ActivityService
 * therefore has to come from outside this factory, because get always constructs anew.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityService_Factory implements Factory<ActivityService> {
  /**
   * Held as a Provider so the HttpClientFactory is obtained at get time, not when this factory is
   * constructed.
   */
  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<IAuthenticationObservableProvider> authenticationObservableProvider;

  private final Provider<INetworkErrorListener> errorListenerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  public ActivityService_Factory(Provider<HttpClientFactory> httpClientFactoryProvider,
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
  public ActivityService get() {
    // Each provider is asked for its value once per call, left to right in constructor order.
    // Whether those values are shared or fresh depends on the bindings that supply them, not on
    // this class.
    return newInstance(httpClientFactoryProvider.get(), networkConfigurationProvider.get(), authenticationObservableProvider.get(), errorListenerProvider.get(), securePreferencesProvider.get());
  }

  public static ActivityService_Factory create(
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<INetworkErrorListener> errorListenerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    // The static create only captures the five providers and does no resolution. The first service
    // is built on the first get.
    return new ActivityService_Factory(httpClientFactoryProvider, networkConfigurationProvider, authenticationObservableProvider, errorListenerProvider, securePreferencesProvider);
  }

  public static ActivityService newInstance(HttpClientFactory httpClientFactory,
      NetworkConfiguration networkConfiguration,
      IAuthenticationObservableProvider authenticationObservableProvider,
      INetworkErrorListener errorListener, SecurePreferences securePreferences) {
    // Direct construction path for callers that already hold the five dependencies and need no
    // providers.
    return new ActivityService(httpClientFactory, networkConfiguration, authenticationObservableProvider, errorListener, securePreferences);
  }
}
