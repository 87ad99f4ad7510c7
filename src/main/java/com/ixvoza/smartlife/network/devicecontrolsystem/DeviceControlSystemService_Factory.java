/*
 * Builds DeviceControlSystemService objects for Dagger from six dependency providers stored when
 * the factory is created. Besides the HTTP, configuration, authentication, error-listener and
 * secure-preferences dependencies, a DispatcherProvider is passed last. A call to get resolves all
 * six at that moment and routes them through newInstance into the DeviceControlSystemService
 * constructor. The static create method and the public constructor build the same factory, and
 * newInstance accepts the six values directly. No result is cached, so each get call constructs a
 * new service.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem;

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
public final class DeviceControlSystemService_Factory implements Factory<DeviceControlSystemService> {
  /**
   * Providers are held rather than values, so nothing is resolved until get runs.
   */
  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<IAuthenticationObservableProvider> authenticationObservableProvider;

  private final Provider<INetworkErrorListener> errorListenerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Holds the sixth dependency, which is always last in the constructor, create, get and
   * newInstance argument lists.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public DeviceControlSystemService_Factory(Provider<HttpClientFactory> httpClientFactoryProvider,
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

  /**
   * Calls each of the six providers once per invocation, in field order, before constructing. An
   * exception from any provider propagates, and no service is built.
   */
  @Override
  public DeviceControlSystemService get() {
    return newInstance(httpClientFactoryProvider.get(), networkConfigurationProvider.get(), authenticationObservableProvider.get(), errorListenerProvider.get(), securePreferencesProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static counterpart to the constructor with the six providers in the same order. They are
   * stored exactly as given.
   */
  public static DeviceControlSystemService_Factory create(
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<INetworkErrorListener> errorListenerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DeviceControlSystemService_Factory(httpClientFactoryProvider, networkConfigurationProvider, authenticationObservableProvider, errorListenerProvider, securePreferencesProvider, dispatcherProvider);
  }

  /**
   * Forwards already-resolved values straight to the DeviceControlSystemService constructor, for
   * wiring that does not go through providers.
   */
  public static DeviceControlSystemService newInstance(HttpClientFactory httpClientFactory,
      NetworkConfiguration networkConfiguration,
      IAuthenticationObservableProvider authenticationObservableProvider,
      INetworkErrorListener errorListener, SecurePreferences securePreferences,
      DispatcherProvider dispatcherProvider) {
    return new DeviceControlSystemService(httpClientFactory, networkConfiguration, authenticationObservableProvider, errorListener, securePreferences, dispatcherProvider);
  }
}
