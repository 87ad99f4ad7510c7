/*
 * Builds NetworkErrorListener objects from an analytics event sender, a localisation manager, an
 * authentication manager and an exception reporter. The four providers are stored untouched at
 * construction. get() resolves each one in that order and passes the values to newInstance, which
 * runs the NetworkErrorListener constructor and gives a new listener on every call.
 */
package com.ixvoza.smartlife.dagger.bindings;

import com.ixvoza.smartlife.analytics.NetworkErrorAnalyticsEventSender;
import com.ixvoza.smartlife.authentication.AuthenticationManager;
import com.ixvoza.smartlife.common.logging.ExceptionReporter;
import com.ixvoza.smartlife.translations.LocalisationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkErrorListener_Factory implements Factory<NetworkErrorListener> {
  /**
   * Supplies the NetworkErrorAnalyticsEventSender that newInstance receives as its analyticsEvent
   * parameter.
   */
  private final Provider<NetworkErrorAnalyticsEventSender> analyticsEventProvider;

  private final Provider<LocalisationManager> localisationManagerProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<ExceptionReporter> exceptionReporterProvider;

  public NetworkErrorListener_Factory(
      Provider<NetworkErrorAnalyticsEventSender> analyticsEventProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<ExceptionReporter> exceptionReporterProvider) {
    this.analyticsEventProvider = analyticsEventProvider;
    this.localisationManagerProvider = localisationManagerProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.exceptionReporterProvider = exceptionReporterProvider;
  }

  @Override
  public NetworkErrorListener get() {
    // Each provider is asked once per call, so a provider that is not scoped yields fresh
    // dependencies for each new listener.
    return newInstance(analyticsEventProvider.get(), localisationManagerProvider.get(), authenticationManagerProvider.get(), exceptionReporterProvider.get());
  }

  /**
   * Does the same as the constructor and adds no checks, so null providers are accepted here and
   * fail only when get() dereferences them.
   */
  public static NetworkErrorListener_Factory create(
      Provider<NetworkErrorAnalyticsEventSender> analyticsEventProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<ExceptionReporter> exceptionReporterProvider) {
    return new NetworkErrorListener_Factory(analyticsEventProvider, localisationManagerProvider, authenticationManagerProvider, exceptionReporterProvider);
  }

  public static NetworkErrorListener newInstance(
      NetworkErrorAnalyticsEventSender analyticsEvent,
      LocalisationManager localisationManager, AuthenticationManager authenticationManager,
      ExceptionReporter exceptionReporter) {
    return new NetworkErrorListener(analyticsEvent, localisationManager, authenticationManager, exceptionReporter);
  }
}
