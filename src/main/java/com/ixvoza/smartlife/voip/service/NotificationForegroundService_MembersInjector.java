/*
 * Fills the five injected fields of a NotificationForegroundService from Dagger providers. A
 * caller builds the injector once through create, passing one provider per dependency. Each later
 * injectMembers call asks every provider for a value and hands it to the matching static inject
 * method, which writes the field directly. The static methods can also be called on their own to
 * set a single field. The injector keeps no state beyond the five providers, so one injector can
 * serve any number of service instances.
 */
package com.ixvoza.smartlife.voip.service;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.common.logging.ExceptionReporter;
import com.ixvoza.smartlife.translations.LocalisedStringV2;
import com.ixvoza.smartlife.voip.call.audio.AudioManager;
import com.ixvoza.smartlife.voip.gateway.VoIPGateway;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NotificationForegroundService_MembersInjector implements MembersInjector<NotificationForegroundService> {
  /**
   * Supplies the localised string dependency. Its get is called once per injectMembers call, so
   * whether different services share the same object depends on how this provider is scoped.
   */
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  private final Provider<VoIPGateway> voIPGatewayProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  private final Provider<ExceptionReporter> exceptionReporterProvider;

  public NotificationForegroundService_MembersInjector(
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<VoIPGateway> voIPGatewayProvider, Provider<AudioManager> audioManagerProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<ExceptionReporter> exceptionReporterProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.voIPGatewayProvider = voIPGatewayProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
    this.exceptionReporterProvider = exceptionReporterProvider;
  }

  public static MembersInjector<NotificationForegroundService> create(
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<VoIPGateway> voIPGatewayProvider, Provider<AudioManager> audioManagerProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<ExceptionReporter> exceptionReporterProvider) {
    return new NotificationForegroundService_MembersInjector(getLocalisedStringProvider, voIPGatewayProvider, audioManagerProvider, smartAppAnalyticsProvider, exceptionReporterProvider);
  }

  /**
   * The five writes happen in a fixed order: strings, gateway, audio, analytics, then the
   * exception reporter. If a provider's get throws, the fields already written stay set and the
   * later ones stay unset on that instance.
   */
  @Override
  public void injectMembers(NotificationForegroundService instance) {
    injectGetLocalisedString(instance, getLocalisedStringProvider.get());
    injectVoIPGateway(instance, voIPGatewayProvider.get());
    injectAudioManager(instance, audioManagerProvider.get());
    injectSmartAppAnalytics(instance, smartAppAnalyticsProvider.get());
    injectExceptionReporter(instance, exceptionReporterProvider.get());
  }

  /**
   * Plain field assignment, so the service's audioManager field must be reachable from this
   * package and cannot be private. A null argument is stored as is, with no check.
   */
  @InjectedFieldSignature("com.ixvoza.smartlife.voip.service.NotificationForegroundService.audioManager")
  public static void injectAudioManager(NotificationForegroundService instance,
      AudioManager audioManager) {
    instance.audioManager = audioManager;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.voip.service.NotificationForegroundService.exceptionReporter")
  public static void injectExceptionReporter(NotificationForegroundService instance,
      ExceptionReporter exceptionReporter) {
    instance.exceptionReporter = exceptionReporter;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.voip.service.NotificationForegroundService.getLocalisedString")
  public static void injectGetLocalisedString(NotificationForegroundService instance,
      LocalisedStringV2 getLocalisedString) {
    instance.getLocalisedString = getLocalisedString;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.voip.service.NotificationForegroundService.smartAppAnalytics")
  public static void injectSmartAppAnalytics(NotificationForegroundService instance,
      SmartAppAnalytics smartAppAnalytics) {
    instance.smartAppAnalytics = smartAppAnalytics;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.voip.service.NotificationForegroundService.voIPGateway")
  public static void injectVoIPGateway(NotificationForegroundService instance,
      VoIPGateway voIPGateway) {
    instance.voIPGateway = voIPGateway;
  }
}
