/*
 * Supplies DeviceActivationViewModel instances built from the payment status use case, analytics
 * and a coroutine DispatcherProvider. The providers are stored at construction and resolved
 * together in get, which delegates the actual constructor call to newInstance.
 */
package com.ixvoza.smartlife.onboarding.planselection;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;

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
public final class DeviceActivationViewModel_Factory implements Factory<DeviceActivationViewModel> {
  private final Provider<GetPaymentStatusUseCase> getPaymentStatusUseCaseProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  // Despite the name, this is a javax Provider wrapping a DispatcherProvider. Calling get on it
  // yields the DispatcherProvider that the view model receives.
  private final Provider<DispatcherProvider> dispatcherProvider;

  public DeviceActivationViewModel_Factory(
      Provider<GetPaymentStatusUseCase> getPaymentStatusUseCaseProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.getPaymentStatusUseCaseProvider = getPaymentStatusUseCaseProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeviceActivationViewModel get() {
    // Resolves the three providers in order and always returns a new view model. Whether this
    // DispatcherProvider is the same object that GetPaymentStatusUseCase receives depends on how
    // that binding is scoped.
    return newInstance(getPaymentStatusUseCaseProvider.get(), smartAppAnalyticsProvider.get(), dispatcherProvider.get());
  }

  public static DeviceActivationViewModel_Factory create(
      Provider<GetPaymentStatusUseCase> getPaymentStatusUseCaseProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DeviceActivationViewModel_Factory(getPaymentStatusUseCaseProvider, smartAppAnalyticsProvider, dispatcherProvider);
  }

  public static DeviceActivationViewModel newInstance(
      GetPaymentStatusUseCase getPaymentStatusUseCase, SmartAppAnalytics smartAppAnalytics,
      DispatcherProvider dispatcherProvider) {
    return new DeviceActivationViewModel(getPaymentStatusUseCase, smartAppAnalytics, dispatcherProvider);
  }
}
