/*
 * Hands out the WebRtcSessionDetailsProvider bound under the VoIP qualifier by calling the
 * module's no-argument provideVoIPWebRtcDetailsProvider method; the module is the only state kept.
 */
package com.ixvoza.smartlife.voip.di;

import com.ixvoza.smartlife.wrg.repository.WebRtcSessionDetailsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.ixvoza.smartlife.voip.di.VoIP")
@DaggerGenerated
public final class VoIPProvidesModule_ProvideVoIPWebRtcDetailsProviderFactory implements Factory<WebRtcSessionDetailsProvider> {
  private final VoIPProvidesModule module;

  public VoIPProvidesModule_ProvideVoIPWebRtcDetailsProviderFactory(VoIPProvidesModule module) {
    this.module = module;
  }

  @Override
  public WebRtcSessionDetailsProvider get() {
    // Each get() calls the module again; no result is cached in this class.
    return provideVoIPWebRtcDetailsProvider(module);
  }

  public static VoIPProvidesModule_ProvideVoIPWebRtcDetailsProviderFactory create(
      VoIPProvidesModule module) {
    return new VoIPProvidesModule_ProvideVoIPWebRtcDetailsProviderFactory(module);
  }

  public static WebRtcSessionDetailsProvider provideVoIPWebRtcDetailsProvider(
      VoIPProvidesModule instance) {
    // A null return from the module throws NullPointerException here instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideVoIPWebRtcDetailsProvider());
  }
}
