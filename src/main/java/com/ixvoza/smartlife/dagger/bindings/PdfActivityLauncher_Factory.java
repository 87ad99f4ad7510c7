/*
 * Gives out new PdfActivityLauncher objects, which take no dependencies, from a single shared
 * factory instance.
 */
package com.ixvoza.smartlife.dagger.bindings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdfActivityLauncher_Factory implements Factory<PdfActivityLauncher> {
  @Override
  public PdfActivityLauncher get() {
    return newInstance();
  }

  public static PdfActivityLauncher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PdfActivityLauncher newInstance() {
    return new PdfActivityLauncher();
  }

  /**
   * Loaded lazily on the first create() call, so the shared factory is built once with the JVM's
   * class-initialisation guarantee.
   */
  private static final class InstanceHolder {
    private static final PdfActivityLauncher_Factory INSTANCE = new PdfActivityLauncher_Factory();
  }
}
