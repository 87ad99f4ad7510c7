/*
 * Creates SearchValueMappingUseCase objects for Dagger. get() resolves an AddonsRepository from
 * the stored provider and passes it to newInstance(), which calls the use case constructor.
 * create() only wraps the provider.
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
public final class SearchValueMappingUseCase_Factory implements Factory<SearchValueMappingUseCase> {
  private final Provider<AddonsRepository> addonsRepositoryProvider;

  public SearchValueMappingUseCase_Factory(Provider<AddonsRepository> addonsRepositoryProvider) {
    this.addonsRepositoryProvider = addonsRepositoryProvider;
  }

  @Override
  public SearchValueMappingUseCase get() {
    // The repository is resolved on each call rather than when the factory is built. Whether
    // instances share one repository depends on the provider's scoping.
    return newInstance(addonsRepositoryProvider.get());
  }

  public static SearchValueMappingUseCase_Factory create(
      Provider<AddonsRepository> addonsRepositoryProvider) {
    return new SearchValueMappingUseCase_Factory(addonsRepositoryProvider);
  }

  public static SearchValueMappingUseCase newInstance(AddonsRepository addonsRepository) {
    return new SearchValueMappingUseCase(addonsRepository);
  }
}
