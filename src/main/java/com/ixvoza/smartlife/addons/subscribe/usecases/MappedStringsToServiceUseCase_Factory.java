/*
 * Creates MappedStringsToServiceUseCase objects for Dagger. The use case needs no dependencies, so
 * create() hands back one shared factory and get() builds a new use case on each call.
 */
package com.ixvoza.smartlife.addons.subscribe.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MappedStringsToServiceUseCase_Factory implements Factory<MappedStringsToServiceUseCase> {
  @Override
  public MappedStringsToServiceUseCase get() {
    return newInstance();
  }

  public static MappedStringsToServiceUseCase_Factory create() {
    // The factory holds no state, so every caller of create() can share the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static MappedStringsToServiceUseCase newInstance() {
    return new MappedStringsToServiceUseCase();
  }

  /**
   * The holder class is initialized the first time create() reads INSTANCE. Because the JVM runs
   * class initialization once, this gives exactly one factory, created lazily.
   */
  private static final class InstanceHolder {
    private static final MappedStringsToServiceUseCase_Factory INSTANCE = new MappedStringsToServiceUseCase_Factory();
  }
}
