/*
 * Supplies DashboardDeviceReloadStateHolder objects through one shared factory that has no state.
 * The Singleton scope named in the annotation is not enforced in this class: get calls
 * newInstance, which builds a new holder every time. Any reuse of a single holder depends on
 * whoever caches the result.
 */
package com.ixvoza.smartlife.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardDeviceReloadStateHolder_Factory implements Factory<DashboardDeviceReloadStateHolder> {
  @Override
  public DashboardDeviceReloadStateHolder get() {
    return newInstance();
  }

  public static DashboardDeviceReloadStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DashboardDeviceReloadStateHolder newInstance() {
    return new DashboardDeviceReloadStateHolder();
  }

  // Same lazy holder pattern: INSTANCE is created on the first call to create and reused
  // afterwards.
  private static final class InstanceHolder {
    private static final DashboardDeviceReloadStateHolder_Factory INSTANCE = new DashboardDeviceReloadStateHolder_Factory();
  }
}
