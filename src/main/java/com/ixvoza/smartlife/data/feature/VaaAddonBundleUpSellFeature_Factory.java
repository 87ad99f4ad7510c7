/*
 * Supplies VaaAddonBundleUpSellFeature objects with no dependencies through a stateless factory
 * that create returns as one shared instance.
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
public final class VaaAddonBundleUpSellFeature_Factory implements Factory<VaaAddonBundleUpSellFeature> {
  @Override
  public VaaAddonBundleUpSellFeature get() {
    return newInstance();
  }

  public static VaaAddonBundleUpSellFeature_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VaaAddonBundleUpSellFeature newInstance() {
    return new VaaAddonBundleUpSellFeature();
  }

  // Nested so INSTANCE is built on first access rather than when the outer class loads; the JVM
  // runs this initializer exactly once.
  private static final class InstanceHolder {
    private static final VaaAddonBundleUpSellFeature_Factory INSTANCE = new VaaAddonBundleUpSellFeature_Factory();
  }
}
