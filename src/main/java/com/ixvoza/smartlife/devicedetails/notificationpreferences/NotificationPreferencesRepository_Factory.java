/*
 * Builds NotificationPreferencesRepository objects for dependency injection. The constructor or
 * create stores two providers. Each get call pulls one DispatcherProvider and one
 * NotificationPreferenceService from them and hands both to newInstance, which calls the
 * repository constructor.
 */
package com.ixvoza.smartlife.devicedetails.notificationpreferences;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.network.notificationslist.NotificationPreferenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier annotations carry no values. The class holds only final provider
 * references, so one factory can serve many get calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationPreferencesRepository_Factory implements Factory<NotificationPreferencesRepository> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<NotificationPreferenceService> serviceProvider;

  public NotificationPreferencesRepository_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<NotificationPreferenceService> serviceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NotificationPreferencesRepository get() {
    // The dispatcher is fetched before the service, matching the repository constructor's
    // parameter order. A null provider shows up here as a NullPointerException, not when the
    // factory is constructed.
    return newInstance(dispatcherProvider.get(), serviceProvider.get());
  }

  public static NotificationPreferencesRepository_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<NotificationPreferenceService> serviceProvider) {
    return new NotificationPreferencesRepository_Factory(dispatcherProvider, serviceProvider);
  }

  public static NotificationPreferencesRepository newInstance(DispatcherProvider dispatcherProvider,
      NotificationPreferenceService service) {
    return new NotificationPreferencesRepository(dispatcherProvider, service);
  }
}
