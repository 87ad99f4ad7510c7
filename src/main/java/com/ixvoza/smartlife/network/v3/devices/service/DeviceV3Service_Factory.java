/*
 * Builds DeviceV3Service objects from six dependencies: the five shared by the other service
 * factories here, plus a DispatcherProvider. Each dependency sits behind its own javax.inject
 * Provider. Calling get resolves all six and passes them to newInstance, which constructs the
 * service, so each call yields a new DeviceV3Service. newInstance may also be used on its own when
 * the dependencies are already at hand.
 */
package com.ixvoza.smartlife.network.v3.devices.service;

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

/**
 * The Factory interface extends javax.inject.Provider, so this class can be supplied wherever a
 * Provider<DeviceV3Service> is needed.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceV3Service_Factory implements Factory<DeviceV3Service> {
  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<IAuthenticationObservableProvider> authenticationObservableProvider;

  private final Provider<INetworkErrorListener> errorListenerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * This field wraps a DispatcherProvider in a javax.inject Provider. The value that reaches the
   * service is the DispatcherProvider obtained from it, not this wrapper.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Stores the providers in the order the service constructor takes them. Nothing is resolved
   * until get.
   */
  public DeviceV3Service_Factory(Provider<HttpClientFactory> httpClientFactoryProvider,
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
  public DeviceV3Service get() {
    // The six providers are queried left to right, ending with dispatcherProvider. An exception
    // from any earlier provider means the later ones are never called.
    return newInstance(httpClientFactoryProvider.get(), networkConfigurationProvider.get(), authenticationObservableProvider.get(), errorListenerProvider.get(), securePreferencesProvider.get(), dispatcherProvider.get());
  }

  /**
   * Same inputs and result as the public constructor.
   */
  public static DeviceV3Service_Factory create(
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<INetworkErrorListener> errorListenerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DeviceV3Service_Factory(httpClientFactoryProvider, networkConfigurationProvider, authenticationObservableProvider, errorListenerProvider, securePreferencesProvider, dispatcherProvider);
  }

  /**
   * The parameter named dispatcher receives the already resolved DispatcherProvider. It is passed
   * last, matching DeviceV3Service's constructor order.
   */
  public static DeviceV3Service newInstance(HttpClientFactory httpClientFactory,
      NetworkConfiguration networkConfiguration,
      IAuthenticationObservableProvider authenticationObservableProvider,
      INetworkErrorListener errorListener, SecurePreferences securePreferences,
      DispatcherProvider dispatcher) {
    return new DeviceV3Service(httpClientFactory, networkConfiguration, authenticationObservableProvider, errorListener, securePreferences, dispatcher);
  }
}
