/*
 * Produces CurveProgressiveOnboardingWelcomeViewModelFactory objects for Dagger from the
 * Application, a LocalPhotoRepository and SmartAppAnalytics. create() or the constructor stores
 * the three providers. Each get() resolves them together and passes the results to newInstance(),
 * which is where the view model factory is actually constructed.
 */
package com.ixvoza.smartlife.onboarding.progressive.curve;

import android.app.Application;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.commonui.utils.LocalPhotoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurveProgressiveOnboardingWelcomeViewModelFactory_Factory implements Factory<CurveProgressiveOnboardingWelcomeViewModelFactory> {
  /**
   * The Application is reached through a provider like the other dependencies, so this factory
   * never holds the Application itself between calls.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<LocalPhotoRepository> localPhotoRepositoryProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  public CurveProgressiveOnboardingWelcomeViewModelFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<LocalPhotoRepository> localPhotoRepositoryProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.localPhotoRepositoryProvider = localPhotoRepositoryProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
  }

  @Override
  public CurveProgressiveOnboardingWelcomeViewModelFactory get() {
    // Providers are resolved in parameter order: application, then photo repository, then
    // analytics. Every call yields a new view model factory.
    return newInstance(applicationProvider.get(), localPhotoRepositoryProvider.get(), smartAppAnalyticsProvider.get());
  }

  public static CurveProgressiveOnboardingWelcomeViewModelFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<LocalPhotoRepository> localPhotoRepositoryProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    return new CurveProgressiveOnboardingWelcomeViewModelFactory_Factory(applicationProvider, localPhotoRepositoryProvider, smartAppAnalyticsProvider);
  }

  public static CurveProgressiveOnboardingWelcomeViewModelFactory newInstance(
      Application application, LocalPhotoRepository repository, SmartAppAnalytics smartAppAnalytics) {
    return new CurveProgressiveOnboardingWelcomeViewModelFactory(application, repository, smartAppAnalytics);
  }
}
