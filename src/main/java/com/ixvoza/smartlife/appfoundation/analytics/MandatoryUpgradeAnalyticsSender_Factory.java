/*
 * Builds MandatoryUpgradeAnalyticsSender objects from a provided SmartAppAnalytics. The factory
 * keeps only the provider. Each get call resolves the analytics dependency at that moment and
 * passes it to newInstance, which always constructs a new sender, so two get calls give two
 * distinct senders.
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
public final class MandatoryUpgradeAnalyticsSender_Factory implements Factory<MandatoryUpgradeAnalyticsSender> {
  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  public MandatoryUpgradeAnalyticsSender_Factory(
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
  }

  @Override
  public MandatoryUpgradeAnalyticsSender get() {
    return newInstance(smartAppAnalyticsProvider.get());
  }

  public static MandatoryUpgradeAnalyticsSender_Factory create(
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    return new MandatoryUpgradeAnalyticsSender_Factory(smartAppAnalyticsProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a SmartAppAnalytics and want a
   * sender directly.
   */
  public static MandatoryUpgradeAnalyticsSender newInstance(SmartAppAnalytics smartAppAnalytics) {
    return new MandatoryUpgradeAnalyticsSender(smartAppAnalytics);
  }
}
