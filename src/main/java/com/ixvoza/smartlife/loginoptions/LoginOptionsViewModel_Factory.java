/*
 * Constructs LoginOptionsViewModel for Dagger from six collaborators: network utilities, the
 * authentication manager, default preferences, a customer-information update use case and two
 * analytics senders. get resolves each provider once per call and passes the values to
 * newInstance, which forwards them to the ViewModel constructor unchanged. create is the static
 * way to build the factory from the same six providers. The argument order in get, newInstance and
 * the constructor must match exactly. Several of these types could be swapped by position without
 * a compile error only if they shared a type, and here they all differ, so a mismatch would fail
 * to compile.
 */
package com.ixvoza.smartlife.loginoptions;

import com.ixvoza.smartlife.api.login.UpdateCustomerInformationUseCase;
import com.ixvoza.smartlife.appfoundation.analytics.SomethingWentWrongAnalyticsSender;
import com.ixvoza.smartlife.authentication.AuthenticationManager;
import com.ixvoza.smartlife.localstorage.DefaultPreferences;
import com.ixvoza.smartlife.network.di.deps.INetworkUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vapp.analytics.authentication.AuthenticationAnalyticsEventSender;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginOptionsViewModel_Factory implements Factory<LoginOptionsViewModel> {
  /**
   * One provider is kept per constructor parameter of LoginOptionsViewModel, in the same order as
   * that constructor's parameters.
   */
  private final Provider<INetworkUtils> networkUtilsProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  private final Provider<UpdateCustomerInformationUseCase> updateCustomerInformationUseCaseProvider;

  /**
   * Sends authentication analytics events; its provider is passed fifth, matching the constructor
   * position of analyticsEventSender.
   */
  private final Provider<AuthenticationAnalyticsEventSender> analyticsEventSenderProvider;

  /**
   * Sends analytics for the generic failure case; it is the last constructor argument.
   */
  private final Provider<SomethingWentWrongAnalyticsSender> somethingWentWrongAnalyticsSenderProvider;

  public LoginOptionsViewModel_Factory(Provider<INetworkUtils> networkUtilsProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<UpdateCustomerInformationUseCase> updateCustomerInformationUseCaseProvider,
      Provider<AuthenticationAnalyticsEventSender> analyticsEventSenderProvider,
      Provider<SomethingWentWrongAnalyticsSender> somethingWentWrongAnalyticsSenderProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
    this.updateCustomerInformationUseCaseProvider = updateCustomerInformationUseCaseProvider;
    this.analyticsEventSenderProvider = analyticsEventSenderProvider;
    this.somethingWentWrongAnalyticsSenderProvider = somethingWentWrongAnalyticsSenderProvider;
  }

  @Override
  public LoginOptionsViewModel get() {
    // All six providers are queried on every call, and each call ends in a constructor call, so
    // every get returns a new ViewModel.
    return newInstance(networkUtilsProvider.get(), authenticationManagerProvider.get(), defaultPreferencesProvider.get(), updateCustomerInformationUseCaseProvider.get(), analyticsEventSenderProvider.get(), somethingWentWrongAnalyticsSenderProvider.get());
  }

  public static LoginOptionsViewModel_Factory create(
      Provider<INetworkUtils> networkUtilsProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<UpdateCustomerInformationUseCase> updateCustomerInformationUseCaseProvider,
      Provider<AuthenticationAnalyticsEventSender> analyticsEventSenderProvider,
      Provider<SomethingWentWrongAnalyticsSender> somethingWentWrongAnalyticsSenderProvider) {
    return new LoginOptionsViewModel_Factory(networkUtilsProvider, authenticationManagerProvider, defaultPreferencesProvider, updateCustomerInformationUseCaseProvider, analyticsEventSenderProvider, somethingWentWrongAnalyticsSenderProvider);
  }

  public static LoginOptionsViewModel newInstance(INetworkUtils networkUtils,
      AuthenticationManager authenticationManager, DefaultPreferences defaultPreferences,
      UpdateCustomerInformationUseCase updateCustomerInformationUseCase,
      AuthenticationAnalyticsEventSender analyticsEventSender,
      SomethingWentWrongAnalyticsSender somethingWentWrongAnalyticsSender) {
    // Arguments are passed straight through with no checks, so a null from any provider reaches
    // the ViewModel constructor as null.
    return new LoginOptionsViewModel(networkUtils, authenticationManager, defaultPreferences, updateCustomerInformationUseCase, analyticsEventSender, somethingWentWrongAnalyticsSender);
  }
}
