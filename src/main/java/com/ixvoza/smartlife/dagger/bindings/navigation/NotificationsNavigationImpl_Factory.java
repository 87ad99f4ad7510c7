/*
 * Builds NotificationsNavigationImpl objects for Dagger: get() forwards to newInstance(), which
 * calls the no-argument constructor, and create() returns one shared factory held in
 * InstanceHolder.
 */
package com.ixvoza.smartlife.dagger.bindings.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsNavigationImpl_Factory implements Factory<NotificationsNavigationImpl> {
  @Override
  public NotificationsNavigationImpl get() {
    // Nothing is stored between calls, so each request gets its own NotificationsNavigationImpl.
    return newInstance();
  }

  public static NotificationsNavigationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationsNavigationImpl newInstance() {
    return new NotificationsNavigationImpl();
  }

  private static final class InstanceHolder {
    private static final NotificationsNavigationImpl_Factory INSTANCE = new NotificationsNavigationImpl_Factory();
  }
}
