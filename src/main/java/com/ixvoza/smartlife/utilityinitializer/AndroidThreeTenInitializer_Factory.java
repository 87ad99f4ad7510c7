/*
 * Supplies AndroidThreeTenInitializer objects to Dagger through the Factory interface. The
 * initializer takes no dependencies, so one shared, stateless factory serves every caller, and
 * each get call builds a new initializer.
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
public final class AndroidThreeTenInitializer_Factory implements Factory<AndroidThreeTenInitializer> {
  @Override
  public AndroidThreeTenInitializer get() {
    return newInstance();
  }

  public static AndroidThreeTenInitializer_Factory create() {
    // The holder class is first loaded here, so the shared factory is built on first use, and JVM
    // class initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static AndroidThreeTenInitializer newInstance() {
    return new AndroidThreeTenInitializer();
  }

  private static final class InstanceHolder {
    private static final AndroidThreeTenInitializer_Factory INSTANCE = new AndroidThreeTenInitializer_Factory();
  }
}
