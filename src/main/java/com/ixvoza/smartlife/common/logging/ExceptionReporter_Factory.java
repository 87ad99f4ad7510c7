/*
 * Gives Dagger a new ExceptionReporter on each get() through newInstance(). The reporter needs no
 * dependencies, so create() always returns one lazily built shared factory.
 */
package com.ixvoza.smartlife.common.logging;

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
public final class ExceptionReporter_Factory implements Factory<ExceptionReporter> {
  @Override
  public ExceptionReporter get() {
    return newInstance();
  }

  public static ExceptionReporter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExceptionReporter newInstance() {
    return new ExceptionReporter();
  }

  // Initialized by the JVM on first access, which makes creating the shared factory thread-safe
  // without locks.
  private static final class InstanceHolder {
    static final ExceptionReporter_Factory INSTANCE = new ExceptionReporter_Factory();
  }
}
