/*
 * Produces GenesysService objects from five providers that are kept as fields. Wiring code
 * normally calls create(), which only stores the providers. Each later get() resolves every
 * provider once and hands the values, in constructor order, through newInstance to the
 * GenesysService constructor. No instance is remembered between calls, so repeated get() calls
 * yield separate services.
 */
package com.ixvoza.smartlife.network.genesys;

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
public final class GenesysService_Factory implements Factory<GenesysService> {
  /**
   * Kept as a Provider so that resolution happens per get() call rather than when the factory is
   * constructed.
   */
  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<IAuthenticationObservableProvider> authenticationObservableProvider;

  private final Provider<INetworkErrorListener> errorListenerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Only stores its arguments and touches no provider, so building the factory has no side effects
   * on the dependencies.
   */
  public GenesysService_Factory(Provider<HttpClientFactory> httpClientFactoryProvider,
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
  public GenesysService get() {
    // Resolves all five providers on every call, then delegates to newInstance. The compiler
    // enforces the argument order because each position has its own type.
    return newInstance(httpClientFactoryProvider.get(), networkConfigurationProvider.get(), authenticationObservableProvider.get(), errorListenerProvider.get(), securePreferencesProvider.get());
  }

  /**
   * Static entry point used for wiring; it passes the providers straight to the constructor.
   */
  public static GenesysService_Factory create(
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<INetworkErrorListener> errorListenerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new GenesysService_Factory(httpClientFactoryProvider, networkConfigurationProvider, authenticationObservableProvider, errorListenerProvider, securePreferencesProvider);
  }

  /**
   * Constructs the service directly from resolved dependencies, skipping the providers, with the
   * argument order get() also uses.
   */
  public static GenesysService newInstance(HttpClientFactory httpClientFactory,
      NetworkConfiguration networkConfiguration,
      IAuthenticationObservableProvider authenticationObservableProvider,
      INetworkErrorListener networkErrorListener, SecurePreferences securePreferences) {
    return new GenesysService(httpClientFactory, networkConfiguration, authenticationObservableProvider, networkErrorListener, securePreferences);
  }
}
