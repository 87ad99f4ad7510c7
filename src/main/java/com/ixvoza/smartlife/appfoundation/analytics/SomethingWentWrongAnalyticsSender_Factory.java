/*
 * Supplies SomethingWentWrongAnalyticsSender objects backed by a SmartAppAnalytics dependency. The
 * provider passed to create or the constructor is not read until get is called. At that point its
 * value goes to newInstance, which builds a fresh sender, so one factory yields a new sender on
 * every get.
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
public final class SomethingWentWrongAnalyticsSender_Factory implements Factory<SomethingWentWrongAnalyticsSender> {
  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  public SomethingWentWrongAnalyticsSender_Factory(
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
  }

  @Override
  public SomethingWentWrongAnalyticsSender get() {
    return newInstance(smartAppAnalyticsProvider.get());
  }

  public static SomethingWentWrongAnalyticsSender_Factory create(
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    return new SomethingWentWrongAnalyticsSender_Factory(smartAppAnalyticsProvider);
  }

  /**
   * Lets a caller build a sender from an analytics object it already has, bypassing the provider.
   */
  public static SomethingWentWrongAnalyticsSender newInstance(SmartAppAnalytics smartAppAnalytics) {
    return new SomethingWentWrongAnalyticsSender(smartAppAnalytics);
  }
}
