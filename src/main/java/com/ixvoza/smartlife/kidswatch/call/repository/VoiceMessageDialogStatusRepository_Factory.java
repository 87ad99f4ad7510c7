/*
 * Produces VoiceMessageDialogStatusRepository instances backed by VoiceMessagePreferences. The
 * constructor and create only store the provider. get resolves it and forwards the preferences to
 * newInstance, which calls the repository constructor, so every get call builds a separate
 * repository on top of the preferences object the provider returns.
 */
package com.ixvoza.smartlife.kidswatch.call.repository;

import com.ixvoza.smartlife.localstorage.VoiceMessagePreferences;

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
public final class VoiceMessageDialogStatusRepository_Factory implements Factory<VoiceMessageDialogStatusRepository> {
  private final Provider<VoiceMessagePreferences> voiceMessagePreferencesProvider;

  public VoiceMessageDialogStatusRepository_Factory(
      Provider<VoiceMessagePreferences> voiceMessagePreferencesProvider) {
    this.voiceMessagePreferencesProvider = voiceMessagePreferencesProvider;
  }

  @Override
  public VoiceMessageDialogStatusRepository get() {
    // Resolves the preferences at call time rather than at factory creation, so the factory can
    // exist before storage is ready.
    return newInstance(voiceMessagePreferencesProvider.get());
  }

  public static VoiceMessageDialogStatusRepository_Factory create(
      Provider<VoiceMessagePreferences> voiceMessagePreferencesProvider) {
    return new VoiceMessageDialogStatusRepository_Factory(voiceMessagePreferencesProvider);
  }

  // Builds the repository directly from a preferences object the caller already holds.
  public static VoiceMessageDialogStatusRepository newInstance(
      VoiceMessagePreferences voiceMessagePreferences) {
    return new VoiceMessageDialogStatusRepository(voiceMessagePreferences);
  }
}
