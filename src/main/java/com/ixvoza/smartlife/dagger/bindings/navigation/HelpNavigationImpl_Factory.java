/*
 * Factory used by Dagger for HelpNavigationImpl: each get() returns a newly constructed object,
 * and create() always returns the same lazily created factory.
 */
package com.ixvoza.smartlife.dagger.bindings.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpNavigationImpl_Factory implements Factory<HelpNavigationImpl> {
  @Override
  public HelpNavigationImpl get() {
    return newInstance();
  }

  public static HelpNavigationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HelpNavigationImpl newInstance() {
    return new HelpNavigationImpl();
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating this factory until create() first runs.
     */
    private static final HelpNavigationImpl_Factory INSTANCE = new HelpNavigationImpl_Factory();
  }
}
