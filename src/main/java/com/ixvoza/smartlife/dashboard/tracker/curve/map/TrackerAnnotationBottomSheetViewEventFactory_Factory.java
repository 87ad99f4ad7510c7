/*
 * Provides TrackerAnnotationBottomSheetViewEventFactory objects, which take no constructor
 * arguments. This factory is therefore stateless, and create returns one shared copy of it. The
 * bottom-sheet view model factory takes a provider of this type as its sixth dependency.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackerAnnotationBottomSheetViewEventFactory_Factory implements Factory<TrackerAnnotationBottomSheetViewEventFactory> {
  @Override
  public TrackerAnnotationBottomSheetViewEventFactory get() {
    return newInstance();
  }

  public static TrackerAnnotationBottomSheetViewEventFactory_Factory create() {
    // Returns the same factory object each time. get() still creates a new view-event factory per
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static TrackerAnnotationBottomSheetViewEventFactory newInstance() {
    return new TrackerAnnotationBottomSheetViewEventFactory();
  }

  /**
   * Class initialization runs on the first access to INSTANCE, once per class loader, so no
   * locking is written here.
   */
  private static final class InstanceHolder {
    private static final TrackerAnnotationBottomSheetViewEventFactory_Factory INSTANCE = new TrackerAnnotationBottomSheetViewEventFactory_Factory();
  }
}
