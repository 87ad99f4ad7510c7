/*
 * Builds a SmartlifeWorkerFactory from a map that links classes to WorkerFactory providers,
 * creating a new instance on each get.
 */
package com.ixvoza.smartlife.work;

import androidx.work.WorkerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmartlifeWorkerFactory_Factory implements Factory<SmartlifeWorkerFactory> {
  /**
   * The map's values stay as providers; this class never calls them, so no WorkerFactory is
   * created while the SmartlifeWorkerFactory is being built.
   */
  private final Provider<Map<Class<?>, Provider<WorkerFactory>>> workerFactoriesProvider;

  public SmartlifeWorkerFactory_Factory(
      Provider<Map<Class<?>, Provider<WorkerFactory>>> workerFactoriesProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public SmartlifeWorkerFactory get() {
    // The map is fetched once per get and passed directly to the new instance.
    return newInstance(workerFactoriesProvider.get());
  }

  public static SmartlifeWorkerFactory_Factory create(
      Provider<Map<Class<?>, Provider<WorkerFactory>>> workerFactoriesProvider) {
    return new SmartlifeWorkerFactory_Factory(workerFactoriesProvider);
  }

  public static SmartlifeWorkerFactory newInstance(
      Map<Class<?>, Provider<WorkerFactory>> workerFactories) {
    return new SmartlifeWorkerFactory(workerFactories);
  }
}
