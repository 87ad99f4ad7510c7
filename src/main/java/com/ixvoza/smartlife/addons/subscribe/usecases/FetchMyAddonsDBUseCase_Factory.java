/*
 * Creates FetchMyAddonsDBUseCase objects for Dagger. get() resolves an AddonsRepository from the
 * stored provider and passes it to the use case constructor through newInstance().
 */
package com.ixvoza.smartlife.addons.subscribe.usecases;

import com.ixvoza.smartlife.addons.AddonsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchMyAddonsDBUseCase_Factory implements Factory<FetchMyAddonsDBUseCase> {
  private final Provider<AddonsRepository> repositoryProvider;

  public FetchMyAddonsDBUseCase_Factory(Provider<AddonsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchMyAddonsDBUseCase get() {
    // The repository is resolved on each call rather than when the factory is built. Each call
    // also returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static FetchMyAddonsDBUseCase_Factory create(
      Provider<AddonsRepository> repositoryProvider) {
    return new FetchMyAddonsDBUseCase_Factory(repositoryProvider);
  }

  public static FetchMyAddonsDBUseCase newInstance(AddonsRepository repository) {
    return new FetchMyAddonsDBUseCase(repository);
  }
}
