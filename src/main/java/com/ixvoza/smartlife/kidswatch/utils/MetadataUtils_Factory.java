/*
 * Hands out MetadataUtils objects through Dagger's Factory interface. With no dependencies,
 * create() returns one shared factory, and each get() builds a fresh MetadataUtils through
 * newInstance().
 */
package com.ixvoza.smartlife.kidswatch.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MetadataUtils_Factory implements Factory<MetadataUtils> {
  @Override
  public MetadataUtils get() {
    return newInstance();
  }

  public static MetadataUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MetadataUtils newInstance() {
    return new MetadataUtils();
  }

  /**
   * The JVM loads this holder once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final MetadataUtils_Factory INSTANCE = new MetadataUtils_Factory();
  }
}
