/*
 * Builds AddonUpdateUseCase objects for Dagger. The factory holds one provider for each
 * constructor dependency. Each get() call pulls a value from both providers and passes them to
 * newInstance, which calls the constructor directly.
 */
package com.ixvoza.smartlife.addons;

import com.ixvoza.smartlife.cache.DataLayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * {@link dagger.internal.Factory} implementation for {@link AddonUpdateUseCase}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddonUpdateUseCase_Factory implements Factory<AddonUpdateUseCase> {
  private final Provider<AddonsRepository> addonsRepositoryProvider;

  private final Provider<DataLayer> databaseProvider;

  public AddonUpdateUseCase_Factory(Provider<AddonsRepository> addonsRepositoryProvider,
      Provider<DataLayer> databaseProvider) {
    this.addonsRepositoryProvider = addonsRepositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AddonUpdateUseCase get() {
    // Both providers are queried on every call, in constructor order, so this factory keeps no
    // instance itself. Whether the repository or the data layer is shared between calls depends on
    // how their providers are bound.
    return newInstance(addonsRepositoryProvider.get(), databaseProvider.get());
  }

  public static AddonUpdateUseCase_Factory create(
      Provider<AddonsRepository> addonsRepositoryProvider,
      Provider<DataLayer> databaseProvider) {
    return new AddonUpdateUseCase_Factory(addonsRepositoryProvider, databaseProvider);
  }

  public static AddonUpdateUseCase newInstance(AddonsRepository addonsRepository,
      DataLayer database) {
    return new AddonUpdateUseCase(addonsRepository, database);
  }
}
