/*
 * Supplies SettingsService to Dagger from six lazily resolved dependencies: the five the other
 * network service factories take, plus a DispatcherProvider. Providers are stored by the
 * constructor or create and are only queried inside get. get resolves all six in declaration order
 * and passes them to newInstance, which calls the SettingsService constructor. Nothing is cached,
 * so each get returns a new service.
 */
package com.ixvoza.smartlife.network.settings;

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
 * As a Factory this class is a Provider of SettingsService, so the graph can build the service
 * only when a dependant asks for it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingsService_Factory implements Factory<SettingsService> {
  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<IAuthenticationObservableProvider> authenticationObservableProvider;

  private final Provider<INetworkErrorListener> errorListenerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  // Sixth dependency, specific to this service among the factories in this network layer. It goes
  // last in every parameter list here, matching the SettingsService constructor.
  private final Provider<DispatcherProvider> dispatcherProvider;

  // Stores the six providers without calling any of them. A null provider is not detected here and
  // would only fail inside get.
  public SettingsService_Factory(Provider<HttpClientFactory> httpClientFactoryProvider,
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
  public SettingsService get() {
    // Arguments are evaluated left to right, so the dispatcher provider is queried last, after the
    // five shared dependencies. Adding or reordering a dependency means changing this call, both
    // static methods and the fields together.
    return newInstance(httpClientFactoryProvider.get(), networkConfigurationProvider.get(), authenticationObservableProvider.get(), errorListenerProvider.get(), securePreferencesProvider.get(), dispatcherProvider.get());
  }

  // Static equivalent of the constructor, with the same six providers in the same order.
  public static SettingsService_Factory create(
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<INetworkErrorListener> errorListenerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SettingsService_Factory(httpClientFactoryProvider, networkConfigurationProvider, authenticationObservableProvider, errorListenerProvider, securePreferencesProvider, dispatcherProvider);
  }

  // Builds the service directly from six resolved values, bypassing the providers. Its parameter
  // order, ending with the dispatcher provider, must stay aligned with the SettingsService
  // constructor.
  public static SettingsService newInstance(HttpClientFactory httpClientFactory,
      NetworkConfiguration networkConfiguration,
      IAuthenticationObservableProvider authenticationObservableProvider,
      INetworkErrorListener errorListener, SecurePreferences securePreferences,
      DispatcherProvider dispatcherProvider) {
    return new SettingsService(httpClientFactory, networkConfiguration, authenticationObservableProvider, errorListener, securePreferences, dispatcherProvider);
  }
}
