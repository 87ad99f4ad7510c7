/*
 * Builds a VoIPGateway from nine dependencies, each held as a Provider so that none is resolved
 * until get() runs. get() asks every provider for one instance, in constructor order, and hands
 * them to newInstance, which calls the VoIPGateway constructor directly. create() is a static
 * equivalent of the public constructor. Every get() produces a fresh VoIPGateway; the Singleton
 * scope metadata records the binding's scope but is not enforced inside this class.
 */
package com.ixvoza.smartlife.voip.gateway;

import com.google.gson.Gson;
import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.authentication.AuthenticationManager;
import com.ixvoza.smartlife.common.logging.ExceptionReporter;
import com.ixvoza.smartlife.voip.IncomingCallWebRtcManager;
import com.ixvoza.smartlife.voip.VoIPWebRtcGateway;
import com.ixvoza.smartlife.voip.analytics.SdpCnameMapper;
import com.ixvoza.smartlife.voip.call.audio.AudioManager;
import com.ixvoza.smartlife.voip.usecase.VoIPWrgRegistrationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VoIPGateway_Factory implements Factory<VoIPGateway> {
  /**
   * Providers stay unresolved until get(), so building this factory never constructs a dependency,
   * and a failing provider only fails when a VoIPGateway is requested.
   */
  private final Provider<VoIPWrgRegistrationUseCase> voIPWrgRegistrationUseCaseProvider;

  private final Provider<IncomingCallWebRtcManager> incomingCallWebRtcManagerProvider;

  private final Provider<VoIPWebRtcGateway> voIPWebRtcGatewayProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  private final Provider<SdpCnameMapper> cnameMapperProvider;

  private final Provider<ExceptionReporter> exceptionReporterProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  /**
   * Stores the providers without calling or null-checking them; a null provider surfaces as a
   * NullPointerException at the first get().
   */
  public VoIPGateway_Factory(Provider<VoIPWrgRegistrationUseCase> voIPWrgRegistrationUseCaseProvider,
      Provider<IncomingCallWebRtcManager> incomingCallWebRtcManagerProvider,
      Provider<VoIPWebRtcGateway> voIPWebRtcGatewayProvider, Provider<Gson> gsonProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider, Provider<SdpCnameMapper> cnameMapperProvider,
      Provider<ExceptionReporter> exceptionReporterProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.voIPWrgRegistrationUseCaseProvider = voIPWrgRegistrationUseCaseProvider;
    this.incomingCallWebRtcManagerProvider = incomingCallWebRtcManagerProvider;
    this.voIPWebRtcGatewayProvider = voIPWebRtcGatewayProvider;
    this.gsonProvider = gsonProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
    this.cnameMapperProvider = cnameMapperProvider;
    this.exceptionReporterProvider = exceptionReporterProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public VoIPGateway get() {
    // Java evaluates arguments left to right, so the providers are called in this order, and one
    // that throws stops the build before later providers run.
    return newInstance(voIPWrgRegistrationUseCaseProvider.get(), incomingCallWebRtcManagerProvider.get(), voIPWebRtcGatewayProvider.get(), gsonProvider.get(), audioManagerProvider.get(), smartAppAnalyticsProvider.get(), cnameMapperProvider.get(), exceptionReporterProvider.get(), authenticationManagerProvider.get());
  }

  public static VoIPGateway_Factory create(
      Provider<VoIPWrgRegistrationUseCase> voIPWrgRegistrationUseCaseProvider,
      Provider<IncomingCallWebRtcManager> incomingCallWebRtcManagerProvider,
      Provider<VoIPWebRtcGateway> voIPWebRtcGatewayProvider, Provider<Gson> gsonProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider, Provider<SdpCnameMapper> cnameMapperProvider,
      Provider<ExceptionReporter> exceptionReporterProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new VoIPGateway_Factory(voIPWrgRegistrationUseCaseProvider, incomingCallWebRtcManagerProvider, voIPWebRtcGatewayProvider, gsonProvider, audioManagerProvider, smartAppAnalyticsProvider, cnameMapperProvider, exceptionReporterProvider, authenticationManagerProvider);
  }

  /**
   * Takes ready objects instead of providers, letting a caller build a VoIPGateway from instances
   * it already has; it adds no null checks of its own, and any change to the VoIPGateway
   * constructor needs the same change here, in get(), create() and the fields.
   */
  public static VoIPGateway newInstance(VoIPWrgRegistrationUseCase voIPWrgRegistrationUseCase,
      IncomingCallWebRtcManager incomingCallWebRtcManager, VoIPWebRtcGateway voIPWebRtcGateway,
      Gson gson, AudioManager audioManager, SmartAppAnalytics smartAppAnalytics,
      SdpCnameMapper cnameMapper, ExceptionReporter exceptionReporter,
      AuthenticationManager authenticationManager) {
    return new VoIPGateway(voIPWrgRegistrationUseCase, incomingCallWebRtcManager, voIPWebRtcGateway, gson, audioManager, smartAppAnalytics, cnameMapper, exceptionReporter, authenticationManager);
  }
}
