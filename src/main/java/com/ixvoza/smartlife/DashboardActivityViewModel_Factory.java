/*
 * Builds DashboardActivityViewModel objects for Dagger from six dependencies: preferences,
 * authentication, localised strings, app analytics, deep links and an authentication analytics
 * event sender. The constructor and the static create method only store six providers. Each get()
 * call resolves all six and hands them, in a fixed order, to newInstance, which calls the view
 * model constructor. Code that already has the six objects can call newInstance directly and skip
 * the providers.
 */
package com.ixvoza.smartlife;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.authentication.AuthenticationManager;
import com.ixvoza.smartlife.deeplinks.DeepLinkRepository;
import com.ixvoza.smartlife.localstorage.DefaultPreferences;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vapp.analytics.authentication.AuthenticationAnalyticsEventSender;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardActivityViewModel_Factory implements Factory<DashboardActivityViewModel> {
  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  /**
   * Typed as the authentication analytics event sender despite its name. It supplies the sixth and
   * last constructor argument.
   */
  private final Provider<AuthenticationAnalyticsEventSender> authenticationManagerAnalyticsEventSenderProvider;

  /**
   * Only stores the providers and resolves none of them, so building the factory is cheap. Any
   * dependency problems surface on the first get() call.
   */
  public DashboardActivityViewModel_Factory(Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<AuthenticationAnalyticsEventSender> authenticationManagerAnalyticsEventSenderProvider) {
    this.defaultPreferencesProvider = defaultPreferencesProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.authenticationManagerAnalyticsEventSenderProvider = authenticationManagerAnalyticsEventSenderProvider;
  }

  @Override
  public DashboardActivityViewModel get() {
    // Resolves the providers in declaration order, so a failure in an earlier provider stops the
    // later ones from being called. Each call yields a new view model because newInstance always
    // uses the constructor, although the dependencies it receives may be shared.
    return newInstance(defaultPreferencesProvider.get(), authenticationManagerProvider.get(), getLocalisedStringProvider.get(), smartAppAnalyticsProvider.get(), deepLinkRepositoryProvider.get(), authenticationManagerAnalyticsEventSenderProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor. It keeps the parameter order that
   * get() and newInstance rely on.
   */
  public static DashboardActivityViewModel_Factory create(
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<AuthenticationAnalyticsEventSender> authenticationManagerAnalyticsEventSenderProvider) {
    return new DashboardActivityViewModel_Factory(defaultPreferencesProvider, authenticationManagerProvider, getLocalisedStringProvider, smartAppAnalyticsProvider, deepLinkRepositoryProvider, authenticationManagerAnalyticsEventSenderProvider);
  }

  /**
   * The argument order here must match the DashboardActivityViewModel constructor exactly, because
   * the parameters are passed straight through.
   */
  public static DashboardActivityViewModel newInstance(DefaultPreferences defaultPreferences,
      AuthenticationManager authenticationManager, LocalisedStringV2 getLocalisedString,
      SmartAppAnalytics smartAppAnalytics, DeepLinkRepository deepLinkRepository,
      AuthenticationAnalyticsEventSender authenticationManagerAnalyticsEventSender) {
    return new DashboardActivityViewModel(defaultPreferences, authenticationManager, getLocalisedString, smartAppAnalytics, deepLinkRepository, authenticationManagerAnalyticsEventSender);
  }
}
