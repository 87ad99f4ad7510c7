/*
 * Supplies the singleton-scoped VoIpWebRtcRegistrationUseCase from three providers: the unscoped
 * VoIPWrgRegistrationUseCase, the VoIP connection status and the singleton-scoped registration
 * repository. VoIPWebRtcConnectionManager also takes that repository, so the two can receive the
 * same repository object when the component holds it as a single instance.
 */
package com.ixvoza.smartlife.voip.usecase;

import com.ixvoza.smartlife.voip.VoIPConnectionStatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VoIpWebRtcRegistrationUseCase_Factory implements Factory<VoIpWebRtcRegistrationUseCase> {
  private final Provider<VoIPWrgRegistrationUseCase> voIpWrgRegistrationUseCaseProvider;

  private final Provider<VoIPConnectionStatus> voIpConnectionStatusProvider;

  private final Provider<VoIPWrgRegistrationRepository> wrgRegistrationRepositoryProvider;

  public VoIpWebRtcRegistrationUseCase_Factory(
      Provider<VoIPWrgRegistrationUseCase> voIpWrgRegistrationUseCaseProvider,
      Provider<VoIPConnectionStatus> voIpConnectionStatusProvider,
      Provider<VoIPWrgRegistrationRepository> wrgRegistrationRepositoryProvider) {
    this.voIpWrgRegistrationUseCaseProvider = voIpWrgRegistrationUseCaseProvider;
    this.voIpConnectionStatusProvider = voIpConnectionStatusProvider;
    this.wrgRegistrationRepositoryProvider = wrgRegistrationRepositoryProvider;
  }

  /**
   * Each call builds a fresh use case and asks for a new VoIPWrgRegistrationUseCase, because that
   * type is unscoped. Keeping only one use case is left to the component holding this factory.
   */
  @Override
  public VoIpWebRtcRegistrationUseCase get() {
    return newInstance(voIpWrgRegistrationUseCaseProvider.get(), voIpConnectionStatusProvider.get(), wrgRegistrationRepositoryProvider.get());
  }

  public static VoIpWebRtcRegistrationUseCase_Factory create(
      Provider<VoIPWrgRegistrationUseCase> voIpWrgRegistrationUseCaseProvider,
      Provider<VoIPConnectionStatus> voIpConnectionStatusProvider,
      Provider<VoIPWrgRegistrationRepository> wrgRegistrationRepositoryProvider) {
    return new VoIpWebRtcRegistrationUseCase_Factory(voIpWrgRegistrationUseCaseProvider, voIpConnectionStatusProvider, wrgRegistrationRepositoryProvider);
  }

  /**
   * The three parameter types are all different, so passing the arguments in the wrong order does
   * not compile.
   */
  public static VoIpWebRtcRegistrationUseCase newInstance(
      VoIPWrgRegistrationUseCase voIpWrgRegistrationUseCase,
      VoIPConnectionStatus voIpConnectionStatus,
      VoIPWrgRegistrationRepository wrgRegistrationRepository) {
    return new VoIpWebRtcRegistrationUseCase(voIpWrgRegistrationUseCase, voIpConnectionStatus, wrgRegistrationRepository);
  }
}
