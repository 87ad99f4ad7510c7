/*
 * Builds DeviceFeature objects that depend on a VBikeFeature. That dependency comes from a
 * provider passed to create or the constructor, and get resolves it before newInstance calls the
 * DeviceFeature constructor.
 */
package com.ixvoza.smartlife.data.feature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceFeature_Factory implements Factory<DeviceFeature> {
  private final Provider<VBikeFeature> vBikeFeatureProvider;

  public DeviceFeature_Factory(Provider<VBikeFeature> vBikeFeatureProvider) {
    this.vBikeFeatureProvider = vBikeFeatureProvider;
  }

  // Despite the singleton scope metadata, nothing here caches: each get builds a new
  // DeviceFeature, so a single instance depends on whatever wraps this factory.
  @Override
  public DeviceFeature get() {
    return newInstance(vBikeFeatureProvider.get());
  }

  public static DeviceFeature_Factory create(Provider<VBikeFeature> vBikeFeatureProvider) {
    return new DeviceFeature_Factory(vBikeFeatureProvider);
  }

  public static DeviceFeature newInstance(VBikeFeature vBikeFeature) {
    return new DeviceFeature(vBikeFeature);
  }
}
