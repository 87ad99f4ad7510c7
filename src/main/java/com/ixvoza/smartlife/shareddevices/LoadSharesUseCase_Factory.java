/*
 * Builds LoadSharesUseCase instances for Dagger. On each get() it pulls a SharedDevicesRepository
 * from the stored provider and passes it to the constructor through newInstance. The scope
 * metadata names no scope, and this factory keeps no instance of its own.
 */
package com.ixvoza.smartlife.shareddevices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadSharesUseCase_Factory implements Factory<LoadSharesUseCase> {
  private final Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider;

  public LoadSharesUseCase_Factory(
      Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider) {
    this.sharedDevicesRepositoryProvider = sharedDevicesRepositoryProvider;
  }

  @Override
  public LoadSharesUseCase get() {
    // The provider is queried on every call, so whether the repository is shared depends on how
    // that provider is bound.
    return newInstance(sharedDevicesRepositoryProvider.get());
  }

  public static LoadSharesUseCase_Factory create(
      Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider) {
    return new LoadSharesUseCase_Factory(sharedDevicesRepositoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a repository.
   */
  public static LoadSharesUseCase newInstance(SharedDevicesRepository sharedDevicesRepository) {
    return new LoadSharesUseCase(sharedDevicesRepository);
  }
}
