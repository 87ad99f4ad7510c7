/*
 * Supplies VoIPService instances to Dagger, built from the same five dependencies the other
 * service factories here use: an HTTP client factory, network configuration, an authentication
 * observable provider, a network error listener and secure preferences. create wraps the five
 * Providers without resolving them. get() resolves them and forwards the results through
 * newInstance to the VoIPService constructor. newInstance is also usable on its own when the
 * dependencies are already built. No instance is cached here, so reuse of services or of their
 * dependencies depends only on the Providers handed in.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc;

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
 * With empty scope and qualifier metadata and no stored instance, each get() yields a separate
 * VoIPService.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoIPService_Factory implements Factory<VoIPService> {
  /**
   * Stored as a Provider rather than a value, so the HTTP client factory is obtained at build
   * time, once per get() call.
   */
  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<IAuthenticationObservableProvider> authenticationObservableProvider;

  private final Provider<INetworkErrorListener> errorListenerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Assigns the Providers and calls none of them, so building the factory has no effect on the
   * dependency graph.
   */
  public VoIPService_Factory(Provider<HttpClientFactory> httpClientFactoryProvider,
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
  public VoIPService get() {
    // Providers are resolved in the order written, left to right. An exception from any one stops
    // construction before later Providers are asked.
    return newInstance(httpClientFactoryProvider.get(), networkConfigurationProvider.get(), authenticationObservableProvider.get(), errorListenerProvider.get(), securePreferencesProvider.get());
  }

  public static VoIPService_Factory create(Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<INetworkErrorListener> errorListenerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new VoIPService_Factory(httpClientFactoryProvider, networkConfigurationProvider, authenticationObservableProvider, errorListenerProvider, securePreferencesProvider);
  }

  /**
   * Adds no validation: the arguments, null included, are passed positionally to the VoIPService
   * constructor.
   */
  public static VoIPService newInstance(HttpClientFactory httpClientFactory,
      NetworkConfiguration networkConfiguration,
      IAuthenticationObservableProvider authenticationObservableProvider,
      INetworkErrorListener errorListener, SecurePreferences securePreferences) {
    return new VoIPService(httpClientFactory, networkConfiguration, authenticationObservableProvider, errorListener, securePreferences);
  }
}
