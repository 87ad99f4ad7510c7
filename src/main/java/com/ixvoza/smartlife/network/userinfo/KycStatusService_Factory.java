/*
 * Builds KycStatusService objects by resolving five providers per request: the HTTP client
 * factory, network configuration, authentication observable provider, network error listener and
 * secure preferences. The factory is set up once with those providers, via create or the
 * constructor. Each get then turns the providers into concrete values and forwards them to
 * newInstance. The service is constructed fresh on every get call, with no caching in this class.
 */
package com.ixvoza.smartlife.network.userinfo;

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
 * Because Factory extends javax.inject.Provider, this object also serves as a
 * Provider<KycStatusService>.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycStatusService_Factory implements Factory<KycStatusService> {
  /**
   * Providers are kept instead of values so that resolution is deferred to get and repeated for
   * each service built.
   */
  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<IAuthenticationObservableProvider> authenticationObservableProvider;

  private final Provider<INetworkErrorListener> errorListenerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Assigns the providers to the fields and does nothing else. No provider is called during
   * construction.
   */
  public KycStatusService_Factory(Provider<HttpClientFactory> httpClientFactoryProvider,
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
  public KycStatusService get() {
    // Resolves the providers in parameter order. If any of them throws, the exception reaches the
    // caller and no KycStatusService is created.
    return newInstance(httpClientFactoryProvider.get(), networkConfigurationProvider.get(), authenticationObservableProvider.get(), errorListenerProvider.get(), securePreferencesProvider.get());
  }

  /**
   * A static alternative to the constructor with identical parameters and effect.
   */
  public static KycStatusService_Factory create(
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<INetworkErrorListener> errorListenerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new KycStatusService_Factory(httpClientFactoryProvider, networkConfigurationProvider, authenticationObservableProvider, errorListenerProvider, securePreferencesProvider);
  }

  /**
   * Usable without a factory instance. Its parameters map one for one, by position, onto the
   * KycStatusService constructor.
   */
  public static KycStatusService newInstance(HttpClientFactory httpClientFactory,
      NetworkConfiguration networkConfiguration,
      IAuthenticationObservableProvider authenticationObservableProvider,
      INetworkErrorListener errorListener, SecurePreferences securePreferences) {
    return new KycStatusService(httpClientFactory, networkConfiguration, authenticationObservableProvider, errorListener, securePreferences);
  }
}
