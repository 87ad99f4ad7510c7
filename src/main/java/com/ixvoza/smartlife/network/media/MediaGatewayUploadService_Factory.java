/*
 * Builds MediaGatewayUploadService instances for Dagger from six dependencies. Five are the ones
 * every service factory here takes: an HTTP client factory, network configuration, an
 * authentication observable provider, a network error listener and secure preferences. The sixth
 * is an ImageUploadRequestFactory. create wraps the six Providers without resolving them. get()
 * resolves all six and hands them to newInstance, which calls the MediaGatewayUploadService
 * constructor. Nothing is cached, so each get() yields a new service. The sixth Provider can be
 * backed by ImageUploadRequestFactory_Factory, which in turn needs a Gson.
 */
package com.ixvoza.smartlife.network.media;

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
public final class MediaGatewayUploadService_Factory implements Factory<MediaGatewayUploadService> {
  /**
   * Each Provider stays unresolved until get(), and is queried again for every service built.
   */
  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<IAuthenticationObservableProvider> authenticationObservableProvider;

  private final Provider<INetworkErrorListener> errorListenerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * If backed by ImageUploadRequestFactory_Factory, each resolution creates a new
   * ImageUploadRequestFactory around a Gson obtained from its own Provider, so services do not
   * share one unless that Provider is scoped.
   */
  private final Provider<ImageUploadRequestFactory> imageUploadRequestFactoryProvider;

  /**
   * Only stores the Providers, so building this factory constructs no dependencies, not even the
   * image upload request factory.
   */
  public MediaGatewayUploadService_Factory(
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<INetworkErrorListener> errorListenerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<ImageUploadRequestFactory> imageUploadRequestFactoryProvider) {
    this.httpClientFactoryProvider = httpClientFactoryProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.authenticationObservableProvider = authenticationObservableProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.imageUploadRequestFactoryProvider = imageUploadRequestFactoryProvider;
  }

  @Override
  public MediaGatewayUploadService get() {
    // Resolution runs left to right and ends with the image upload request factory. An exception
    // from an earlier Provider stops the call before that factory, and its Gson, are created.
    return newInstance(httpClientFactoryProvider.get(), networkConfigurationProvider.get(), authenticationObservableProvider.get(), errorListenerProvider.get(), securePreferencesProvider.get(), imageUploadRequestFactoryProvider.get());
  }

  public static MediaGatewayUploadService_Factory create(
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<INetworkErrorListener> errorListenerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<ImageUploadRequestFactory> imageUploadRequestFactoryProvider) {
    return new MediaGatewayUploadService_Factory(httpClientFactoryProvider, networkConfigurationProvider, authenticationObservableProvider, errorListenerProvider, securePreferencesProvider, imageUploadRequestFactoryProvider);
  }

  /**
   * Performs no validation: all six arguments, nulls included, are forwarded positionally to the
   * MediaGatewayUploadService constructor.
   */
  public static MediaGatewayUploadService newInstance(HttpClientFactory httpClientFactory,
      NetworkConfiguration networkConfiguration,
      IAuthenticationObservableProvider authenticationObservableProvider,
      INetworkErrorListener errorListener, SecurePreferences securePreferences,
      ImageUploadRequestFactory imageUploadRequestFactory) {
    return new MediaGatewayUploadService(httpClientFactory, networkConfiguration, authenticationObservableProvider, errorListener, securePreferences, imageUploadRequestFactory);
  }
}
