/*
 * Supplies VoIPWebRtcConnectionManager, which is marked with the javax.inject.Singleton scope. The
 * factory itself caches nothing: each get builds a new manager, and any single-instance behaviour
 * comes from the component that holds the factory. It draws on five providers: authentication, the
 * WebRTC registration use case, the registration repository, the WebRTC gateway and the state
 * clearer.
 */
package com.ixvoza.smartlife.voip.usecase;

import com.ixvoza.smartlife.authentication.AuthenticationManager;
import com.ixvoza.smartlife.voip.VoIPWebRtcGateway;
import com.ixvoza.smartlife.voip.preference.VoIPStateClearer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VoIPWebRtcConnectionManager_Factory implements Factory<VoIPWebRtcConnectionManager> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  /**
   * Although Wrg appears in its name, this provider yields a VoIpWebRtcRegistrationUseCase. It
   * feeds the manager's second constructor argument.
   */
  private final Provider<VoIpWebRtcRegistrationUseCase> voIPWrgRegistrationUseCaseProvider;

  private final Provider<VoIPWrgRegistrationRepository> wrgRegistrationRepositoryProvider;

  private final Provider<VoIPWebRtcGateway> voIPWebRtcGatewayProvider;

  private final Provider<VoIPStateClearer> voIPStateClearerProvider;

  public VoIPWebRtcConnectionManager_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<VoIpWebRtcRegistrationUseCase> voIPWrgRegistrationUseCaseProvider,
      Provider<VoIPWrgRegistrationRepository> wrgRegistrationRepositoryProvider,
      Provider<VoIPWebRtcGateway> voIPWebRtcGatewayProvider,
      Provider<VoIPStateClearer> voIPStateClearerProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.voIPWrgRegistrationUseCaseProvider = voIPWrgRegistrationUseCaseProvider;
    this.wrgRegistrationRepositoryProvider = wrgRegistrationRepositoryProvider;
    this.voIPWebRtcGatewayProvider = voIPWebRtcGatewayProvider;
    this.voIPStateClearerProvider = voIPStateClearerProvider;
  }

  /**
   * Pulls all five dependencies in constructor order before the manager exists. The registration
   * use case and the repository are singleton-scoped types themselves, so any sharing of them
   * depends on the providers passed in here.
   */
  @Override
  public VoIPWebRtcConnectionManager get() {
    return newInstance(authenticationManagerProvider.get(), voIPWrgRegistrationUseCaseProvider.get(), wrgRegistrationRepositoryProvider.get(), voIPWebRtcGatewayProvider.get(), voIPStateClearerProvider.get());
  }

  public static VoIPWebRtcConnectionManager_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<VoIpWebRtcRegistrationUseCase> voIPWrgRegistrationUseCaseProvider,
      Provider<VoIPWrgRegistrationRepository> wrgRegistrationRepositoryProvider,
      Provider<VoIPWebRtcGateway> voIPWebRtcGatewayProvider,
      Provider<VoIPStateClearer> voIPStateClearerProvider) {
    return new VoIPWebRtcConnectionManager_Factory(authenticationManagerProvider, voIPWrgRegistrationUseCaseProvider, wrgRegistrationRepositoryProvider, voIPWebRtcGatewayProvider, voIPStateClearerProvider);
  }

  /**
   * Each of the five parameters has its own distinct type, so passing them in the wrong order
   * fails to compile rather than mixing dependencies up.
   */
  public static VoIPWebRtcConnectionManager newInstance(
      AuthenticationManager authenticationManager,
      VoIpWebRtcRegistrationUseCase voIPWrgRegistrationUseCase,
      VoIPWrgRegistrationRepository wrgRegistrationRepository,
      VoIPWebRtcGateway voIPWebRtcGateway, VoIPStateClearer voIPStateClearer) {
    return new VoIPWebRtcConnectionManager(authenticationManager, voIPWrgRegistrationUseCase, wrgRegistrationRepository, voIPWebRtcGateway, voIPStateClearer);
  }
}
