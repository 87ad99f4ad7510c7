/*
 * Builds TranslationsService objects. Alongside the five dependencies shared by the other service
 * factories here, the service takes a sixth, EtagPreferences. The factory stores one Provider per
 * dependency, and each get call resolves all six before handing them to newInstance, which invokes
 * the service constructor. Because nothing is stored after construction, every get returns a new
 * TranslationsService built from whatever the providers yield at that moment.
 */
package com.ixvoza.smartlife.network.translations;

import com.ixvoza.smartlife.localstorage.EtagPreferences;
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
 * As a Dagger Factory, and so a javax.inject.Provider, it can be injected where a
 * Provider<TranslationsService> is required.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TranslationsService_Factory implements Factory<TranslationsService> {
  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<IAuthenticationObservableProvider> authenticationObservableProvider;

  private final Provider<INetworkErrorListener> errorListenerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * This is the extra dependency that separates this factory from the five-argument ones. It is
   * resolved last in get and passed as the final constructor argument.
   */
  private final Provider<EtagPreferences> etagPreferencesProvider;

  /**
   * The parameter order here, including etagPreferencesProvider in sixth place, is the order
   * create and get rely on. Reordering the parameters would pair providers with the wrong fields
   * unless every caller changed too.
   */
  public TranslationsService_Factory(Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<INetworkErrorListener> errorListenerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<EtagPreferences> etagPreferencesProvider) {
    this.httpClientFactoryProvider = httpClientFactoryProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.authenticationObservableProvider = authenticationObservableProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.etagPreferencesProvider = etagPreferencesProvider;
  }

  @Override
  public TranslationsService get() {
    // Six provider calls run left to right, then newInstance runs. A failure in, say, the secure
    // preferences provider means the etag preferences provider is never queried.
    return newInstance(httpClientFactoryProvider.get(), networkConfigurationProvider.get(), authenticationObservableProvider.get(), errorListenerProvider.get(), securePreferencesProvider.get(), etagPreferencesProvider.get());
  }

  public static TranslationsService_Factory create(
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<INetworkErrorListener> errorListenerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<EtagPreferences> etagPreferencesProvider) {
    return new TranslationsService_Factory(httpClientFactoryProvider, networkConfigurationProvider, authenticationObservableProvider, errorListenerProvider, securePreferencesProvider, etagPreferencesProvider);
  }

  /**
   * Builds the service directly from concrete objects. EtagPreferences comes last, matching its
   * position in the TranslationsService constructor.
   */
  public static TranslationsService newInstance(HttpClientFactory httpClientFactory,
      NetworkConfiguration networkConfiguration,
      IAuthenticationObservableProvider authenticationObservableProvider,
      INetworkErrorListener errorListener, SecurePreferences securePreferences,
      EtagPreferences etagPreferences) {
    return new TranslationsService(httpClientFactory, networkConfiguration, authenticationObservableProvider, errorListener, securePreferences, etagPreferences);
  }
}
