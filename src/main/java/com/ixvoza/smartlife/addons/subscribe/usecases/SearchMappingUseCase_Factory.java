/*
 * Creates SearchMappingUseCase objects for Dagger. Its only dependency is a
 * SearchValueMappingUseCase, which is resolved through the stored provider on each get() call and
 * passed to the constructor.
 */
package com.ixvoza.smartlife.addons.subscribe.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchMappingUseCase_Factory implements Factory<SearchMappingUseCase> {
  private final Provider<SearchValueMappingUseCase> useCaseProvider;

  public SearchMappingUseCase_Factory(Provider<SearchValueMappingUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SearchMappingUseCase get() {
    // Resolving the inner use case here builds that use case's own dependencies before this one is
    // constructed.
    return newInstance(useCaseProvider.get());
  }

  public static SearchMappingUseCase_Factory create(
      Provider<SearchValueMappingUseCase> useCaseProvider) {
    return new SearchMappingUseCase_Factory(useCaseProvider);
  }

  public static SearchMappingUseCase newInstance(SearchValueMappingUseCase useCase) {
    return new SearchMappingUseCase(useCase);
  }
}
