/*
 * Builds VoIPWrgRegistrationUseCase objects from four providers: a check for active kids watches,
 * the WebRTC config repository, the VoIP WebRTC gateway and the authentication manager. The
 * factory has no scope, so each get yields a new use case. VoIpWebRtcRegistrationUseCase receives
 * its instance of this type through a provider it is built from.
 */
package com.ixvoza.smartlife.voip.usecase;

import com.ixvoza.smartlife.authentication.AuthenticationManager;
import com.ixvoza.smartlife.voip.VoIPWebRtcGateway;
import com.ixvoza.smartlife.voip.repository.DoesUserHaveActiveKidsWatches;
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoIPWrgRegistrationUseCase_Factory implements Factory<VoIPWrgRegistrationUseCase> {
  /**
   * Feeds the first constructor argument and is read again on every get call.
   */
  private final Provider<DoesUserHaveActiveKidsWatches> doesUserHaveKidsWatchesProvider;

  private final Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider;

  private final Provider<VoIPWebRtcGateway> voIPWebRtcGatewayProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public VoIPWrgRegistrationUseCase_Factory(
      Provider<DoesUserHaveActiveKidsWatches> doesUserHaveKidsWatchesProvider,
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<VoIPWebRtcGateway> voIPWebRtcGatewayProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.doesUserHaveKidsWatchesProvider = doesUserHaveKidsWatchesProvider;
    this.webRtcConfigRepositoryProvider = webRtcConfigRepositoryProvider;
    this.voIPWebRtcGatewayProvider = voIPWebRtcGatewayProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  /**
   * Calls all four providers before the constructor runs, so if any of them fails, no use case is
   * built.
   */
  @Override
  public VoIPWrgRegistrationUseCase get() {
    return newInstance(doesUserHaveKidsWatchesProvider.get(), webRtcConfigRepositoryProvider.get(), voIPWebRtcGatewayProvider.get(), authenticationManagerProvider.get());
  }

  public static VoIPWrgRegistrationUseCase_Factory create(
      Provider<DoesUserHaveActiveKidsWatches> doesUserHaveKidsWatchesProvider,
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<VoIPWebRtcGateway> voIPWebRtcGatewayProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new VoIPWrgRegistrationUseCase_Factory(doesUserHaveKidsWatchesProvider, webRtcConfigRepositoryProvider, voIPWebRtcGatewayProvider, authenticationManagerProvider);
  }

  /**
   * Lets code outside Dagger build the use case directly from its four dependencies, in the same
   * order that get uses.
   */
  public static VoIPWrgRegistrationUseCase newInstance(
      DoesUserHaveActiveKidsWatches doesUserHaveKidsWatches,
      WebRtcConfigRepository webRtcConfigRepository, VoIPWebRtcGateway voIPWebRtcGateway,
      AuthenticationManager authenticationManager) {
    return new VoIPWrgRegistrationUseCase(doesUserHaveKidsWatches, webRtcConfigRepository, voIPWebRtcGateway, authenticationManager);
  }
}
