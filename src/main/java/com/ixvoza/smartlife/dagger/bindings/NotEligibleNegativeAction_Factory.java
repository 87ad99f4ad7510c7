/*
 * Produces NotEligibleNegativeAction objects from an authentication manager and a
 * SmartAppAnalytics instance. Both are fetched from their providers only when get() runs and are
 * then passed, in that order, to newInstance, which constructs the action; every get() returns a
 * new one.
 */
package com.ixvoza.smartlife.dagger.bindings;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.authentication.AuthenticationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotEligibleNegativeAction_Factory implements Factory<NotEligibleNegativeAction> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  /**
   * Stores the two providers without resolving or checking them, so building the factory triggers
   * no work in the dependency graph.
   */
  public NotEligibleNegativeAction_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
  }

  @Override
  public NotEligibleNegativeAction get() {
    return newInstance(authenticationManagerProvider.get(), smartAppAnalyticsProvider.get());
  }

  public static NotEligibleNegativeAction_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    return new NotEligibleNegativeAction_Factory(authenticationManagerProvider, smartAppAnalyticsProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static NotEligibleNegativeAction newInstance(
      AuthenticationManager authenticationManager, SmartAppAnalytics smartAppAnalytics) {
    return new NotEligibleNegativeAction(authenticationManager, smartAppAnalytics);
  }
}
