/*
 * Dagger Factory for InAppMessagingViewModel that combines four dependencies: a
 * GetDisplayableInAppMessageUseCase, an InAppMessagingPreferencesRepository, a
 * SettingsStatusRepository and SmartAppAnalytics. The constructor and create only store the four
 * providers. get() fetches one value from each, in that order, and passes all four to newInstance,
 * which calls the view model constructor. Because newInstance is public, a view model can also be
 * built from concrete values.
 */
package com.ixvoza.smartlife.appfoundation.inappmessaging;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.configuration.SettingsStatusRepository;
import com.ixvoza.smartlife.inappmessaging.GetDisplayableInAppMessageUseCase;
import com.ixvoza.smartlife.inappmessaging.InAppMessagingPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class InAppMessagingViewModel_Factory implements Factory<InAppMessagingViewModel> {
  private final Provider<GetDisplayableInAppMessageUseCase> useCaseProvider;

  private final Provider<InAppMessagingPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SettingsStatusRepository> settingsStatusRepositoryProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  /**
   * No provider is called here, so building the factory creates no dependency. A null provider
   * only fails later, when get() reads it.
   */
  public InAppMessagingViewModel_Factory(Provider<GetDisplayableInAppMessageUseCase> useCaseProvider,
      Provider<InAppMessagingPreferencesRepository> preferencesRepositoryProvider,
      Provider<SettingsStatusRepository> settingsStatusRepositoryProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.settingsStatusRepositoryProvider = settingsStatusRepositoryProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
  }

  @Override
  public InAppMessagingViewModel get() {
    // Each call returns a new view model, and its four providers are read left to right in field
    // order.
    return newInstance(useCaseProvider.get(), preferencesRepositoryProvider.get(), settingsStatusRepositoryProvider.get(), smartAppAnalyticsProvider.get());
  }

  public static InAppMessagingViewModel_Factory create(
      Provider<GetDisplayableInAppMessageUseCase> useCaseProvider,
      Provider<InAppMessagingPreferencesRepository> preferencesRepositoryProvider,
      Provider<SettingsStatusRepository> settingsStatusRepositoryProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    return new InAppMessagingViewModel_Factory(useCaseProvider, preferencesRepositoryProvider, settingsStatusRepositoryProvider, smartAppAnalyticsProvider);
  }

  /**
   * Parameter order must stay aligned with the view model constructor and with get(). All four
   * types differ, so swapping two arguments fails to compile.
   */
  public static InAppMessagingViewModel newInstance(GetDisplayableInAppMessageUseCase useCase,
      InAppMessagingPreferencesRepository preferencesRepository,
      SettingsStatusRepository settingsStatusRepository, SmartAppAnalytics smartAppAnalytics) {
    return new InAppMessagingViewModel(useCase, preferencesRepository, settingsStatusRepository, smartAppAnalytics);
  }
}
