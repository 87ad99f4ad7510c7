/*
 * Builds FetchMyAddonsUseCase from an AddonsRepository supplied by a provider. The same repository
 * type also feeds FetchAddonsAndServicesUseCase, and get() asks the provider again for every
 * instance it creates.
 */
package com.ixvoza.smartlife.addons.usecase;

import com.ixvoza.smartlife.addons.AddonsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchMyAddonsUseCase_Factory implements Factory<FetchMyAddonsUseCase> {
  private final Provider<AddonsRepository> repositoryProvider;

  public FetchMyAddonsUseCase_Factory(Provider<AddonsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchMyAddonsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository lookup or use case construction happens until get() is
   * called.
   */
  public static FetchMyAddonsUseCase_Factory create(Provider<AddonsRepository> repositoryProvider) {
    return new FetchMyAddonsUseCase_Factory(repositoryProvider);
  }

  public static FetchMyAddonsUseCase newInstance(AddonsRepository repository) {
    return new FetchMyAddonsUseCase(repository);
  }
}
