/*
 * Builds WebRtcFileUploader objects for Dagger from three providers: the content server client,
 * the WebRTC config repository and the dispatcher source. Each get() resolves all three providers
 * and hands the values to the constructor through newInstance. No uploader is stored here, so any
 * reuse comes from how these providers are bound.
 */
package com.ixvoza.smartlife.kidswatch.chat.webrtc;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebRtcFileUploader_Factory implements Factory<WebRtcFileUploader> {
  private final Provider<WebRtcContentServerClient> contentServerClientProvider;

  private final Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public WebRtcFileUploader_Factory(Provider<WebRtcContentServerClient> contentServerClientProvider,
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contentServerClientProvider = contentServerClientProvider;
    this.webRtcConfigRepositoryProvider = webRtcConfigRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WebRtcFileUploader get() {
    // The factory holds no instance, so every call resolves the three providers again and
    // constructs a new uploader.
    return newInstance(contentServerClientProvider.get(), webRtcConfigRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is created until the first get().
   */
  public static WebRtcFileUploader_Factory create(
      Provider<WebRtcContentServerClient> contentServerClientProvider,
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new WebRtcFileUploader_Factory(contentServerClientProvider, webRtcConfigRepositoryProvider, dispatcherProvider);
  }

  /**
   * Direct construction path for callers that already hold the client, the config repository and
   * the dispatcher source.
   */
  public static WebRtcFileUploader newInstance(WebRtcContentServerClient contentServerClient,
      WebRtcConfigRepository webRtcConfigRepository, DispatcherProvider dispatcherProvider) {
    return new WebRtcFileUploader(contentServerClient, webRtcConfigRepository, dispatcherProvider);
  }
}
