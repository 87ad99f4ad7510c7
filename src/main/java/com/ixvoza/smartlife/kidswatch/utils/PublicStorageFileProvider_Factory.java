/*
 * Hands out PublicStorageFileProvider objects through Dagger's Factory interface. The stateless
 * factory is shared through a lazily loaded holder, and every get() returns a new
 * PublicStorageFileProvider.
 */
package com.ixvoza.smartlife.kidswatch.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublicStorageFileProvider_Factory implements Factory<PublicStorageFileProvider> {
  @Override
  public PublicStorageFileProvider get() {
    return newInstance();
  }

  /**
   * Always returns the same factory. The JVM creates INSTANCE when InstanceHolder is first touched
   * here.
   */
  public static PublicStorageFileProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublicStorageFileProvider newInstance() {
    return new PublicStorageFileProvider();
  }

  private static final class InstanceHolder {
    private static final PublicStorageFileProvider_Factory INSTANCE = new PublicStorageFileProvider_Factory();
  }
}
