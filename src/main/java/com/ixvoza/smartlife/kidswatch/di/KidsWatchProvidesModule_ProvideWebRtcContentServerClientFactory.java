/*
 * Supplies the WebRtcContentServerClient binding by resolving an HttpClientFactory, a
 * DispatcherProvider and an OkHttpClient and passing all three to
 * KidsWatchProvidesModule.provideWebRtcContentServerClient. The scope metadata is empty, so the
 * binding is unscoped and each get() builds a new client. The WebRtcFileUploader factory in this
 * document takes this client through its provider.
 */
package com.ixvoza.smartlife.kidswatch.di;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.kidswatch.chat.webrtc.WebRtcContentServerClient;
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KidsWatchProvidesModule_ProvideWebRtcContentServerClientFactory implements Factory<WebRtcContentServerClient> {
  private final KidsWatchProvidesModule module;

  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Provides the unqualified OkHttpClient binding, which reaches the module as a ready client next
   * to the HttpClientFactory.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  public KidsWatchProvidesModule_ProvideWebRtcContentServerClientFactory(
      KidsWatchProvidesModule module, Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientFactoryProvider = httpClientFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public WebRtcContentServerClient get() {
    // Providers run left to right: the HTTP client factory, then the dispatcher, then the
    // OkHttpClient. Because the binding is unscoped, two injections of the client produce two
    // separate instances.
    return provideWebRtcContentServerClient(module, httpClientFactoryProvider.get(), dispatcherProvider.get(), httpClientProvider.get());
  }

  public static KidsWatchProvidesModule_ProvideWebRtcContentServerClientFactory create(
      KidsWatchProvidesModule module, Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<OkHttpClient> httpClientProvider) {
    return new KidsWatchProvidesModule_ProvideWebRtcContentServerClientFactory(module, httpClientFactoryProvider, dispatcherProvider, httpClientProvider);
  }

  public static WebRtcContentServerClient provideWebRtcContentServerClient(
      KidsWatchProvidesModule instance, HttpClientFactory httpClientFactory,
      DispatcherProvider dispatcherProvider, OkHttpClient httpClient) {
    // Throws NullPointerException if the module returns a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideWebRtcContentServerClient(httpClientFactory, dispatcherProvider, httpClient));
  }
}
