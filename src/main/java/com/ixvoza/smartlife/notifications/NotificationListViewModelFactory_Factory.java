/*
 * Builds NotificationListViewModelFactory objects for Dagger from four providers: device
 * repository, notification preferences repository, notifications gateway and default notification
 * preferences. get() resolves each provider at call time in constructor order and passes the
 * results to newInstance, which calls the constructor. create() wraps supplied providers in a new
 * factory. No state is kept beyond the provider references, so every get() yields a new
 * NotificationListViewModelFactory.
 */
package com.ixvoza.smartlife.notifications;

import com.ixvoza.smartlife.appfoundation.notifications.NotificationsGateway;
import com.ixvoza.smartlife.devicedetails.notificationpreferences.NotificationPreferencesRepository;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationListViewModelFactory_Factory implements Factory<NotificationListViewModelFactory> {
  /**
   * The fields hold providers rather than values, so each dependency is looked up again on every
   * get() call.
   */
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<NotificationPreferencesRepository> repositoryProvider;

  private final Provider<NotificationsGateway> notificationsGatewayProvider;

  /**
   * This provider may be backed by the NotificationDefaultPreferences factory, which creates a new
   * preferences object per lookup unless scoped elsewhere.
   */
  private final Provider<NotificationDefaultPreferences> notificationDefaultPreferencesProvider;

  /**
   * Parameter order matches the constructor of NotificationListViewModelFactory; create() forwards
   * its arguments here without change.
   */
  public NotificationListViewModelFactory_Factory(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<NotificationPreferencesRepository> repositoryProvider,
      Provider<NotificationsGateway> notificationsGatewayProvider,
      Provider<NotificationDefaultPreferences> notificationDefaultPreferencesProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.notificationsGatewayProvider = notificationsGatewayProvider;
    this.notificationDefaultPreferencesProvider = notificationDefaultPreferencesProvider;
  }

  @Override
  public NotificationListViewModelFactory get() {
    // Providers are resolved left to right; an exception from one stops the remaining lookups and
    // construction.
    return newInstance(deviceRepositoryProvider.get(), repositoryProvider.get(), notificationsGatewayProvider.get(), notificationDefaultPreferencesProvider.get());
  }

  /**
   * Creates a separate factory for each call, since it is bound to the providers passed in.
   */
  public static NotificationListViewModelFactory_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<NotificationPreferencesRepository> repositoryProvider,
      Provider<NotificationsGateway> notificationsGatewayProvider,
      Provider<NotificationDefaultPreferences> notificationDefaultPreferencesProvider) {
    return new NotificationListViewModelFactory_Factory(deviceRepositoryProvider, repositoryProvider, notificationsGatewayProvider, notificationDefaultPreferencesProvider);
  }

  /**
   * Constructs the object from already resolved dependencies, bypassing the providers; argument
   * order must match the constructor.
   */
  public static NotificationListViewModelFactory newInstance(DeviceRepository deviceRepository,
      NotificationPreferencesRepository repository, NotificationsGateway notificationsGateway,
      NotificationDefaultPreferences notificationDefaultPreferences) {
    return new NotificationListViewModelFactory(deviceRepository, repository, notificationsGateway, notificationDefaultPreferences);
  }
}
