/*
 * Dagger factory for RealmInitializer, which has no constructor arguments. create returns one
 * shared factory that is built lazily, and every get call constructs a new RealmInitializer.
 */
package com.ixvoza.smartlife.utilityinitializer;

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
public final class RealmInitializer_Factory implements Factory<RealmInitializer> {
  @Override
  public RealmInitializer get() {
    return newInstance();
  }

  public static RealmInitializer_Factory create() {
    // The nested holder class delays building the shared factory until this first call, and JVM
    // class initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static RealmInitializer newInstance() {
    return new RealmInitializer();
  }

  private static final class InstanceHolder {
    private static final RealmInitializer_Factory INSTANCE = new RealmInitializer_Factory();
  }
}
