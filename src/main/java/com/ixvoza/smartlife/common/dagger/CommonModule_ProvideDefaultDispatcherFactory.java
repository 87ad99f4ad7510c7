/*
 * Supplies the DispatcherProvider to Dagger by delegating to the CommonModule singleton object.
 * Callers reach it in one of two ways: through create() followed by get(), or directly through the
 * static provideDefaultDispatcher(). Both paths end in the same module call, and this factory
 * keeps no state of its own.
 */
package com.ixvoza.smartlife.common.dagger;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only metadata here: get() calls the module every time, so any caching is
 * left to the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonModule_ProvideDefaultDispatcherFactory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    return provideDefaultDispatcher();
  }

  public static CommonModule_ProvideDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Throws instead of returning null if the module method yields null, so consumers can rely on a
  // non-null dispatcher provider.
  public static DispatcherProvider provideDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideDefaultDispatcher());
  }

  // Lazy holder idiom: the JVM creates INSTANCE on the first create() call, once and
  // thread-safely.
  private static final class InstanceHolder {
    static final CommonModule_ProvideDefaultDispatcherFactory INSTANCE = new CommonModule_ProvideDefaultDispatcherFactory();
  }
}
