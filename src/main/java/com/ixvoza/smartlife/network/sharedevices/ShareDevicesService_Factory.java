/*
 * Builds ShareDevicesService objects on demand by keeping one Provider for each of the five
 * constructor dependencies and resolving them only when an instance is requested. Calls to get
 * pull every dependency from its provider and pass them to newInstance, which runs the service
 * constructor. newInstance can also be called directly with concrete objects, skipping the
 * providers. Nothing is cached, so each get produces a separate service object.
 */
package com.ixvoza.smartlife.network.sharedevices;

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
 * Dagger's Factory extends javax.inject.Provider, so this class can be handed to anything that
 * expects a Provider<ShareDevicesService>.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareDevicesService_Factory implements Factory<ShareDevicesService> {
  /**
   * The fields hold providers rather than resolved values. Each dependency is fetched at get time
   * and may differ between calls, depending on how that provider is bound.
   */
  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<IAuthenticationObservableProvider> authenticationObservableProvider;

  private final Provider<INetworkErrorListener> errorListenerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Only stores the providers. No dependency is resolved and no service is built until get runs.
   */
  public ShareDevicesService_Factory(Provider<HttpClientFactory> httpClientFactoryProvider,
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
  public ShareDevicesService get() {
    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order. If one of them throws, the later providers are never queried
    // and no service is created.
    return newInstance(httpClientFactoryProvider.get(), networkConfigurationProvider.get(), authenticationObservableProvider.get(), errorListenerProvider.get(), securePreferencesProvider.get());
  }

  public static ShareDevicesService_Factory create(
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<INetworkErrorListener> errorListenerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new ShareDevicesService_Factory(httpClientFactoryProvider, networkConfigurationProvider, authenticationObservableProvider, errorListenerProvider, securePreferencesProvider);
  }

  /**
   * Because it is static, this method can build the service from ready objects without a factory
   * instance. The arguments are forwarded by position, so their order must match the service
   * constructor.
   */
  public static ShareDevicesService newInstance(HttpClientFactory httpClientFactory,
      NetworkConfiguration networkConfiguration,
      IAuthenticationObservableProvider authenticationObservableProvider,
      INetworkErrorListener errorListener, SecurePreferences securePreferences) {
    return new ShareDevicesService(httpClientFactory, networkConfiguration, authenticationObservableProvider, errorListener, securePreferences);
  }
}
