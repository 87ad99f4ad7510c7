/*
 * Supplies the SmartlifeAudioPlayer binding by resolving a DispatcherProvider and passing it to
 * KidsWatchProvidesModule.provideSmartlifeAudioPlayer. The binding is recorded as singleton-scoped
 * and unqualified, and VoiceRecordingPlayer construction elsewhere in this document consumes the
 * same type.
 */
package com.ixvoza.smartlife.kidswatch.di;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.kidswatch.chat.audio.SmartlifeAudioPlayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class KidsWatchProvidesModule_ProvideSmartlifeAudioPlayerFactory implements Factory<SmartlifeAudioPlayer> {
  private final KidsWatchProvidesModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public KidsWatchProvidesModule_ProvideSmartlifeAudioPlayerFactory(
      KidsWatchProvidesModule module, Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SmartlifeAudioPlayer get() {
    // The dispatcher is fetched from its provider on every call, and nothing is cached in this
    // class, so repeated get() calls build a new player each time.
    return provideSmartlifeAudioPlayer(module, dispatcherProvider.get());
  }

  public static KidsWatchProvidesModule_ProvideSmartlifeAudioPlayerFactory create(
      KidsWatchProvidesModule module, Provider<DispatcherProvider> dispatcherProvider) {
    return new KidsWatchProvidesModule_ProvideSmartlifeAudioPlayerFactory(module, dispatcherProvider);
  }

  public static SmartlifeAudioPlayer provideSmartlifeAudioPlayer(KidsWatchProvidesModule instance,
      DispatcherProvider dispatcherProvider) {
    // Throws NullPointerException if the module returns null for the player.
    return Preconditions.checkNotNullFromProvides(instance.provideSmartlifeAudioPlayer(dispatcherProvider));
  }
}
