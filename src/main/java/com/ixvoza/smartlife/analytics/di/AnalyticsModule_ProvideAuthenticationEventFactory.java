/*
 * Produces the AuthenticationAnalyticsEventSender declared by AnalyticsModule and feeds it the
 * VappAnalytics resolved from the provider. get() resolves that dependency first, then calls the
 * module's provideAuthenticationEvent through the static helper, which rejects a null result. The
 * Singleton scope metadata describes the binding, but this class keeps no instance and calls the
 * module again on every get().
 */
package com.ixvoza.smartlife.analytics.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vapp.analytics.VappAnalytics;
import vapp.analytics.authentication.AuthenticationAnalyticsEventSender;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideAuthenticationEventFactory implements Factory<AuthenticationAnalyticsEventSender> {
  private final AnalyticsModule module;

  private final Provider<VappAnalytics> vappAnalyticsProvider;

  public AnalyticsModule_ProvideAuthenticationEventFactory(AnalyticsModule module,
      Provider<VappAnalytics> vappAnalyticsProvider) {
    this.module = module;
    this.vappAnalyticsProvider = vappAnalyticsProvider;
  }

  @Override
  public AuthenticationAnalyticsEventSender get() {
    return provideAuthenticationEvent(module, vappAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvideAuthenticationEventFactory create(
      AnalyticsModule module, Provider<VappAnalytics> vappAnalyticsProvider) {
    return new AnalyticsModule_ProvideAuthenticationEventFactory(module, vappAnalyticsProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
  // missing sender fails at injection time rather than at its first use.
  public static AuthenticationAnalyticsEventSender provideAuthenticationEvent(
      AnalyticsModule instance, VappAnalytics vappAnalytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationEvent(vappAnalytics));
  }
}
