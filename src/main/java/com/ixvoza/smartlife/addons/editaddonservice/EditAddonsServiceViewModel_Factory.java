/*
 * Supplies EditAddonsServiceViewModel objects for dependency injection. It keeps one provider for
 * each of four use cases: ServiceByUIDUseCase, SearchMappingUseCase, ServiceStringsToMapUseCase
 * and MappedStringsToServiceUseCase. get resolves all four and hands them to the view model's
 * constructor. create only wraps the providers and resolves nothing, so no use case is built until
 * get runs.
 */
package com.ixvoza.smartlife.addons.editaddonservice;

import com.ixvoza.smartlife.addons.subscribe.usecases.MappedStringsToServiceUseCase;
import com.ixvoza.smartlife.addons.subscribe.usecases.SearchMappingUseCase;
import com.ixvoza.smartlife.addons.subscribe.usecases.ServiceByUIDUseCase;
import com.ixvoza.smartlife.addons.subscribe.usecases.ServiceStringsToMapUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditAddonsServiceViewModel_Factory implements Factory<EditAddonsServiceViewModel> {
  /**
   * Supplies the ServiceByUIDUseCase that becomes the view model's first constructor argument,
   * named fetchUseCase there.
   */
  private final Provider<ServiceByUIDUseCase> fetchUseCaseProvider;

  private final Provider<SearchMappingUseCase> searchMappingUseCaseProvider;

  private final Provider<ServiceStringsToMapUseCase> serviceStringsToMapUseCaseProvider;

  private final Provider<MappedStringsToServiceUseCase> mappedStringsToServiceUseCaseProvider;

  public EditAddonsServiceViewModel_Factory(Provider<ServiceByUIDUseCase> fetchUseCaseProvider,
      Provider<SearchMappingUseCase> searchMappingUseCaseProvider,
      Provider<ServiceStringsToMapUseCase> serviceStringsToMapUseCaseProvider,
      Provider<MappedStringsToServiceUseCase> mappedStringsToServiceUseCaseProvider) {
    this.fetchUseCaseProvider = fetchUseCaseProvider;
    this.searchMappingUseCaseProvider = searchMappingUseCaseProvider;
    this.serviceStringsToMapUseCaseProvider = serviceStringsToMapUseCaseProvider;
    this.mappedStringsToServiceUseCaseProvider = mappedStringsToServiceUseCaseProvider;
  }

  @Override
  public EditAddonsServiceViewModel get() {
    // Resolves the four providers in the order of the constructor parameters on every call, so
    // each call yields a new view model. If any provider throws, no view model is built.
    return newInstance(fetchUseCaseProvider.get(), searchMappingUseCaseProvider.get(), serviceStringsToMapUseCaseProvider.get(), mappedStringsToServiceUseCaseProvider.get());
  }

  public static EditAddonsServiceViewModel_Factory create(
      Provider<ServiceByUIDUseCase> fetchUseCaseProvider,
      Provider<SearchMappingUseCase> searchMappingUseCaseProvider,
      Provider<ServiceStringsToMapUseCase> serviceStringsToMapUseCaseProvider,
      Provider<MappedStringsToServiceUseCase> mappedStringsToServiceUseCaseProvider) {
    // Stores the providers unchanged, so the order of the arguments here must match the order of
    // the constructor parameters.
    return new EditAddonsServiceViewModel_Factory(fetchUseCaseProvider, searchMappingUseCaseProvider, serviceStringsToMapUseCaseProvider, mappedStringsToServiceUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready use case instances, skipping the providers, with
   * arguments in the same order that get uses.
   */
  public static EditAddonsServiceViewModel newInstance(ServiceByUIDUseCase fetchUseCase,
      SearchMappingUseCase searchMappingUseCase,
      ServiceStringsToMapUseCase serviceStringsToMapUseCase,
      MappedStringsToServiceUseCase mappedStringsToServiceUseCase) {
    return new EditAddonsServiceViewModel(fetchUseCase, searchMappingUseCase, serviceStringsToMapUseCase, mappedStringsToServiceUseCase);
  }
}
