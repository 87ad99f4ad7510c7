/*
 * Creates ServiceStringsToMapUseCase objects for Dagger. The use case needs no dependencies, so
 * create() returns one shared factory and get() builds a new use case on each call.
 */
package com.ixvoza.smartlife.addons.subscribe.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceStringsToMapUseCase_Factory implements Factory<ServiceStringsToMapUseCase> {
  @Override
  public ServiceStringsToMapUseCase get() {
    return newInstance();
  }

  public static ServiceStringsToMapUseCase_Factory create() {
    // create() hands out the single factory held in InstanceHolder, which the JVM creates only
    // when this method first reads it.
    return InstanceHolder.INSTANCE;
  }

  public static ServiceStringsToMapUseCase newInstance() {
    return new ServiceStringsToMapUseCase();
  }

  private static final class InstanceHolder {
    private static final ServiceStringsToMapUseCase_Factory INSTANCE = new ServiceStringsToMapUseCase_Factory();
  }
}
