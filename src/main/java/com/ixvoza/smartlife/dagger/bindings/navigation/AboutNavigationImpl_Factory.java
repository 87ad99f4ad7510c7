/*
 * Hands Dagger AboutNavigationImpl objects: get() builds a fresh one through the no-argument
 * constructor, and create() returns one lazily built factory shared by every caller.
 */
package com.ixvoza.smartlife.dagger.bindings.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutNavigationImpl_Factory implements Factory<AboutNavigationImpl> {
  @Override
  public AboutNavigationImpl get() {
    return newInstance();
  }

  public static AboutNavigationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AboutNavigationImpl newInstance() {
    return new AboutNavigationImpl();
  }

  private static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, so the JVM's class initialization creates it
     * exactly once, even when create() is called from several threads.
     */
    private static final AboutNavigationImpl_Factory INSTANCE = new AboutNavigationImpl_Factory();
  }
}
