/*
 * Gives Dagger a factory for DashboardNavigationImpl, into which it injects nothing; get()
 * delegates to newInstance(), and the one factory object lives in a lazily initialized holder
 * class.
 */
package com.ixvoza.smartlife.dagger.bindings.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardNavigationImpl_Factory implements Factory<DashboardNavigationImpl> {
  @Override
  public DashboardNavigationImpl get() {
    return newInstance();
  }

  public static DashboardNavigationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DashboardNavigationImpl newInstance() {
    return new DashboardNavigationImpl();
  }

  private static final class InstanceHolder {
    /**
     * Created when create() first touches InstanceHolder, which the JVM does once even under
     * concurrent calls.
     */
    private static final DashboardNavigationImpl_Factory INSTANCE = new DashboardNavigationImpl_Factory();
  }
}
