/*
 * Supplies the WebRtcFileUploader binding by resolving a WebRtcContentServerClient, a
 * WebRtcConfigRepository and a DispatcherProvider and passing them to
 * KidsWatchProvidesModule.provideWebRtcFileUploader. The binding is unscoped, and so is the
 * content server client factory in this document, so each get() here can build a new uploader
 * around a newly built client. The voice message upload delegate factory consumes this uploader,
 * so a request for that delegate runs through this factory and the content server client factory
 * in turn.
 */
package com.ixvoza.smartlife.kidswatch.di;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.kidswatch.chat.webrtc.WebRtcContentServerClient;
import com.ixvoza.smartlife.kidswatch.chat.webrtc.WebRtcFileUploader;
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KidsWatchProvidesModule_ProvideWebRtcFileUploaderFactory implements Factory<WebRtcFileUploader> {
  private final KidsWatchProvidesModule module;

  /**
   * Supplies the content server client, itself an unscoped binding in this document, so it is
   * rebuilt each time this provider is asked.
   */
  private final Provider<WebRtcContentServerClient> webRtcContentServerClientProvider;

  private final Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public KidsWatchProvidesModule_ProvideWebRtcFileUploaderFactory(KidsWatchProvidesModule module,
      Provider<WebRtcContentServerClient> webRtcContentServerClientProvider,
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.webRtcContentServerClientProvider = webRtcContentServerClientProvider;
    this.webRtcConfigRepositoryProvider = webRtcConfigRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WebRtcFileUploader get() {
    // Resolution order per call is content server client, config repository, dispatcher, and a
    // failure in any one aborts the call before the module runs.
    return provideWebRtcFileUploader(module, webRtcContentServerClientProvider.get(), webRtcConfigRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static KidsWatchProvidesModule_ProvideWebRtcFileUploaderFactory create(
      KidsWatchProvidesModule module,
      Provider<WebRtcContentServerClient> webRtcContentServerClientProvider,
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new KidsWatchProvidesModule_ProvideWebRtcFileUploaderFactory(module, webRtcContentServerClientProvider, webRtcConfigRepositoryProvider, dispatcherProvider);
  }

  public static WebRtcFileUploader provideWebRtcFileUploader(KidsWatchProvidesModule instance,
      WebRtcContentServerClient webRtcContentServerClient,
      WebRtcConfigRepository webRtcConfigRepository, DispatcherProvider dispatcherProvider) {
    // Rejects a null uploader from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWebRtcFileUploader(webRtcContentServerClient, webRtcConfigRepository, dispatcherProvider));
  }
}
