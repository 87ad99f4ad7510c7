/*
 * Supplies the SettingsRepository returned by ConfigurationModule's static provide method to
 * Dagger injection, through one shared stateless factory whose get() calls that method anew each
 * time.
 */
package com.ixvoza.smartlife.configuration.di;

import com.ixvoza.smartlife.configuration.SettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is only recorded here; get() itself never caches the repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConfigurationModule_ProvideSettingsRepository$configuration_storeReleaseFactory implements Factory<SettingsRepository> {
  @Override
  public SettingsRepository get() {
    return provideSettingsRepository$configuration_storeRelease();
  }

  public static ConfigurationModule_ProvideSettingsRepository$configuration_storeReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsRepository provideSettingsRepository$configuration_storeRelease() {
    // A null result from the module method ends in a NullPointerException instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(ConfigurationModule.provideSettingsRepository$configuration_storeRelease());
  }

  /**
   * The JVM initializes this holder once, thread-safely, on the first create call.
   */
  private static final class InstanceHolder {
    private static final ConfigurationModule_ProvideSettingsRepository$configuration_storeReleaseFactory INSTANCE = new ConfigurationModule_ProvideSettingsRepository$configuration_storeReleaseFactory();
  }
}
