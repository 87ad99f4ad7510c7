/*
 * Supplies StopVoiceRecordingUseCase instances to Dagger, each built around an AudioRecorder
 * obtained from the stored provider. create wraps the provider once, and both get() and
 * newInstance end in the use case constructor. The binding is unscoped, so each get() yields a new
 * use case.
 */
package com.ixvoza.smartlife.kidswatch.chat.voiceMessage;

import com.ixvoza.smartlife.kidswatch.chat.audio.AudioRecorder;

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
public final class StopVoiceRecordingUseCase_Factory implements Factory<StopVoiceRecordingUseCase> {
  private final Provider<AudioRecorder> voiceMessageRecorderProvider;

  public StopVoiceRecordingUseCase_Factory(
      Provider<AudioRecorder> voiceMessageRecorderProvider) {
    this.voiceMessageRecorderProvider = voiceMessageRecorderProvider;
  }

  @Override
  public StopVoiceRecordingUseCase get() {
    // The recorder is fetched on every call, so it is the same object RecordVoiceMessageUseCase
    // receives only if the AudioRecorder binding is scoped.
    return newInstance(voiceMessageRecorderProvider.get());
  }

  public static StopVoiceRecordingUseCase_Factory create(
      Provider<AudioRecorder> voiceMessageRecorderProvider) {
    return new StopVoiceRecordingUseCase_Factory(voiceMessageRecorderProvider);
  }

  public static StopVoiceRecordingUseCase newInstance(AudioRecorder voiceMessageRecorder) {
    return new StopVoiceRecordingUseCase(voiceMessageRecorder);
  }
}
