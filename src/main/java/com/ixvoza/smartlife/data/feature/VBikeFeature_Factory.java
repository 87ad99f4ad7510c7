/*
 * Hands out new VBikeFeature objects, the dependency that DeviceFeature_Factory resolves, through
 * one shared factory.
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
public final class VBikeFeature_Factory implements Factory<VBikeFeature> {
  @Override
  public VBikeFeature get() {
    return newInstance();
  }

  public static VBikeFeature_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VBikeFeature newInstance() {
    // A new object is made per call; the shared factory holds no state, so sharing it cannot carry
    // data between callers.
    return new VBikeFeature();
  }

  private static final class InstanceHolder {
    private static final VBikeFeature_Factory INSTANCE = new VBikeFeature_Factory();
  }
}
