/*
 * Supplies DeviceCatalogForTestingFeature objects through one stateless factory instance that
 * create hands to every caller.
 */
package com.ixvoza.smartlife.data.feature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceCatalogForTestingFeature_Factory implements Factory<DeviceCatalogForTestingFeature> {
  @Override
  public DeviceCatalogForTestingFeature get() {
    return newInstance();
  }

  public static DeviceCatalogForTestingFeature_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Each call builds a separate feature object; only the factory is shared.
  public static DeviceCatalogForTestingFeature newInstance() {
    return new DeviceCatalogForTestingFeature();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized on the first create call; class
     * initialization runs once, so no locking is needed.
     */
    private static final DeviceCatalogForTestingFeature_Factory INSTANCE = new DeviceCatalogForTestingFeature_Factory();
  }
}
