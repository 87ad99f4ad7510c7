/*
 * Builds VBikeNotificationListFragment instances by resolving a NotificationListViewModelFactory
 * from a Provider and passing it to the fragment constructor. create wraps the provider without
 * resolving it. get resolves it on each call. newInstance does the construction itself, so a
 * caller that already holds the dependency can skip the provider.
 */
package com.ixvoza.smartlife.vbike.notifications;

import com.ixvoza.smartlife.notifications.NotificationListViewModelFactory;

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
public final class VBikeNotificationListFragment_Factory implements Factory<VBikeNotificationListFragment> {
  private final Provider<NotificationListViewModelFactory> viewModelFactoryProvider;

  public VBikeNotificationListFragment_Factory(
      Provider<NotificationListViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public VBikeNotificationListFragment get() {
    // Each call builds a new fragment and nothing is cached here, so any sharing of the view-model
    // factory between fragments depends only on what the provider returns.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static VBikeNotificationListFragment_Factory create(
      Provider<NotificationListViewModelFactory> viewModelFactoryProvider) {
    return new VBikeNotificationListFragment_Factory(viewModelFactoryProvider);
  }

  public static VBikeNotificationListFragment newInstance(
      NotificationListViewModelFactory viewModelFactory) {
    return new VBikeNotificationListFragment(viewModelFactory);
  }
}
