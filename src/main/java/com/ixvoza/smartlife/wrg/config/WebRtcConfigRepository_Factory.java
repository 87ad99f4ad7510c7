/*
 * Builds WebRtcConfigRepository objects for Dagger from four providers: the voice-and-chat network
 * service, a preference-backed single-value storage for WebRtcConfig, the config mapper and a
 * dispatcher provider. The constructor only stores the providers and does not resolve them. Each
 * get call then pulls one value from each provider in turn and passes them to newInstance, which
 * calls the repository constructor.
 */
package com.ixvoza.smartlife.wrg.config;

import com.ixvoza.smartlife.cache.shared.SPreferenceSingleValueStorage;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.network.kidswatch.webrtc.VoiceAndChatService;
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig;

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
    "rawtypes"
})
public final class WebRtcConfigRepository_Factory implements Factory<WebRtcConfigRepository> {
  private final Provider<VoiceAndChatService> voiceAndChatServiceProvider;

  // The storage is typed to WebRtcConfig, so the repository receives a single-value store for that
  // one model type.
  private final Provider<SPreferenceSingleValueStorage<WebRtcConfig>> storageProvider;

  private final Provider<WebRtcConfigMapper> mapperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public WebRtcConfigRepository_Factory(
      Provider<VoiceAndChatService> voiceAndChatServiceProvider,
      Provider<SPreferenceSingleValueStorage<WebRtcConfig>> storageProvider,
      Provider<WebRtcConfigMapper> mapperProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.voiceAndChatServiceProvider = voiceAndChatServiceProvider;
    this.storageProvider = storageProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WebRtcConfigRepository get() {
    // Providers are resolved at this moment, not at construction, so each get receives whatever
    // instances those providers hand out now, whether fresh or shared.
    return newInstance(voiceAndChatServiceProvider.get(), storageProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static WebRtcConfigRepository_Factory create(
      Provider<VoiceAndChatService> voiceAndChatServiceProvider,
      Provider<SPreferenceSingleValueStorage<WebRtcConfig>> storageProvider,
      Provider<WebRtcConfigMapper> mapperProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new WebRtcConfigRepository_Factory(voiceAndChatServiceProvider, storageProvider, mapperProvider, dispatcherProvider);
  }

  // Lets callers build the repository directly from already-resolved dependencies, bypassing the
  // providers.
  public static WebRtcConfigRepository newInstance(VoiceAndChatService voiceAndChatService,
      SPreferenceSingleValueStorage<WebRtcConfig> storage, WebRtcConfigMapper mapper,
      DispatcherProvider dispatcherProvider) {
    return new WebRtcConfigRepository(voiceAndChatService, storage, mapper, dispatcherProvider);
  }
}
