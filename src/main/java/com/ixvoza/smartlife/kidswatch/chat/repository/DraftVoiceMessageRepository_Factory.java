/*
 * Supplies DraftVoiceMessageRepository instances to Dagger by combining four dependencies: an
 * in-memory store of DraftVoiceMessage values, an audio file cache, a dispatcher source and a
 * voice message uploader. The providers are captured once through create or the constructor. Each
 * get() then resolves all four and passes them to newInstance, the single place that calls the
 * repository constructor. No instance is cached here, so every get() returns a new repository.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository;

import com.ixvoza.smartlife.cache.shared.MemoryStorage;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.kidswatch.chat.audio.AudioFileStorageCache;
import com.ixvoza.smartlife.kidswatch.chat.voiceMessage.VoiceMessageFileUploader;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DraftVoiceMessageRepository_Factory implements Factory<DraftVoiceMessageRepository> {
  // Typed over DraftVoiceMessage, so the storage handed to the repository holds only draft voice
  // messages.
  private final Provider<MemoryStorage<DraftVoiceMessage>> inMemoryStorageProvider;

  private final Provider<AudioFileStorageCache> audioFileStorageCacheProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<VoiceMessageFileUploader> voiceMessageFileUploaderProvider;

  public DraftVoiceMessageRepository_Factory(
      Provider<MemoryStorage<DraftVoiceMessage>> inMemoryStorageProvider,
      Provider<AudioFileStorageCache> audioFileStorageCacheProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<VoiceMessageFileUploader> voiceMessageFileUploaderProvider) {
    this.inMemoryStorageProvider = inMemoryStorageProvider;
    this.audioFileStorageCacheProvider = audioFileStorageCacheProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.voiceMessageFileUploaderProvider = voiceMessageFileUploaderProvider;
  }

  @Override
  public DraftVoiceMessageRepository get() {
    // Resolves the four providers in constructor-parameter order. If any provider's own get()
    // throws, the repository is never constructed.
    return newInstance(inMemoryStorageProvider.get(), audioFileStorageCacheProvider.get(), dispatcherProvider.get(), voiceMessageFileUploaderProvider.get());
  }

  public static DraftVoiceMessageRepository_Factory create(
      Provider<MemoryStorage<DraftVoiceMessage>> inMemoryStorageProvider,
      Provider<AudioFileStorageCache> audioFileStorageCacheProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<VoiceMessageFileUploader> voiceMessageFileUploaderProvider) {
    return new DraftVoiceMessageRepository_Factory(inMemoryStorageProvider, audioFileStorageCacheProvider, dispatcherProvider, voiceMessageFileUploaderProvider);
  }

  // Lets callers that already hold all four dependencies build the repository without going
  // through any Provider.
  public static DraftVoiceMessageRepository newInstance(
      MemoryStorage<DraftVoiceMessage> inMemoryStorage, AudioFileStorageCache audioStorage,
      DispatcherProvider dispatcher, VoiceMessageFileUploader voiceMessageFileUploader) {
    return new DraftVoiceMessageRepository(inMemoryStorage, audioStorage, dispatcher, voiceMessageFileUploader);
  }
}
