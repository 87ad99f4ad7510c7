/*
 * Supplies NetworkErrorAnalyticsEventSender with a SmartAppAnalytics instance drawn from a
 * provider. SmartAppAnalytics itself needs four dependencies, so resolving that provider in get()
 * may pull in all of them first.
 */
package com.ixvoza.smartlife.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkErrorAnalyticsEventSender_Factory implements Factory<NetworkErrorAnalyticsEventSender> {
  private final Provider<SmartAppAnalytics> analyticsProvider;

  public NetworkErrorAnalyticsEventSender_Factory(Provider<SmartAppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NetworkErrorAnalyticsEventSender get() {
    return newInstance(analyticsProvider.get());
  }

  public static NetworkErrorAnalyticsEventSender_Factory create(
      Provider<SmartAppAnalytics> analyticsProvider) {
    return new NetworkErrorAnalyticsEventSender_Factory(analyticsProvider);
  }

  /**
   * Takes an already built SmartAppAnalytics and skips the provider entirely.
   */
  public static NetworkErrorAnalyticsEventSender newInstance(SmartAppAnalytics analytics) {
    return new NetworkErrorAnalyticsEventSender(analytics);
  }
}
