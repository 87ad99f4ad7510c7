/*
 * Builds DeviceV1Service objects for Dagger from five dependency providers stored when the factory
 * is created. Each get call resolves those providers on demand and hands the values, in the
 * DeviceV1Service constructor's order, to newInstance. No provider is read at factory
 * construction. The static create method and the public constructor give equivalent factories, and
 * newInstance lets callers pass the five dependencies themselves. Nothing is cached, so every get
 * call returns a freshly constructed DeviceV1Service.
 */
package com.ixvoza.smartlife.network.devices;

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
public final class DeviceV1Service_Factory implements Factory<DeviceV1Service> {
  /**
   * The provider is stored unresolved, which delays obtaining its dependency until get is called.
   */
  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<IAuthenticationObservableProvider> authenticationObservableProvider;

  private final Provider<INetworkErrorListener> errorListenerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  public DeviceV1Service_Factory(Provider<HttpClientFactory> httpClientFactoryProvider,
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

  /**
   * Reads one value from each provider per call, in field order. If any provider throws, the
   * exception propagates and DeviceV1Service is never constructed.
   */
  @Override
  public DeviceV1Service get() {
    return newInstance(httpClientFactoryProvider.get(), networkConfigurationProvider.get(), authenticationObservableProvider.get(), errorListenerProvider.get(), securePreferencesProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order. The providers are kept as
   * passed, with no null checks.
   */
  public static DeviceV1Service_Factory create(Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<INetworkErrorListener> errorListenerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new DeviceV1Service_Factory(httpClientFactoryProvider, networkConfigurationProvider, authenticationObservableProvider, errorListenerProvider, securePreferencesProvider);
  }

  /**
   * Builds DeviceV1Service directly from resolved values. Its argument order must stay consistent
   * with the order in which get reads the providers.
   */
  public static DeviceV1Service newInstance(HttpClientFactory httpClientFactory,
      NetworkConfiguration networkConfiguration,
      IAuthenticationObservableProvider authenticationObservableProvider,
      INetworkErrorListener errorListener, SecurePreferences securePreferences) {
    return new DeviceV1Service(httpClientFactory, networkConfiguration, authenticationObservableProvider, errorListener, securePreferences);
  }
}
