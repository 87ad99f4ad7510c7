/*
 * Builds InsightsViewModel objects from three dependencies: an event history repository, an
 * InsightsToVmMapper and a device repository. The constructor or create() stores one Provider for
 * each dependency. get() resolves all three and hands them to newInstance(), which calls the view
 * model constructor with the parameters in the same order.
 */
package com.ixvoza.smartlife.vbike.insights;

import com.ixvoza.smartlife.devicedetails.eventshistory.EventHistoryRepository;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsightsViewModel_Factory implements Factory<InsightsViewModel> {
  private final Provider<EventHistoryRepository> eventHistoryRepositoryProvider;

  private final Provider<InsightsToVmMapper> mapperProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public InsightsViewModel_Factory(
      Provider<EventHistoryRepository> eventHistoryRepositoryProvider,
      Provider<InsightsToVmMapper> mapperProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.eventHistoryRepositoryProvider = eventHistoryRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public InsightsViewModel get() {
    // Java evaluates arguments left to right, so the Providers are called in this order: event
    // history, mapper, device repository. An exception from one stops the later calls, and no view
    // model is built.
    return newInstance(eventHistoryRepositoryProvider.get(), mapperProvider.get(), deviceRepositoryProvider.get());
  }

  public static InsightsViewModel_Factory create(
      Provider<EventHistoryRepository> eventHistoryRepositoryProvider,
      Provider<InsightsToVmMapper> mapperProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new InsightsViewModel_Factory(eventHistoryRepositoryProvider, mapperProvider, deviceRepositoryProvider);
  }

  public static InsightsViewModel newInstance(EventHistoryRepository eventHistoryRepository,
      InsightsToVmMapper mapper, DeviceRepository deviceRepository) {
    return new InsightsViewModel(eventHistoryRepository, mapper, deviceRepository);
  }
}
