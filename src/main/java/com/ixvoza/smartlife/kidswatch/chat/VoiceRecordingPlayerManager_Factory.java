/*
 * Wraps a VoiceRecordingPlayer in a new VoiceRecordingPlayerManager. get resolves the player
 * provider and hands the player to newInstance. Because the scope metadata is empty, each get
 * creates a separate manager.
 */
package com.ixvoza.smartlife.kidswatch.chat;

import com.ixvoza.smartlife.kidswatch.chat.audio.VoiceRecordingPlayer;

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
public final class VoiceRecordingPlayerManager_Factory implements Factory<VoiceRecordingPlayerManager> {
  private final Provider<VoiceRecordingPlayer> voiceRecordingPlayerProvider;

  public VoiceRecordingPlayerManager_Factory(
      Provider<VoiceRecordingPlayer> voiceRecordingPlayerProvider) {
    this.voiceRecordingPlayerProvider = voiceRecordingPlayerProvider;
  }

  @Override
  public VoiceRecordingPlayerManager get() {
    // A player is requested from the provider each time a manager is built. Whether several
    // managers share one player therefore depends on how the player provider is bound.
    return newInstance(voiceRecordingPlayerProvider.get());
  }

  public static VoiceRecordingPlayerManager_Factory create(
      Provider<VoiceRecordingPlayer> voiceRecordingPlayerProvider) {
    return new VoiceRecordingPlayerManager_Factory(voiceRecordingPlayerProvider);
  }

  // newInstance builds a manager from an already-resolved player without any provider. get also
  // goes through it, so both paths construct the manager the same way.
  public static VoiceRecordingPlayerManager newInstance(
      VoiceRecordingPlayer voiceRecordingPlayer) {
    return new VoiceRecordingPlayerManager(voiceRecordingPlayer);
  }
}
