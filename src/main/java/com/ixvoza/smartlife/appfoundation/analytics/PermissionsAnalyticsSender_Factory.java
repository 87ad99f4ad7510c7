/*
 * Produces PermissionsAnalyticsSender instances on demand. create wraps a SmartAppAnalytics
 * provider in a factory. Each later get call asks that provider for its current value and hands it
 * to newInstance. newInstance runs the sender's constructor every time, so no sender is cached or
 * reused here.
 */
package com.ixvoza.smartlife.appfoundation.analytics;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class PermissionsAnalyticsSender_Factory implements Factory<PermissionsAnalyticsSender> {
  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  public PermissionsAnalyticsSender_Factory(
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
  }

  @Override
  public PermissionsAnalyticsSender get() {
    return newInstance(smartAppAnalyticsProvider.get());
  }

  public static PermissionsAnalyticsSender_Factory create(
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    return new PermissionsAnalyticsSender_Factory(smartAppAnalyticsProvider);
  }

  /**
   * Static route to a sender that needs no factory and no provider, only the analytics object
   * itself.
   */
  public static PermissionsAnalyticsSender newInstance(SmartAppAnalytics smartAppAnalytics) {
    return new PermissionsAnalyticsSender(smartAppAnalytics);
  }
}
