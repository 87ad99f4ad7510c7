/*
 * Creates FirmwareService objects from five providers for the HTTP client factory, network
 * configuration, authentication observable provider, error listener and secure preferences.
 * Construction only keeps the providers. Every get() asks each provider for a value and forwards
 * the results through newInstance to the FirmwareService constructor. Nothing is memoised here, so
 * any sharing of dependencies between services comes from the providers themselves.
 */
package com.ixvoza.smartlife.network.firmware;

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
public final class FirmwareService_Factory implements Factory<FirmwareService> {
  /**
   * Storing Provider wrappers defers resolving each dependency until get() runs, instead of at
   * wiring time.
   */
  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<IAuthenticationObservableProvider> authenticationObservableProvider;

  private final Provider<INetworkErrorListener> errorListenerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Plain field assignment with no provider calls, so the factory can be built before any
   * dependency is available.
   */
  public FirmwareService_Factory(Provider<HttpClientFactory> httpClientFactoryProvider,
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
  public FirmwareService get() {
    // Each call reads all five providers afresh and returns a distinct FirmwareService. The
    // argument order mirrors newInstance, and the compiler rejects any swap because every
    // parameter type differs.
    return newInstance(httpClientFactoryProvider.get(), networkConfigurationProvider.get(), authenticationObservableProvider.get(), errorListenerProvider.get(), securePreferencesProvider.get());
  }

  /**
   * Static wiring entry that forwards the five providers unchanged to the constructor.
   */
  public static FirmwareService_Factory create(
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<INetworkErrorListener> errorListenerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new FirmwareService_Factory(httpClientFactoryProvider, networkConfigurationProvider, authenticationObservableProvider, errorListenerProvider, securePreferencesProvider);
  }

  /**
   * Lets a caller construct the service from concrete values without providers, with the same
   * argument order as get().
   */
  public static FirmwareService newInstance(HttpClientFactory httpClientFactory,
      NetworkConfiguration networkConfiguration,
      IAuthenticationObservableProvider authenticationObservableProvider,
      INetworkErrorListener networkErrorListener, SecurePreferences securePreferences) {
    return new FirmwareService(httpClientFactory, networkConfiguration, authenticationObservableProvider, networkErrorListener, securePreferences);
  }
}
