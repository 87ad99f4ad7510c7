/*
 * Creates GeofenceService objects from six providers. Compared with the other service factories,
 * it adds a DispatcherProvider. The constructor, reached through create(), only stores the
 * providers. Each get() resolves all six and passes them through newInstance to the
 * GeofenceService constructor, with the dispatcher last. The factory keeps no instance between
 * calls, so each get() returns a new service whose dependencies are whatever the providers yield
 * at that moment.
 */
package com.ixvoza.smartlife.network.geofence;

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
public final class GeofenceService_Factory implements Factory<GeofenceService> {
  /**
   * Each dependency is held as a Provider so that it is resolved at get() time, not when the
   * factory is wired.
   */
  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<IAuthenticationObservableProvider> authenticationObservableProvider;

  private final Provider<INetworkErrorListener> errorListenerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Sixth dependency, not present in the other service factories; it is passed last to newInstance
   * and to the service constructor.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Only assigns the six fields and calls no provider, so construction is cheap and independent of
   * whether the dependencies can be built yet.
   */
  public GeofenceService_Factory(Provider<HttpClientFactory> httpClientFactoryProvider,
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
  public GeofenceService get() {
    // Reads all six providers on every call and returns a fresh GeofenceService. The order matches
    // newInstance, and because every parameter type differs, the compiler catches a misplaced
    // argument.
    return newInstance(httpClientFactoryProvider.get(), networkConfigurationProvider.get(), authenticationObservableProvider.get(), errorListenerProvider.get(), securePreferencesProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static creation point; it forwards the six providers unchanged, keeping DispatcherProvider in
   * last position.
   */
  public static GeofenceService_Factory create(
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<INetworkErrorListener> errorListenerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GeofenceService_Factory(httpClientFactoryProvider, networkConfigurationProvider, authenticationObservableProvider, errorListenerProvider, securePreferencesProvider, dispatcherProvider);
  }

  /**
   * Builds the service from already resolved values, dispatcher included, without any providers,
   * with the argument order get() uses.
   */
  public static GeofenceService newInstance(HttpClientFactory httpClientFactory,
      NetworkConfiguration networkConfiguration,
      IAuthenticationObservableProvider authenticationObservableProvider,
      INetworkErrorListener networkErrorListener, SecurePreferences securePreferences,
      DispatcherProvider dispatcherProvider) {
    return new GeofenceService(httpClientFactory, networkConfiguration, authenticationObservableProvider, networkErrorListener, securePreferences, dispatcherProvider);
  }
}
