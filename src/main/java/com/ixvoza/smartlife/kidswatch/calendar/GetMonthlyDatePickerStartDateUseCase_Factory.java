/*
 * Builds GetMonthlyDatePickerStartDateUseCase objects for Dagger's Factory contract from three
 * injected providers. The constructor and create only store the providers. get resolves the device
 * repository, the subscriptions repository and the time provider, in that order, and hands them to
 * newInstance, which is the one place that calls the use case constructor. The only state kept is
 * the three final provider references, so each get call yields a fresh use case.
 */
package com.ixvoza.smartlife.kidswatch.calendar;

import com.ixvoza.smartlife.common.TimeProvider;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;
import com.ixvoza.smartlife.subscription.SubscriptionsV3Repository;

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
public final class GetMonthlyDatePickerStartDateUseCase_Factory implements Factory<GetMonthlyDatePickerStartDateUseCase> {
  // Providers are held rather than resolved values, so no dependency is obtained until get runs.
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SubscriptionsV3Repository> subscriptionsV3RepositoryProvider;

  private final Provider<TimeProvider> timeProvider;

  public GetMonthlyDatePickerStartDateUseCase_Factory(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SubscriptionsV3Repository> subscriptionsV3RepositoryProvider,
      Provider<TimeProvider> timeProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.subscriptionsV3RepositoryProvider = subscriptionsV3RepositoryProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public GetMonthlyDatePickerStartDateUseCase get() {
    // Each call queries all three providers again and builds a new use case. The arguments must
    // stay in newInstance's parameter order.
    return newInstance(deviceRepositoryProvider.get(), subscriptionsV3RepositoryProvider.get(), timeProvider.get());
  }

  public static GetMonthlyDatePickerStartDateUseCase_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SubscriptionsV3Repository> subscriptionsV3RepositoryProvider,
      Provider<TimeProvider> timeProvider) {
    // Only wraps the providers. Nothing is resolved here, so creating the factory has no side
    // effects on the repositories.
    return new GetMonthlyDatePickerStartDateUseCase_Factory(deviceRepositoryProvider, subscriptionsV3RepositoryProvider, timeProvider);
  }

  // Lets callers that already hold the three dependencies build the use case without going through
  // providers.
  public static GetMonthlyDatePickerStartDateUseCase newInstance(DeviceRepository deviceRepository,
      SubscriptionsV3Repository subscriptionsV3Repository, TimeProvider timeProvider) {
    return new GetMonthlyDatePickerStartDateUseCase(deviceRepository, subscriptionsV3Repository, timeProvider);
  }
}
