/*
 * Supplies AvatarRetrofitService instances to a Dagger object graph. The factory captures five
 * providers: HTTP client factory, network configuration, authentication observable source, error
 * listener and secure preferences. get resolves every provider and passes the values to
 * newInstance, which calls the service constructor. No state beyond those providers persists
 * between calls, and each get returns a newly constructed service.
 */
package com.ixvoza.smartlife.network.kidswatch.avatars;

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
 * The scope marker is empty, so this binding carries no scope, and get creates a service on each
 * call rather than holding a single one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AvatarRetrofitService_Factory implements Factory<AvatarRetrofitService> {
  /**
   * Stored as a Provider rather than a value so that resolution is deferred until a service is
   * actually requested.
   */
  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<IAuthenticationObservableProvider> authenticationObservableProvider;

  private final Provider<INetworkErrorListener> errorListenerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  public AvatarRetrofitService_Factory(Provider<HttpClientFactory> httpClientFactoryProvider,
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
  public AvatarRetrofitService get() {
    // All five providers are consulted on every call, in constructor order, even when an earlier
    // service has already been built. The distinct parameter types mean a wrong order here cannot
    // compile.
    return newInstance(httpClientFactoryProvider.get(), networkConfigurationProvider.get(), authenticationObservableProvider.get(), errorListenerProvider.get(), securePreferencesProvider.get());
  }

  public static AvatarRetrofitService_Factory create(
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<INetworkErrorListener> errorListenerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    // Returns a factory that only stores its arguments. Nothing is resolved until get is called.
    return new AvatarRetrofitService_Factory(httpClientFactoryProvider, networkConfigurationProvider, authenticationObservableProvider, errorListenerProvider, securePreferencesProvider);
  }

  public static AvatarRetrofitService newInstance(HttpClientFactory httpClientFactory,
      NetworkConfiguration networkConfiguration,
      IAuthenticationObservableProvider authenticationObservableProvider,
      INetworkErrorListener errorListener, SecurePreferences securePreferences) {
    // Builds the service straight from resolved dependencies, giving the same result get would
    // produce for those values.
    return new AvatarRetrofitService(httpClientFactory, networkConfiguration, authenticationObservableProvider, errorListener, securePreferences);
  }
}
