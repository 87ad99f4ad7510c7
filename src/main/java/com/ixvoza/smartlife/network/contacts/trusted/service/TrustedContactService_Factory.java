/*
 * Builds TrustedContactService objects for Dagger from six dependency providers stored when the
 * factory is created. Five of them match the other network service factories, and a
 * DispatcherProvider comes last in every parameter list. Calling get resolves all six providers at
 * that moment and hands the values to newInstance, which forwards them unchanged to the
 * TrustedContactService constructor. The static create method and the public constructor yield the
 * same factory. No instance is cached, so every get call builds a new TrustedContactService.
 */
package com.ixvoza.smartlife.network.contacts.trusted.service;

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
public final class TrustedContactService_Factory implements Factory<TrustedContactService> {
  /**
   * Only the Provider wrappers are held, so no dependency is obtained until get runs.
   */
  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<IAuthenticationObservableProvider> authenticationObservableProvider;

  private final Provider<INetworkErrorListener> errorListenerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Sixth dependency, always passed last, after the secure preferences, in the constructor,
   * create, get and newInstance.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public TrustedContactService_Factory(Provider<HttpClientFactory> httpClientFactoryProvider,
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
   * Resolves each of the six providers once per call, in field order, then constructs. If a
   * provider throws, the exception propagates before the constructor runs.
   */
  @Override
  public TrustedContactService get() {
    return newInstance(httpClientFactoryProvider.get(), networkConfigurationProvider.get(), authenticationObservableProvider.get(), errorListenerProvider.get(), securePreferencesProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static alternative to the constructor taking the six providers in the same order. They are
   * stored as given, without null checks.
   */
  public static TrustedContactService_Factory create(
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<INetworkErrorListener> errorListenerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new TrustedContactService_Factory(httpClientFactoryProvider, networkConfigurationProvider, authenticationObservableProvider, errorListenerProvider, securePreferencesProvider, dispatcherProvider);
  }

  /**
   * Calls the TrustedContactService constructor with already-resolved values. Tests or manual
   * wiring can use it to bypass the providers.
   */
  public static TrustedContactService newInstance(HttpClientFactory httpClientFactory,
      NetworkConfiguration networkConfiguration,
      IAuthenticationObservableProvider authenticationObservableProvider,
      INetworkErrorListener errorListener, SecurePreferences securePreferences,
      DispatcherProvider dispatcherProvider) {
    return new TrustedContactService(httpClientFactory, networkConfiguration, authenticationObservableProvider, errorListener, securePreferences, dispatcherProvider);
  }
}
