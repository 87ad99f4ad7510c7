/*
 * Supplies RecordVoiceMessageUseCase instances to Dagger from three providers: a draft voice
 * message repository, an AudioRecorder and a DraftMessageFactory. create wraps the providers once.
 * Each get() draws one value from each provider in that order, and newInstance passes them to the
 * use case constructor. The binding is unscoped, so each get() builds a new use case. The recorder
 * and draft factory are shared across use cases only if their own bindings are scoped.
 */
package com.ixvoza.smartlife.kidswatch.chat.voiceMessage;

import com.ixvoza.smartlife.kidswatch.chat.audio.AudioRecorder;
import com.ixvoza.smartlife.kidswatch.chat.repository.DraftMessageFactory;
import com.ixvoza.smartlife.kidswatch.chat.repository.DraftVoiceMessageRepository;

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
public final class RecordVoiceMessageUseCase_Factory implements Factory<RecordVoiceMessageUseCase> {
  private final Provider<DraftVoiceMessageRepository> draftVoiceMessageRepositoryProvider;

  // AudioRecorder is also the sole dependency of StopVoiceRecordingUseCase_Factory, so both use
  // cases take their recorder from the same binding.
  private final Provider<AudioRecorder> voiceMessageRecorderProvider;

  private final Provider<DraftMessageFactory> draftMessageFactoryProvider;

  public RecordVoiceMessageUseCase_Factory(
      Provider<DraftVoiceMessageRepository> draftVoiceMessageRepositoryProvider,
      Provider<AudioRecorder> voiceMessageRecorderProvider,
      Provider<DraftMessageFactory> draftMessageFactoryProvider) {
    this.draftVoiceMessageRepositoryProvider = draftVoiceMessageRepositoryProvider;
    this.voiceMessageRecorderProvider = voiceMessageRecorderProvider;
    this.draftMessageFactoryProvider = draftMessageFactoryProvider;
  }

  @Override
  public RecordVoiceMessageUseCase get() {
    // The three argument types differ, so any reordering against newInstance would fail to compile
    // rather than silently swap dependencies.
    return newInstance(draftVoiceMessageRepositoryProvider.get(), voiceMessageRecorderProvider.get(), draftMessageFactoryProvider.get());
  }

  public static RecordVoiceMessageUseCase_Factory create(
      Provider<DraftVoiceMessageRepository> draftVoiceMessageRepositoryProvider,
      Provider<AudioRecorder> voiceMessageRecorderProvider,
      Provider<DraftMessageFactory> draftMessageFactoryProvider) {
    return new RecordVoiceMessageUseCase_Factory(draftVoiceMessageRepositoryProvider, voiceMessageRecorderProvider, draftMessageFactoryProvider);
  }

  // Takes the repository, recorder and draft factory directly, skipping the providers.
  public static RecordVoiceMessageUseCase newInstance(
      DraftVoiceMessageRepository draftVoiceMessageRepository, AudioRecorder voiceMessageRecorder,
      DraftMessageFactory draftMessageFactory) {
    return new RecordVoiceMessageUseCase(draftVoiceMessageRepository, voiceMessageRecorder, draftMessageFactory);
  }
}
