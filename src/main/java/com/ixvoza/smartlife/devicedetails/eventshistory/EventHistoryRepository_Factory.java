/*
 * Creates EventHistoryRepository objects from a single EventHistoryService Provider. get() fetches
 * the service and passes it through newInstance to the constructor, yielding a new repository per
 * call. create and the public constructor are interchangeable ways to build the factory.
 */
package com.ixvoza.smartlife.devicedetails.eventshistory;

import com.ixvoza.smartlife.network.eventhistory.EventHistoryService;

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
    "rawtypes"
})
public final class EventHistoryRepository_Factory implements Factory<EventHistoryRepository> {
  private final Provider<EventHistoryService> eventHistoryServiceProvider;

  public EventHistoryRepository_Factory(
      Provider<EventHistoryService> eventHistoryServiceProvider) {
    this.eventHistoryServiceProvider = eventHistoryServiceProvider;
  }

  @Override
  public EventHistoryRepository get() {
    // The service is fetched on every call, so a Provider that returns a new service each time
    // gives every repository its own.
    return newInstance(eventHistoryServiceProvider.get());
  }

  public static EventHistoryRepository_Factory create(
      Provider<EventHistoryService> eventHistoryServiceProvider) {
    return new EventHistoryRepository_Factory(eventHistoryServiceProvider);
  }

  public static EventHistoryRepository newInstance(EventHistoryService eventHistoryService) {
    return new EventHistoryRepository(eventHistoryService);
  }
}
