/*
 * Creates HelpViewModel objects from Providers of SettingsRepositoryV2, SmartAppAnalytics and
 * GetFaqUrlUseCase. The Providers are kept as given. Each get() resolves all three in declaration
 * order and passes them through newInstance to the view-model constructor, so no resolved value is
 * cached and every call builds a new view model.
 */
package com.ixvoza.smartlife.help;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.commonui.usecases.GetFaqUrlUseCase;
import com.ixvoza.smartlife.configuration.SettingsRepositoryV2;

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
public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  // Holds a Provider of SettingsRepositoryV2; the newInstance parameter of the same name takes
  // that type too.
  private final Provider<SettingsRepositoryV2> settingsRepositoryProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  private final Provider<GetFaqUrlUseCase> getFaqUrlUseCaseProvider;

  public HelpViewModel_Factory(Provider<SettingsRepositoryV2> settingsRepositoryProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<GetFaqUrlUseCase> getFaqUrlUseCaseProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
    this.getFaqUrlUseCaseProvider = getFaqUrlUseCaseProvider;
  }

  @Override
  public HelpViewModel get() {
    // A Provider that throws aborts the call after any earlier ones have run, and the exception
    // propagates out of get().
    return newInstance(settingsRepositoryProvider.get(), smartAppAnalyticsProvider.get(), getFaqUrlUseCaseProvider.get());
  }

  public static HelpViewModel_Factory create(
      Provider<SettingsRepositoryV2> settingsRepositoryProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<GetFaqUrlUseCase> getFaqUrlUseCaseProvider) {
    return new HelpViewModel_Factory(settingsRepositoryProvider, smartAppAnalyticsProvider, getFaqUrlUseCaseProvider);
  }

  // Builds the view model from ready objects with no Provider involved, in the constructor's
  // parameter order.
  public static HelpViewModel newInstance(SettingsRepositoryV2 settingsRepository,
      SmartAppAnalytics smartAppAnalytics, GetFaqUrlUseCase getFaqUrlUseCase) {
    return new HelpViewModel(settingsRepository, smartAppAnalytics, getFaqUrlUseCase);
  }
}
