/*
 * Builds WebRtcContentServerClient objects for Dagger. It takes one dependency from each of three
 * providers and passes them to the client's constructor. The factory keeps only the providers and
 * never the client. Whether two clients share the same dependencies depends on how each provider
 * is bound.
 */
package com.ixvoza.smartlife.kidswatch.chat.webrtc;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebRtcContentServerClient_Factory implements Factory<WebRtcContentServerClient> {
  /**
   * Supplies the dispatcher source that becomes the client's first constructor argument.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public WebRtcContentServerClient_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<OkHttpClient> httpClientProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.httpClientFactoryProvider = httpClientFactoryProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public WebRtcContentServerClient get() {
    // Providers are read in the constructor's parameter order: dispatcher, HTTP client factory,
    // then OkHttpClient. Each call constructs a new client.
    return newInstance(dispatcherProvider.get(), httpClientFactoryProvider.get(), httpClientProvider.get());
  }

  public static WebRtcContentServerClient_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<OkHttpClient> httpClientProvider) {
    // Only wraps the providers; none of them is resolved until get() runs.
    return new WebRtcContentServerClient_Factory(dispatcherProvider, httpClientFactoryProvider, httpClientProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build a client directly, without going
   * through any provider.
   */
  public static WebRtcContentServerClient newInstance(DispatcherProvider dispatcherProvider,
      HttpClientFactory httpClientFactory, OkHttpClient httpClient) {
    return new WebRtcContentServerClient(dispatcherProvider, httpClientFactory, httpClient);
  }
}
