/*
 * Supplies EsimKycRerouteFeature objects, which need no dependencies, through one shared factory
 * instance.
 */
package com.ixvoza.smartlife.device;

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
public final class EsimKycRerouteFeature_Factory implements Factory<EsimKycRerouteFeature> {
  @Override
  public EsimKycRerouteFeature get() {
    return newInstance();
  }

  public static EsimKycRerouteFeature_Factory create() {
    // The JVM initialises InstanceHolder only on first access, so the single factory is created
    // lazily and once. get still builds a new feature object on every call.
    return InstanceHolder.INSTANCE;
  }

  public static EsimKycRerouteFeature newInstance() {
    return new EsimKycRerouteFeature();
  }

  private static final class InstanceHolder {
    private static final EsimKycRerouteFeature_Factory INSTANCE = new EsimKycRerouteFeature_Factory();
  }
}
