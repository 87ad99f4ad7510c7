/*
 * Creates VoiceAudioPlayer instances from three providers: a dispatcher, an exception reporter and
 * a SmartlifeAudioPlayer. Each get() reads all three providers once and hands the values to
 * newInstance(), which calls the player's constructor. Nothing is cached, so repeated calls give
 * distinct players.
 */
package com.ixvoza.smartlife.kidswatch.chat.audio;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.common.logging.ExceptionReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoiceAudioPlayer_Factory implements Factory<VoiceAudioPlayer> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ExceptionReporter> exceptionReporterProvider;

  private final Provider<SmartlifeAudioPlayer> mediaPlayerProvider;

  public VoiceAudioPlayer_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ExceptionReporter> exceptionReporterProvider,
      Provider<SmartlifeAudioPlayer> mediaPlayerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.exceptionReporterProvider = exceptionReporterProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  @Override
  public VoiceAudioPlayer get() {
    // Each call asks every provider again. If the SmartlifeAudioPlayer binding is unscoped, each
    // new VoiceAudioPlayer therefore receives its own audio player.
    return newInstance(dispatcherProvider.get(), exceptionReporterProvider.get(), mediaPlayerProvider.get());
  }

  public static VoiceAudioPlayer_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ExceptionReporter> exceptionReporterProvider,
      Provider<SmartlifeAudioPlayer> mediaPlayerProvider) {
    return new VoiceAudioPlayer_Factory(dispatcherProvider, exceptionReporterProvider, mediaPlayerProvider);
  }

  /**
   * Used where the three dependencies are already in hand, bypassing the providers.
   */
  public static VoiceAudioPlayer newInstance(DispatcherProvider dispatcherProvider,
      ExceptionReporter exceptionReporter, SmartlifeAudioPlayer mediaPlayer) {
    return new VoiceAudioPlayer(dispatcherProvider, exceptionReporter, mediaPlayer);
  }
}
