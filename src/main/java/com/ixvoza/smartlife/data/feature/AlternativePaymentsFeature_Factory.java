/*
 * Supplies new AlternativePaymentsFeature objects, which take no inputs, through one stateless
 * factory shared by all callers of create.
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
public final class AlternativePaymentsFeature_Factory implements Factory<AlternativePaymentsFeature> {
  @Override
  public AlternativePaymentsFeature get() {
    return newInstance();
  }

  public static AlternativePaymentsFeature_Factory create() {
    // The holder class is loaded only on the first call, and the JVM initializes it once, so every
    // call returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static AlternativePaymentsFeature newInstance() {
    return new AlternativePaymentsFeature();
  }

  private static final class InstanceHolder {
    private static final AlternativePaymentsFeature_Factory INSTANCE = new AlternativePaymentsFeature_Factory();
  }
}
