/*
 * Builds AudioManager objects from three providers. get reads a Context, a DialingTone and a
 * DisconnectTone in that order and passes them to newInstance, which calls the constructor with
 * the arguments in the same order. create is the static entry point that wraps the three providers
 * in a new factory.
 */
package com.ixvoza.smartlife.voip.call.audio;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton value is only recorded as metadata, and this factory still constructs a new
 * AudioManager on every get call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AudioManager_Factory implements Factory<AudioManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DialingTone> dialingToneProvider;

  private final Provider<DisconnectTone> disconnectToneProvider;

  public AudioManager_Factory(Provider<Context> contextProvider,
      Provider<DialingTone> dialingToneProvider, Provider<DisconnectTone> disconnectToneProvider) {
    this.contextProvider = contextProvider;
    this.dialingToneProvider = dialingToneProvider;
    this.disconnectToneProvider = disconnectToneProvider;
  }

  @Override
  public AudioManager get() {
    return newInstance(contextProvider.get(), dialingToneProvider.get(), disconnectToneProvider.get());
  }

  public static AudioManager_Factory create(Provider<Context> contextProvider,
      Provider<DialingTone> dialingToneProvider, Provider<DisconnectTone> disconnectToneProvider) {
    return new AudioManager_Factory(contextProvider, dialingToneProvider, disconnectToneProvider);
  }

  public static AudioManager newInstance(Context context, DialingTone dialingTone,
      DisconnectTone disconnectTone) {
    return new AudioManager(context, dialingTone, disconnectTone);
  }
}
