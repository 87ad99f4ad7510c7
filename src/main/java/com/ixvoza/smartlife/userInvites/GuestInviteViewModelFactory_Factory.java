/*
 * Dagger factory that builds a GuestInviteViewModelFactory from seven dependencies: the invite and
 * device-catalog repositories, translation and localised-string helpers, analytics, default
 * preferences and an exception reporter. The constructor or create stores one provider for each.
 * Every get reads all seven providers and passes the values, in constructor order, to newInstance.
 * That calls the view-model factory's constructor, so each get returns a new object.
 */
package com.ixvoza.smartlife.userInvites;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.common.logging.ExceptionReporter;
import com.ixvoza.smartlife.devicecatalog.DeviceCatalogRepository;
import com.ixvoza.smartlife.localstorage.DefaultPreferences;
import com.ixvoza.smartlife.shareddevices.RecipientInvitesRepository;
import com.ixvoza.smartlife.translations.LocalisedStringV2;
import com.ixvoza.smartlife.translations.TranslationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GuestInviteViewModelFactory_Factory implements Factory<GuestInviteViewModelFactory> {
  /**
   * The seven provider fields match the constructor parameters one to one; if a dependency is
   * added or reordered, the fields, both constructors, create, get and newInstance must all change
   * together.
   */
  private final javax.inject.Provider<RecipientInvitesRepository> invitesRepositoryProvider;

  private final javax.inject.Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider;

  private final javax.inject.Provider<TranslationHelper> translationHelperProvider;

  private final javax.inject.Provider<LocalisedStringV2> localisedStringProvider;

  private final javax.inject.Provider<SmartAppAnalytics> analyticsProvider;

  private final javax.inject.Provider<DefaultPreferences> defaultPreferencesProvider;

  private final javax.inject.Provider<ExceptionReporter> exceptionReporterProvider;

  public GuestInviteViewModelFactory_Factory(
      Provider<RecipientInvitesRepository> invitesRepositoryProvider,
      Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider,
      Provider<TranslationHelper> translationHelperProvider,
      Provider<LocalisedStringV2> localisedStringProvider,
      Provider<SmartAppAnalytics> analyticsProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<ExceptionReporter> exceptionReporterProvider) {
    this.invitesRepositoryProvider = invitesRepositoryProvider;
    this.deviceCatalogRepositoryProvider = deviceCatalogRepositoryProvider;
    this.translationHelperProvider = translationHelperProvider;
    this.localisedStringProvider = localisedStringProvider;
    this.analyticsProvider = analyticsProvider;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
    this.exceptionReporterProvider = exceptionReporterProvider;
  }

  @Override
  public GuestInviteViewModelFactory get() {
    // The arguments follow the newInstance parameter order. The seven providers are called left to
    // right, and if one throws, the later ones are skipped and nothing is built.
    return newInstance(invitesRepositoryProvider.get(), deviceCatalogRepositoryProvider.get(), translationHelperProvider.get(), localisedStringProvider.get(), analyticsProvider.get(), defaultPreferencesProvider.get(), exceptionReporterProvider.get());
  }

  /**
   * Static entry that does the same as the public constructor; it only stores the seven providers
   * and reads none of them until get is called.
   */
  public static GuestInviteViewModelFactory_Factory create(
      Provider<RecipientInvitesRepository> invitesRepositoryProvider,
      Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider,
      Provider<TranslationHelper> translationHelperProvider,
      Provider<LocalisedStringV2> localisedStringProvider,
      Provider<SmartAppAnalytics> analyticsProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<ExceptionReporter> exceptionReporterProvider) {
    return new GuestInviteViewModelFactory_Factory(invitesRepositoryProvider, deviceCatalogRepositoryProvider, translationHelperProvider, localisedStringProvider, analyticsProvider, defaultPreferencesProvider, exceptionReporterProvider);
  }

  /**
   * Builds directly from values already resolved, with no providers; get funnels through here, so
   * the constructor is called from one place.
   */
  public static GuestInviteViewModelFactory newInstance(
      RecipientInvitesRepository invitesRepository,
      DeviceCatalogRepository deviceCatalogRepository, TranslationHelper translationHelper,
      LocalisedStringV2 localisedString, SmartAppAnalytics analytics,
      DefaultPreferences defaultPreferences, ExceptionReporter exceptionReporter) {
    return new GuestInviteViewModelFactory(invitesRepository, deviceCatalogRepository, translationHelper, localisedString, analytics, defaultPreferences, exceptionReporter);
  }
}
