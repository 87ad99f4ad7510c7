/*
 * Dagger factory for LoggerInitializer, which has no constructor arguments. create returns one
 * shared factory that is built lazily, and every get call constructs a new LoggerInitializer.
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
public final class LoggerInitializer_Factory implements Factory<LoggerInitializer> {
  @Override
  public LoggerInitializer get() {
    return newInstance();
  }

  public static LoggerInitializer_Factory create() {
    // The nested holder class delays building the shared factory until this first call, and JVM
    // class initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static LoggerInitializer newInstance() {
    return new LoggerInitializer();
  }

  private static final class InstanceHolder {
    private static final LoggerInitializer_Factory INSTANCE = new LoggerInitializer_Factory();
  }
}
