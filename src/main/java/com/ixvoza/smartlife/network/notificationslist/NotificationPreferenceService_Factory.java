/*
 * Supplies NotificationPreferenceService objects to the Dagger graph by holding five dependency
 * providers and resolving them only when an instance is asked for. The constructor and the static
 * create only store the providers. get pulls one value from each provider and passes them to
 * newInstance, which calls the service constructor directly. Nothing is cached in this class, so
 * every get call builds a separate service.
 */
package com.ixvoza.smartlife.network.notificationslist;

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
 * Implementing Factory makes this class usable wherever a Provider of the service is expected, so
 * the service can be requested lazily and more than once.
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
public final class NotificationPreferenceService_Factory implements Factory<NotificationPreferenceService> {
  // Each of the five provider fields is queried exactly once per get call and never at
  // construction time.
  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<IAuthenticationObservableProvider> authenticationObservableProvider;

  private final Provider<INetworkErrorListener> errorListenerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  // The providers are stored unresolved, so no dependency is created until get runs. They are not
  // checked for null, so a null provider only fails as a NullPointerException inside get.
  public NotificationPreferenceService_Factory(
      Provider<HttpClientFactory> httpClientFactoryProvider,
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
  public NotificationPreferenceService get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // the HTTP client factory to the secure preferences. The values must line up with the
    // parameter order of newInstance.
    return newInstance(httpClientFactoryProvider.get(), networkConfigurationProvider.get(), authenticationObservableProvider.get(), errorListenerProvider.get(), securePreferencesProvider.get());
  }

  // Static equivalent of the constructor for wiring code; it adds no checks or caching.
  public static NotificationPreferenceService_Factory create(
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<INetworkErrorListener> errorListenerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new NotificationPreferenceService_Factory(httpClientFactoryProvider, networkConfigurationProvider, authenticationObservableProvider, errorListenerProvider, securePreferencesProvider);
  }

  // Builds the service from values that are already resolved and skips the providers entirely, for
  // callers that hold concrete dependencies.
  public static NotificationPreferenceService newInstance(HttpClientFactory httpClientFactory,
      NetworkConfiguration networkConfiguration,
      IAuthenticationObservableProvider authenticationObservableProvider,
      INetworkErrorListener errorListener, SecurePreferences securePreferences) {
    return new NotificationPreferenceService(httpClientFactory, networkConfiguration, authenticationObservableProvider, errorListener, securePreferences);
  }
}
