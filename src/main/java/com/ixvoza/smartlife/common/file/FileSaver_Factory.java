/*
 * Creates a new FileSaver on every get() call. FileSaver takes no dependencies, so there are no
 * provider fields and a single shared factory from create() is enough.
 */
package com.ixvoza.smartlife.common.file;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FileSaver_Factory implements Factory<FileSaver> {
  @Override
  public FileSaver get() {
    return newInstance();
  }

  public static FileSaver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileSaver newInstance() {
    return new FileSaver();
  }

  // The holder class lets the JVM create the shared factory lazily and exactly once.
  private static final class InstanceHolder {
    static final FileSaver_Factory INSTANCE = new FileSaver_Factory();
  }
}
