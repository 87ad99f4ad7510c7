/*
 * Builds MessageStatusUpdateDelegateAnalytics objects for Dagger around one SmartAppAnalytics
 * dependency. The result is one of the three inputs that MessageStatusUpdateDelegate_Factory
 * resolves through its analytics provider.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessageStatusUpdateDelegateAnalytics_Factory implements Factory<MessageStatusUpdateDelegateAnalytics> {
  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  public MessageStatusUpdateDelegateAnalytics_Factory(
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
  }

  @Override
  public MessageStatusUpdateDelegateAnalytics get() {
    // Resolves analytics on each call and wraps it in a new MessageStatusUpdateDelegateAnalytics.
    // Nothing is reused between calls.
    return newInstance(smartAppAnalyticsProvider.get());
  }

  public static MessageStatusUpdateDelegateAnalytics_Factory create(
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    return new MessageStatusUpdateDelegateAnalytics_Factory(smartAppAnalyticsProvider);
  }

  // Direct construction path for code that already has a SmartAppAnalytics instance.
  public static MessageStatusUpdateDelegateAnalytics newInstance(
      SmartAppAnalytics smartAppAnalytics) {
    return new MessageStatusUpdateDelegateAnalytics(smartAppAnalytics);
  }
}
