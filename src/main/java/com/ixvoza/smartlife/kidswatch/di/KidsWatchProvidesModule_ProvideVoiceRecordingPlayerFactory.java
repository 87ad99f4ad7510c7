/*
 * Supplies the VoiceRecordingPlayer binding by resolving a DispatcherProvider, an
 * ExceptionReporter and a SmartlifeAudioPlayer and passing them to
 * KidsWatchProvidesModule.provideVoiceRecordingPlayer. The player argument is keyed on the
 * unqualified SmartlifeAudioPlayer type, which another factory in this document binds as
 * singleton-scoped. This binding is singleton-scoped too, but this class keeps no instance, and
 * every get() resolves all three dependencies and calls the module.
 */
package com.ixvoza.smartlife.kidswatch.di;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.common.logging.ExceptionReporter;
import com.ixvoza.smartlife.kidswatch.chat.audio.SmartlifeAudioPlayer;
import com.ixvoza.smartlife.kidswatch.chat.audio.VoiceRecordingPlayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class KidsWatchProvidesModule_ProvideVoiceRecordingPlayerFactory implements Factory<VoiceRecordingPlayer> {
  private final KidsWatchProvidesModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ExceptionReporter> exceptionReporterProvider;

  /**
   * Carries the SmartlifeAudioPlayer that the recording player is built around.
   */
  private final Provider<SmartlifeAudioPlayer> playerProvider;

  public KidsWatchProvidesModule_ProvideVoiceRecordingPlayerFactory(
      KidsWatchProvidesModule module, Provider<DispatcherProvider> dispatcherProvider,
      Provider<ExceptionReporter> exceptionReporterProvider,
      Provider<SmartlifeAudioPlayer> playerProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.exceptionReporterProvider = exceptionReporterProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public VoiceRecordingPlayer get() {
    // The dispatcher, the exception reporter and the audio player are resolved in that
    // left-to-right order, and an exception from any provider aborts the call before the module
    // runs.
    return provideVoiceRecordingPlayer(module, dispatcherProvider.get(), exceptionReporterProvider.get(), playerProvider.get());
  }

  public static KidsWatchProvidesModule_ProvideVoiceRecordingPlayerFactory create(
      KidsWatchProvidesModule module, Provider<DispatcherProvider> dispatcherProvider,
      Provider<ExceptionReporter> exceptionReporterProvider,
      Provider<SmartlifeAudioPlayer> playerProvider) {
    return new KidsWatchProvidesModule_ProvideVoiceRecordingPlayerFactory(module, dispatcherProvider, exceptionReporterProvider, playerProvider);
  }

  public static VoiceRecordingPlayer provideVoiceRecordingPlayer(KidsWatchProvidesModule instance,
      DispatcherProvider dispatcherProvider, ExceptionReporter exceptionReporter,
      SmartlifeAudioPlayer player) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVoiceRecordingPlayer(dispatcherProvider, exceptionReporter, player));
  }
}
