/*
 * Creates the MQTT logger, MqttSmapiLogger, for Dagger around a SmartAppAnalytics instance. get
 * resolves the analytics provider and passes it to newInstance, which calls the logger
 * constructor. No scope is recorded, so each get builds a new logger.
 */
package com.ixvoza.smartlife.mqtt;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MqttSmapiLogger_Factory implements Factory<MqttSmapiLogger> {
  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  public MqttSmapiLogger_Factory(Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
  }

  @Override
  public MqttSmapiLogger get() {
    // The analytics dependency is fetched on each call, so several loggers share one analytics
    // object only if that provider is scoped.
    return newInstance(smartAppAnalyticsProvider.get());
  }

  public static MqttSmapiLogger_Factory create(
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    return new MqttSmapiLogger_Factory(smartAppAnalyticsProvider);
  }

  public static MqttSmapiLogger newInstance(SmartAppAnalytics smartAppAnalytics) {
    return new MqttSmapiLogger(smartAppAnalytics);
  }
}
