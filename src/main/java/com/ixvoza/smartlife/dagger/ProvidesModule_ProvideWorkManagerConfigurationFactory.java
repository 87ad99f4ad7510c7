/*
 * Builds the WorkManager Configuration for Dagger by handing a SmartlifeWorkerFactory to the
 * module's provideWorkManagerConfiguration. get() resolves the worker factory from its provider
 * and calls the static helper, which delegates to the module and throws on a null result.
 */
package com.ixvoza.smartlife.dagger;

import androidx.work.Configuration;

import com.ixvoza.smartlife.work.SmartlifeWorkerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope appears only as metadata here. get() still calls the module on every
 * invocation, so one shared configuration relies on the caller keeping the first result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvidesModule_ProvideWorkManagerConfigurationFactory implements Factory<Configuration> {
  private final ProvidesModule module;

  private final Provider<SmartlifeWorkerFactory> smartlifeWorkerFactoryProvider;

  public ProvidesModule_ProvideWorkManagerConfigurationFactory(ProvidesModule module,
      Provider<SmartlifeWorkerFactory> smartlifeWorkerFactoryProvider) {
    this.module = module;
    this.smartlifeWorkerFactoryProvider = smartlifeWorkerFactoryProvider;
  }

  @Override
  public Configuration get() {
    return provideWorkManagerConfiguration(module, smartlifeWorkerFactoryProvider.get());
  }

  public static ProvidesModule_ProvideWorkManagerConfigurationFactory create(
      ProvidesModule module, Provider<SmartlifeWorkerFactory> smartlifeWorkerFactoryProvider) {
    return new ProvidesModule_ProvideWorkManagerConfigurationFactory(module, smartlifeWorkerFactoryProvider);
  }

  public static Configuration provideWorkManagerConfiguration(ProvidesModule instance,
      SmartlifeWorkerFactory smartlifeWorkerFactory) {
    // A null configuration from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManagerConfiguration(smartlifeWorkerFactory));
  }
}
