/*
 * Builds TrackerNotificationListFragment instances for Dagger by taking a
 * NotificationListViewModelFactory from a Provider and passing it to the fragment's constructor.
 * get() delegates to the static newInstance, and create() wraps a provider into a new factory.
 */
package com.ixvoza.smartlife.notifications.tracker;

import com.ixvoza.smartlife.notifications.NotificationListViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackerNotificationListFragment_Factory implements Factory<TrackerNotificationListFragment> {
  /**
   * Queried again on every get() call, so each fragment receives whatever the provider returns at
   * that moment.
   */
  private final Provider<NotificationListViewModelFactory> viewModelFactoryProvider;

  public TrackerNotificationListFragment_Factory(
      Provider<NotificationListViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public TrackerNotificationListFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static TrackerNotificationListFragment_Factory create(
      Provider<NotificationListViewModelFactory> viewModelFactoryProvider) {
    return new TrackerNotificationListFragment_Factory(viewModelFactoryProvider);
  }

  /**
   * Static, so a caller that already holds a view model factory can build the fragment without any
   * provider.
   */
  public static TrackerNotificationListFragment newInstance(
      NotificationListViewModelFactory viewModelFactory) {
    return new TrackerNotificationListFragment(viewModelFactory);
  }
}
