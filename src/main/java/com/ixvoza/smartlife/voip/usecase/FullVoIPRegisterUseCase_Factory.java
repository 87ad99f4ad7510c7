/*
 * Builds FullVoIPRegisterUseCase objects for Dagger from three providers: the WebRTC config
 * repository, the VoIP WebRTC gateway and the VoIP state clearer. The ScopeMetadata carries no
 * scope, so every get call creates a new use case and asks each provider again.
 */
package com.ixvoza.smartlife.voip.usecase;

import com.ixvoza.smartlife.voip.VoIPWebRtcGateway;
import com.ixvoza.smartlife.voip.preference.VoIPStateClearer;
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FullVoIPRegisterUseCase_Factory implements Factory<FullVoIPRegisterUseCase> {
  private final Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider;

  private final Provider<VoIPWebRtcGateway> voIPWebRtcGatewayProvider;

  private final Provider<VoIPStateClearer> voIPStateClearerProvider;

  public FullVoIPRegisterUseCase_Factory(
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<VoIPWebRtcGateway> voIPWebRtcGatewayProvider,
      Provider<VoIPStateClearer> voIPStateClearerProvider) {
    this.webRtcConfigRepositoryProvider = webRtcConfigRepositoryProvider;
    this.voIPWebRtcGatewayProvider = voIPWebRtcGatewayProvider;
    this.voIPStateClearerProvider = voIPStateClearerProvider;
  }

  /**
   * Reads the providers in the constructor's argument order. newInstance only calls the
   * constructor, so code outside Dagger can build the use case from objects it already has.
   */
  @Override
  public FullVoIPRegisterUseCase get() {
    return newInstance(webRtcConfigRepositoryProvider.get(), voIPWebRtcGatewayProvider.get(), voIPStateClearerProvider.get());
  }

  public static FullVoIPRegisterUseCase_Factory create(
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<VoIPWebRtcGateway> voIPWebRtcGatewayProvider,
      Provider<VoIPStateClearer> voIPStateClearerProvider) {
    return new FullVoIPRegisterUseCase_Factory(webRtcConfigRepositoryProvider, voIPWebRtcGatewayProvider, voIPStateClearerProvider);
  }

  public static FullVoIPRegisterUseCase newInstance(
      WebRtcConfigRepository webRtcConfigRepository, VoIPWebRtcGateway voIPWebRtcGateway,
      VoIPStateClearer voIPStateClearer) {
    return new FullVoIPRegisterUseCase(webRtcConfigRepository, voIPWebRtcGateway, voIPStateClearer);
  }
}
