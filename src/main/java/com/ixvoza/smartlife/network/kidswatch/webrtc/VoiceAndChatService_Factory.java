/*
 * Creates VoiceAndChatService instances for Dagger from an HTTP client factory, network
 * configuration, an authentication observable provider, a network error listener and secure
 * preferences. The static create method captures five Providers without resolving them. Each get()
 * then resolves all five and hands them to newInstance, which invokes the VoiceAndChatService
 * constructor. Code holding ready dependencies can call newInstance directly. The factory has no
 * fields besides the Providers, so instance sharing is decided entirely by them.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc;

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
 * The metadata names no scope or qualifier, and nothing is memoized, so repeated get() calls each
 * return a fresh VoiceAndChatService.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoiceAndChatService_Factory implements Factory<VoiceAndChatService> {
  /**
   * Resolved lazily: the Provider is asked for the client factory only inside get(), once per
   * VoiceAndChatService built.
   */
  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<IAuthenticationObservableProvider> authenticationObservableProvider;

  private final Provider<INetworkErrorListener> errorListenerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Keeping the Providers unresolved here means that creating the factory does not instantiate any
   * dependency.
   */
  public VoiceAndChatService_Factory(Provider<HttpClientFactory> httpClientFactoryProvider,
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
  public VoiceAndChatService get() {
    // Arguments are evaluated left to right, so the HTTP client factory Provider is queried first
    // and secure preferences last. A failure part way leaves no service built and skips the later
    // Providers.
    return newInstance(httpClientFactoryProvider.get(), networkConfigurationProvider.get(), authenticationObservableProvider.get(), errorListenerProvider.get(), securePreferencesProvider.get());
  }

  public static VoiceAndChatService_Factory create(
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<INetworkErrorListener> errorListenerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new VoiceAndChatService_Factory(httpClientFactoryProvider, networkConfigurationProvider, authenticationObservableProvider, errorListenerProvider, securePreferencesProvider);
  }

  /**
   * Passes its arguments unchecked, even nulls, to the VoiceAndChatService constructor in the same
   * order.
   */
  public static VoiceAndChatService newInstance(HttpClientFactory httpClientFactory,
      NetworkConfiguration networkConfiguration,
      IAuthenticationObservableProvider authenticationObservableProvider,
      INetworkErrorListener errorListener, SecurePreferences securePreferences) {
    return new VoiceAndChatService(httpClientFactory, networkConfiguration, authenticationObservableProvider, errorListener, securePreferences);
  }
}
