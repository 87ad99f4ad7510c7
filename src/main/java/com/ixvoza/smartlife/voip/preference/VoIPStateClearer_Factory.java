/*
 * Assembles VoIPStateClearer objects from three providers: the VoIP WRG preferences, a
 * single-value preference store for WebRtcConfig and the WebRTC session details source. get
 * resolves all three in constructor order and builds the clearer through newInstance.
 * VoIPWrgPreferences, built by its own factory in this package, is also injected into the
 * registration and deregistration classes, so the clearer works on the same preferences type they
 * read.
 */
package com.ixvoza.smartlife.voip.preference;

import com.ixvoza.smartlife.cache.shared.SPreferenceSingleValueStorage;
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig;
import com.ixvoza.smartlife.wrg.repository.WebRtcSessionDetailsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The VoIP qualifier recorded below means at least one constructor parameter is bound under that
 * qualifier, so the graph must supply a qualified binding for it rather than the plain type.
 */
@ScopeMetadata
@QualifierMetadata("com.ixvoza.smartlife.voip.di.VoIP")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VoIPStateClearer_Factory implements Factory<VoIPStateClearer> {
  private final Provider<VoIPWrgPreferences> voIPWrgPreferencesProvider;

  // Typed as SPreferenceSingleValueStorage<WebRtcConfig>, so only a binding of that exact generic
  // type can satisfy it.
  private final Provider<SPreferenceSingleValueStorage<WebRtcConfig>> webRtcConfigStorageProvider;

  private final Provider<WebRtcSessionDetailsProvider> webRtcSessionDetailsProvider;

  public VoIPStateClearer_Factory(Provider<VoIPWrgPreferences> voIPWrgPreferencesProvider,
      Provider<SPreferenceSingleValueStorage<WebRtcConfig>> webRtcConfigStorageProvider,
      Provider<WebRtcSessionDetailsProvider> webRtcSessionDetailsProvider) {
    this.voIPWrgPreferencesProvider = voIPWrgPreferencesProvider;
    this.webRtcConfigStorageProvider = webRtcConfigStorageProvider;
    this.webRtcSessionDetailsProvider = webRtcSessionDetailsProvider;
  }

  @Override
  public VoIPStateClearer get() {
    // Arguments are resolved left to right; a provider that throws stops construction before the
    // later providers are asked.
    return newInstance(voIPWrgPreferencesProvider.get(), webRtcConfigStorageProvider.get(), webRtcSessionDetailsProvider.get());
  }

  public static VoIPStateClearer_Factory create(
      Provider<VoIPWrgPreferences> voIPWrgPreferencesProvider,
      Provider<SPreferenceSingleValueStorage<WebRtcConfig>> webRtcConfigStorageProvider,
      Provider<WebRtcSessionDetailsProvider> webRtcSessionDetailsProvider) {
    return new VoIPStateClearer_Factory(voIPWrgPreferencesProvider, webRtcConfigStorageProvider, webRtcSessionDetailsProvider);
  }

  // Parameter order here must match the constructor: preferences, config storage, then session
  // details.
  public static VoIPStateClearer newInstance(VoIPWrgPreferences voIPWrgPreferences,
      SPreferenceSingleValueStorage<WebRtcConfig> webRtcConfigStorage,
      WebRtcSessionDetailsProvider webRtcSessionDetailsProvider) {
    return new VoIPStateClearer(voIPWrgPreferences, webRtcConfigStorage, webRtcSessionDetailsProvider);
  }
}
