/*
 * Supplies new KidsWatchPowerWarningFeature objects, which need no dependencies, through a single
 * shared factory.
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
public final class KidsWatchPowerWarningFeature_Factory implements Factory<KidsWatchPowerWarningFeature> {
  // get and newInstance behave alike; get is what lets this factory be used wherever a Provider is
  // expected.
  @Override
  public KidsWatchPowerWarningFeature get() {
    return newInstance();
  }

  public static KidsWatchPowerWarningFeature_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KidsWatchPowerWarningFeature newInstance() {
    return new KidsWatchPowerWarningFeature();
  }

  private static final class InstanceHolder {
    /**
     * Built lazily on the first create call; JVM class initialization makes this happen once even
     * with concurrent callers.
     */
    private static final KidsWatchPowerWarningFeature_Factory INSTANCE = new KidsWatchPowerWarningFeature_Factory();
  }
}
