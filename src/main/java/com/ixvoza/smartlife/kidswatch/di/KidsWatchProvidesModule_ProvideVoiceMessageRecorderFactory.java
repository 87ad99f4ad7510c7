/*
 * Supplies the AudioRecorder binding by calling
 * KidsWatchProvidesModule.provideVoiceMessageRecorder, which needs no other dependencies. The
 * binding is marked singleton-scoped, but this class stores nothing, so every get() invokes the
 * module again.
 */
package com.ixvoza.smartlife.kidswatch.di;

import com.ixvoza.smartlife.kidswatch.chat.audio.AudioRecorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class KidsWatchProvidesModule_ProvideVoiceMessageRecorderFactory implements Factory<AudioRecorder> {
  private final KidsWatchProvidesModule module;

  public KidsWatchProvidesModule_ProvideVoiceMessageRecorderFactory(
      KidsWatchProvidesModule module) {
    this.module = module;
  }

  @Override
  public AudioRecorder get() {
    return provideVoiceMessageRecorder(module);
  }

  public static KidsWatchProvidesModule_ProvideVoiceMessageRecorderFactory create(
      KidsWatchProvidesModule module) {
    return new KidsWatchProvidesModule_ProvideVoiceMessageRecorderFactory(module);
  }

  public static AudioRecorder provideVoiceMessageRecorder(KidsWatchProvidesModule instance) {
    // Rejects a null recorder with a NullPointerException so no consumer is handed null.
    return Preconditions.checkNotNullFromProvides(instance.provideVoiceMessageRecorder());
  }
}
