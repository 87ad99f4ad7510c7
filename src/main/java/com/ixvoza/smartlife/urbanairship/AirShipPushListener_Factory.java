/*
 * Dagger factory that builds an AirShipPushListener from four dependencies. The constructor or
 * create stores one provider per dependency. Each get asks every provider for a value and passes
 * the four values to newInstance, which calls the listener's constructor. Nothing is cached here,
 * so every get returns a new listener.
 */
package com.ixvoza.smartlife.urbanairship;

import android.content.Context;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.common.logging.ExceptionReporter;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirShipPushListener_Factory implements Factory<AirShipPushListener> {
  /**
   * Providers are called on each get rather than when the factory is built, so what they return
   * can differ from one build to the next.
   */
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  private final javax.inject.Provider<ExceptionReporter> exceptionReporterProvider;

  private final javax.inject.Provider<LocalisedStringV2> getLocalisedStringProvider;

  public AirShipPushListener_Factory(Provider<Context> contextProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<ExceptionReporter> exceptionReporterProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.contextProvider = contextProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
    this.exceptionReporterProvider = exceptionReporterProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public AirShipPushListener get() {
    // Providers are queried left to right in constructor-argument order; if one throws, the rest
    // are not called and no listener is built.
    return newInstance(contextProvider.get(), smartAppAnalyticsProvider.get(), exceptionReporterProvider.get(), getLocalisedStringProvider.get());
  }

  public static AirShipPushListener_Factory create(Provider<Context> contextProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<ExceptionReporter> exceptionReporterProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new AirShipPushListener_Factory(contextProvider, smartAppAnalyticsProvider, exceptionReporterProvider, getLocalisedStringProvider);
  }

  /**
   * Builds straight from ready values with no providers involved; get also goes through here, so
   * both paths share the one constructor call.
   */
  public static AirShipPushListener newInstance(Context context,
      SmartAppAnalytics smartAppAnalytics, ExceptionReporter exceptionReporter,
      LocalisedStringV2 getLocalisedString) {
    return new AirShipPushListener(context, smartAppAnalytics, exceptionReporter, getLocalisedString);
  }
}
