/*
 * Builds VoIPSessionRepository objects under the VoIP qualifier from eight dependencies: the VoIP
 * network service, the WRG error delegate, a WebRTC session details provider, the WebRTC config
 * repository, a payload factory, an endpoint factory, app analytics and an SDP CNAME mapper. The
 * constructor and create() only store the eight providers. get() resolves every one of them and
 * passes the values through newInstance() to the repository constructor. No instance is cached
 * here, so each get() yields a new repository.
 */
package com.ixvoza.smartlife.voip.repository;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.network.kidswatch.webrtc.VoIPService;
import com.ixvoza.smartlife.voip.analytics.SdpCnameMapper;
import com.ixvoza.smartlife.voip.registration.VoIPWrgErrorDelegate;
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository;
import com.ixvoza.smartlife.wrg.repository.WebRtcSessionDetailsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The VoIP qualifier recorded here applies to this binding's dependencies, and it affects which
 * qualified bindings back the providers below.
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
public final class VoIPSessionRepository_Factory implements Factory<VoIPSessionRepository> {
  private final Provider<VoIPService> voIPServiceProvider;

  // If VoIPWrgErrorDelegate_Factory backs this provider, each delegate it yields keeps its
  // FullRegisterUseCase provider unresolved, so obtaining the delegate does not build the use
  // case.
  private final Provider<VoIPWrgErrorDelegate> wrgErrorDelegateProvider;

  private final Provider<WebRtcSessionDetailsProvider> webRtcVoIPDetailsProvider;

  private final Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider;

  // As their factories in this package show, ReceiverSessionStatusPayloadFactory has no
  // dependencies of its own, while UpdateSessionEndpointFactory needs a
  // WebRtcSessionDetailsProvider.
  private final Provider<ReceiverSessionStatusPayloadFactory> receiverSessionStatusPayloadFactoryProvider;

  private final Provider<UpdateSessionEndpointFactory> updateSessionEndpointFactoryProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  // Supplies the SdpCnameMapper; like the other providers, it is not resolved until get() runs.
  private final Provider<SdpCnameMapper> cnameMapperProvider;

  public VoIPSessionRepository_Factory(Provider<VoIPService> voIPServiceProvider,
      Provider<VoIPWrgErrorDelegate> wrgErrorDelegateProvider,
      Provider<WebRtcSessionDetailsProvider> webRtcVoIPDetailsProvider,
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<ReceiverSessionStatusPayloadFactory> receiverSessionStatusPayloadFactoryProvider,
      Provider<UpdateSessionEndpointFactory> updateSessionEndpointFactoryProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<SdpCnameMapper> cnameMapperProvider) {
    this.voIPServiceProvider = voIPServiceProvider;
    this.wrgErrorDelegateProvider = wrgErrorDelegateProvider;
    this.webRtcVoIPDetailsProvider = webRtcVoIPDetailsProvider;
    this.webRtcConfigRepositoryProvider = webRtcConfigRepositoryProvider;
    this.receiverSessionStatusPayloadFactoryProvider = receiverSessionStatusPayloadFactoryProvider;
    this.updateSessionEndpointFactoryProvider = updateSessionEndpointFactoryProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
    this.cnameMapperProvider = cnameMapperProvider;
  }

  @Override
  public VoIPSessionRepository get() {
    // The eight providers are resolved left to right in the constructor's parameter order. If one
    // throws, the ones after it are never called and no repository is created. Every call repeats
    // all eight lookups.
    return newInstance(voIPServiceProvider.get(), wrgErrorDelegateProvider.get(), webRtcVoIPDetailsProvider.get(), webRtcConfigRepositoryProvider.get(), receiverSessionStatusPayloadFactoryProvider.get(), updateSessionEndpointFactoryProvider.get(), smartAppAnalyticsProvider.get(), cnameMapperProvider.get());
  }

  public static VoIPSessionRepository_Factory create(Provider<VoIPService> voIPServiceProvider,
      Provider<VoIPWrgErrorDelegate> wrgErrorDelegateProvider,
      Provider<WebRtcSessionDetailsProvider> webRtcVoIPDetailsProvider,
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<ReceiverSessionStatusPayloadFactory> receiverSessionStatusPayloadFactoryProvider,
      Provider<UpdateSessionEndpointFactory> updateSessionEndpointFactoryProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<SdpCnameMapper> cnameMapperProvider) {
    return new VoIPSessionRepository_Factory(voIPServiceProvider, wrgErrorDelegateProvider, webRtcVoIPDetailsProvider, webRtcConfigRepositoryProvider, receiverSessionStatusPayloadFactoryProvider, updateSessionEndpointFactoryProvider, smartAppAnalyticsProvider, cnameMapperProvider);
  }

  // Values go into the constructor in the order they arrive, with no checks or conversion.
  public static VoIPSessionRepository newInstance(VoIPService voIPService,
      VoIPWrgErrorDelegate wrgErrorDelegate,
      WebRtcSessionDetailsProvider webRtcVoIPDetailsProvider,
      WebRtcConfigRepository webRtcConfigRepository,
      ReceiverSessionStatusPayloadFactory receiverSessionStatusPayloadFactory,
      UpdateSessionEndpointFactory updateSessionEndpointFactory,
      SmartAppAnalytics smartAppAnalytics, SdpCnameMapper cnameMapper) {
    return new VoIPSessionRepository(voIPService, wrgErrorDelegate, webRtcVoIPDetailsProvider, webRtcConfigRepository, receiverSessionStatusPayloadFactory, updateSessionEndpointFactory, smartAppAnalytics, cnameMapper);
  }
}
