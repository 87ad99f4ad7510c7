/*
 * Produces KidswatchVoiceMessageFeature objects with no inputs; create returns one factory shared
 * process-wide, and get or newInstance each construct a new feature.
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
public final class KidswatchVoiceMessageFeature_Factory implements Factory<KidswatchVoiceMessageFeature> {
  @Override
  public KidswatchVoiceMessageFeature get() {
    return newInstance();
  }

  public static KidswatchVoiceMessageFeature_Factory create() {
    // The nested holder defers building that factory until this first call, and class
    // initialization guarantees it is built once.
    return InstanceHolder.INSTANCE;
  }

  public static KidswatchVoiceMessageFeature newInstance() {
    return new KidswatchVoiceMessageFeature();
  }

  private static final class InstanceHolder {
    private static final KidswatchVoiceMessageFeature_Factory INSTANCE = new KidswatchVoiceMessageFeature_Factory();
  }
}
