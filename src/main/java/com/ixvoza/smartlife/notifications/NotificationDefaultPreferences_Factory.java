/*
 * Supplies NotificationDefaultPreferences for Dagger. Because it has no dependencies, create()
 * returns one shared stateless factory, while get() builds a new preferences object on each call.
 */
package com.ixvoza.smartlife.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationDefaultPreferences_Factory implements Factory<NotificationDefaultPreferences> {
  @Override
  public NotificationDefaultPreferences get() {
    return newInstance();
  }

  public static NotificationDefaultPreferences_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationDefaultPreferences newInstance() {
    return new NotificationDefaultPreferences();
  }

  /**
   * The holder class defers building the shared factory until create() first runs, relying on
   * class initialization for lazy, once-only setup.
   */
  private static final class InstanceHolder {
    private static final NotificationDefaultPreferences_Factory INSTANCE = new NotificationDefaultPreferences_Factory();
  }
}
