/*
 * Builds AddonsService objects for Dagger from six collaborators: an HTTP client factory, network
 * configuration, authentication observable provider, network error listener, secure preferences
 * and a dispatcher provider. The constructor only stores one Provider per collaborator, so nothing
 * is resolved until get() runs. get() then asks each Provider once, in declaration order, and
 * newInstance() forwards the six values by position to the AddonsService constructor. No scope is
 * declared and no instance is kept, so every call produces a separate service.
 */
package com.ixvoza.smartlife.network.addons;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddonsService_Factory implements Factory<AddonsService> {
  // Each field holds the Provider for one AddonsService constructor argument. get() reads them in
  // the order that constructor expects, so adding or reordering a dependency means updating the
  // constructor, create(), get() and newInstance() together.
  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<IAuthenticationObservableProvider> authenticationObservableProvider;

  private final Provider<INetworkErrorListener> errorListenerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  // Because it takes Providers rather than resolved objects, creating the factory does not force
  // construction of the HTTP, storage or dispatcher dependencies.
  public AddonsService_Factory(Provider<HttpClientFactory> httpClientFactoryProvider,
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
  public AddonsService get() {
    // If any Provider throws, the Providers after it in the list are not called and no service is
    // created.
    return newInstance(httpClientFactoryProvider.get(), networkConfigurationProvider.get(), authenticationObservableProvider.get(), errorListenerProvider.get(), securePreferencesProvider.get(), dispatcherProvider.get());
  }

  public static AddonsService_Factory create(
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<INetworkErrorListener> errorListenerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AddonsService_Factory(httpClientFactoryProvider, networkConfigurationProvider, authenticationObservableProvider, errorListenerProvider, securePreferencesProvider, dispatcherProvider);
  }

  // Usable without Dagger, for example with hand-built test doubles. It adds no checks, so null
  // arguments reach the constructor unchanged.
  public static AddonsService newInstance(HttpClientFactory httpClientFactory,
      NetworkConfiguration networkConfiguration,
      IAuthenticationObservableProvider authenticationObservableProvider,
      INetworkErrorListener errorListener, SecurePreferences securePreferences,
      DispatcherProvider dispatcherProvider) {
    return new AddonsService(httpClientFactory, networkConfiguration, authenticationObservableProvider, errorListener, securePreferences, dispatcherProvider);
  }
}
