/*
 * Dagger factory for UAirshipInitializer, which needs no constructor arguments. create returns one
 * shared factory that is built lazily, and every get call constructs a new UAirshipInitializer.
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
public final class UAirshipInitializer_Factory implements Factory<UAirshipInitializer> {
  @Override
  public UAirshipInitializer get() {
    return newInstance();
  }

  public static UAirshipInitializer_Factory create() {
    // The nested holder class delays building the shared factory until this first call, and JVM
    // class initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static UAirshipInitializer newInstance() {
    return new UAirshipInitializer();
  }

  private static final class InstanceHolder {
    private static final UAirshipInitializer_Factory INSTANCE = new UAirshipInitializer_Factory();
  }
}
