/*
 * Creates TrackerMapViewStateFactory, which needs no dependencies, so one shared factory object
 * serves all requests.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TrackerMapViewStateFactory_Factory implements Factory<TrackerMapViewStateFactory> {
  @Override
  public TrackerMapViewStateFactory get() {
    return newInstance();
  }

  public static TrackerMapViewStateFactory_Factory create() {
    // Returns the same INSTANCE on every call, while get still constructs a new
    // TrackerMapViewStateFactory each time.
    return InstanceHolder.INSTANCE;
  }

  public static TrackerMapViewStateFactory newInstance() {
    return new TrackerMapViewStateFactory();
  }

  // The JVM initialises this holder, and so INSTANCE, only on first access. That first access
  // happens through create.
  private static final class InstanceHolder {
    private static final TrackerMapViewStateFactory_Factory INSTANCE = new TrackerMapViewStateFactory_Factory();
  }
}
