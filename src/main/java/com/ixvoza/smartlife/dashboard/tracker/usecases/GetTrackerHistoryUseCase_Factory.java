/*
 * Supplies GetTrackerHistoryUseCase instances through Dagger's Factory interface, combining an
 * EventHistoryRepository, a TrackerHistoryLocationUseCase and a DispatcherProvider. The
 * constructor or create() captures the three providers. get() resolves each one and passes the
 * results to newInstance(), which calls the use case's constructor. Nothing is cached, so each
 * get() returns a separate object.
 */
package com.ixvoza.smartlife.dashboard.tracker.usecases;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.devicedetails.eventshistory.EventHistoryRepository;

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
public final class GetTrackerHistoryUseCase_Factory implements Factory<GetTrackerHistoryUseCase> {
  private final Provider<EventHistoryRepository> eventHistoryRepositoryProvider;

  // Factory extends Provider, so TrackerHistoryLocationUseCase_Factory in this package is one kind
  // of object that can fill this slot, making this dependency a further factory call.
  private final Provider<TrackerHistoryLocationUseCase> trackerHistoryLocationUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public GetTrackerHistoryUseCase_Factory(
      Provider<EventHistoryRepository> eventHistoryRepositoryProvider,
      Provider<TrackerHistoryLocationUseCase> trackerHistoryLocationUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.eventHistoryRepositoryProvider = eventHistoryRepositoryProvider;
    this.trackerHistoryLocationUseCaseProvider = trackerHistoryLocationUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTrackerHistoryUseCase get() {
    // All three providers are resolved on every call in the order repository, location use case,
    // dispatcher, which matches the constructor's parameter order.
    return newInstance(eventHistoryRepositoryProvider.get(), trackerHistoryLocationUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static GetTrackerHistoryUseCase_Factory create(
      Provider<EventHistoryRepository> eventHistoryRepositoryProvider,
      Provider<TrackerHistoryLocationUseCase> trackerHistoryLocationUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetTrackerHistoryUseCase_Factory(eventHistoryRepositoryProvider, trackerHistoryLocationUseCaseProvider, dispatcherProvider);
  }

  public static GetTrackerHistoryUseCase newInstance(
      EventHistoryRepository eventHistoryRepository,
      TrackerHistoryLocationUseCase trackerHistoryLocationUseCase,
      DispatcherProvider dispatcherProvider) {
    return new GetTrackerHistoryUseCase(eventHistoryRepository, trackerHistoryLocationUseCase, dispatcherProvider);
  }
}
