/*
 * Builds WelcomeViewModel objects from eleven Dagger providers. The factory stores the providers
 * when it is constructed, and each call to get resolves all eleven in argument order and passes
 * the results to newInstance, which invokes the view model's constructor. Nothing is cached here:
 * every get returns a brand-new WelcomeViewModel, so sharing one instance has to be arranged by
 * whoever calls get. newInstance is static and also serves callers that already hold the eleven
 * dependencies.
 */
package com.ixvoza.smartlife.welcome;

import com.ixvoza.smartlife.api.login.UpdateCustomerInformationUseCase;
import com.ixvoza.smartlife.appfoundation.analytics.SomethingWentWrongAnalyticsSender;
import com.ixvoza.smartlife.authentication.AuthenticationManager;
import com.ixvoza.smartlife.commonui.utils.UrlRepository;
import com.ixvoza.smartlife.configuration.CheckUpdateUseCase;
import com.ixvoza.smartlife.configuration.SettingsUseCase;
import com.ixvoza.smartlife.localstorage.DefaultPreferences;
import com.ixvoza.smartlife.loginoptions.GetLoginOptionsUseCase;
import com.ixvoza.smartlife.network.di.deps.INetworkUtils;
import com.ixvoza.smartlife.translations.LocalisationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vapp.analytics.authentication.AuthenticationAnalyticsEventSender;

/**
 * Holds one provider per constructor parameter of WelcomeViewModel; the fields are final and set
 * once, so a given factory always serves the same set of providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<LocalisationManager> localisationManagerProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<GetLoginOptionsUseCase> getLoginOptionsUseCaseProvider;

  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  private final Provider<UpdateCustomerInformationUseCase> updateCustomerInformationUseCaseProvider;

  private final Provider<CheckUpdateUseCase> checkUpdateUseCaseProvider;

  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  private final Provider<INetworkUtils> networkUtilsProvider;

  private final Provider<AuthenticationAnalyticsEventSender> analyticsEventSenderProvider;

  private final Provider<UrlRepository> urlRepositoryProvider;

  private final Provider<SomethingWentWrongAnalyticsSender> somethingWentWrongAnalyticsSenderProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get runs, so building the
   * factory creates none of the dependencies.
   */
  public WelcomeViewModel_Factory(Provider<LocalisationManager> localisationManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<GetLoginOptionsUseCase> getLoginOptionsUseCaseProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<UpdateCustomerInformationUseCase> updateCustomerInformationUseCaseProvider,
      Provider<CheckUpdateUseCase> checkUpdateUseCaseProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<INetworkUtils> networkUtilsProvider,
      Provider<AuthenticationAnalyticsEventSender> analyticsEventSenderProvider,
      Provider<UrlRepository> urlRepositoryProvider,
      Provider<SomethingWentWrongAnalyticsSender> somethingWentWrongAnalyticsSenderProvider) {
    this.localisationManagerProvider = localisationManagerProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.getLoginOptionsUseCaseProvider = getLoginOptionsUseCaseProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.updateCustomerInformationUseCaseProvider = updateCustomerInformationUseCaseProvider;
    this.checkUpdateUseCaseProvider = checkUpdateUseCaseProvider;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.analyticsEventSenderProvider = analyticsEventSenderProvider;
    this.urlRepositoryProvider = urlRepositoryProvider;
    this.somethingWentWrongAnalyticsSenderProvider = somethingWentWrongAnalyticsSenderProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Java evaluates these arguments left to right, so the dependencies are requested from
    // localisationManager through somethingWentWrongAnalyticsSender in that order. If one provider
    // throws, the later providers are never called and no view model is created. Each get asks
    // every provider again, so two calls give two view models, and whether they share dependencies
    // depends on how each provider is bound.
    return newInstance(localisationManagerProvider.get(), authenticationManagerProvider.get(), getLoginOptionsUseCaseProvider.get(), settingsUseCaseProvider.get(), updateCustomerInformationUseCaseProvider.get(), checkUpdateUseCaseProvider.get(), defaultPreferencesProvider.get(), networkUtilsProvider.get(), analyticsEventSenderProvider.get(), urlRepositoryProvider.get(), somethingWentWrongAnalyticsSenderProvider.get());
  }

  /**
   * Returns a new factory on each call, with the providers in the same order the constructor
   * expects.
   */
  public static WelcomeViewModel_Factory create(
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<GetLoginOptionsUseCase> getLoginOptionsUseCaseProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<UpdateCustomerInformationUseCase> updateCustomerInformationUseCaseProvider,
      Provider<CheckUpdateUseCase> checkUpdateUseCaseProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<INetworkUtils> networkUtilsProvider,
      Provider<AuthenticationAnalyticsEventSender> analyticsEventSenderProvider,
      Provider<UrlRepository> urlRepositoryProvider,
      Provider<SomethingWentWrongAnalyticsSender> somethingWentWrongAnalyticsSenderProvider) {
    return new WelcomeViewModel_Factory(localisationManagerProvider, authenticationManagerProvider, getLoginOptionsUseCaseProvider, settingsUseCaseProvider, updateCustomerInformationUseCaseProvider, checkUpdateUseCaseProvider, defaultPreferencesProvider, networkUtilsProvider, analyticsEventSenderProvider, urlRepositoryProvider, somethingWentWrongAnalyticsSenderProvider);
  }

  /**
   * Parameter order here must follow the WelcomeViewModel constructor exactly, because the values
   * are forwarded by position. No null checks are made, so a null dependency reaches the
   * constructor unchanged. Code that already holds ready objects can call this directly and skip
   * the providers entirely.
   */
  public static WelcomeViewModel newInstance(LocalisationManager localisationManager,
      AuthenticationManager authenticationManager,
      GetLoginOptionsUseCase getLoginOptionsUseCase, SettingsUseCase settingsUseCase,
      UpdateCustomerInformationUseCase updateCustomerInformationUseCase,
      CheckUpdateUseCase checkUpdateUseCase, DefaultPreferences defaultPreferences,
      INetworkUtils networkUtils, AuthenticationAnalyticsEventSender analyticsEventSender,
      UrlRepository urlRepository,
      SomethingWentWrongAnalyticsSender somethingWentWrongAnalyticsSender) {
    return new WelcomeViewModel(localisationManager, authenticationManager, getLoginOptionsUseCase, settingsUseCase, updateCustomerInformationUseCase, checkUpdateUseCase, defaultPreferences, networkUtils, analyticsEventSender, urlRepository, somethingWentWrongAnalyticsSender);
  }
}
