/*
 * Builds PhotosService objects for Dagger from five dependencies: an HTTP client factory, the
 * network configuration, an authentication observable provider, a network error listener and
 * secure preferences. The static create method wraps five Providers in a factory and resolves none
 * of them. Later, get() resolves all five and passes them to newInstance, which calls the
 * PhotosService constructor. Callers that already hold the objects can call newInstance directly
 * and skip the Providers. The factory keeps no state beyond the Providers, so whether dependencies
 * are shared between services is up to those Providers.
 */
package com.ixvoza.smartlife.network.kidswatch.images;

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
 * The scope and qualifier metadata carry no values, and the class caches nothing, so every get()
 * call constructs a new PhotosService.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotosService_Factory implements Factory<PhotosService> {
  /**
   * Each Provider is kept unresolved and is queried again on every get() call, so any cost or side
   * effect of its own get() repeats for each service built.
   */
  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<IAuthenticationObservableProvider> authenticationObservableProvider;

  private final Provider<INetworkErrorListener> errorListenerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Only stores the Providers, so constructing the factory never forces any dependency to be
   * built.
   */
  public PhotosService_Factory(Provider<HttpClientFactory> httpClientFactoryProvider,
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
  public PhotosService get() {
    // Java evaluates arguments left to right, so the Providers are asked in the declared order. If
    // one throws, no PhotosService is built and the remaining Providers are not called.
    return newInstance(httpClientFactoryProvider.get(), networkConfigurationProvider.get(), authenticationObservableProvider.get(), errorListenerProvider.get(), securePreferencesProvider.get());
  }

  public static PhotosService_Factory create(
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<INetworkErrorListener> errorListenerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new PhotosService_Factory(httpClientFactoryProvider, networkConfigurationProvider, authenticationObservableProvider, errorListenerProvider, securePreferencesProvider);
  }

  /**
   * Performs no checks: whatever values arrive, null included, go straight to the PhotosService
   * constructor in the same order.
   */
  public static PhotosService newInstance(HttpClientFactory httpClientFactory,
      NetworkConfiguration networkConfiguration,
      IAuthenticationObservableProvider authenticationObservableProvider,
      INetworkErrorListener errorListener, SecurePreferences securePreferences) {
    return new PhotosService(httpClientFactory, networkConfiguration, authenticationObservableProvider, errorListener, securePreferences);
  }
}
