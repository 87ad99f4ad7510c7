/*
 * Creates AddonPricePlansListViewModel objects for Dagger from three dependencies: the addons
 * repository, the services repository and the use case that fetches stored addons. get() asks all
 * three stored providers in turn and passes the results to newInstance(), which calls the view
 * model constructor.
 */
package com.ixvoza.smartlife.addons.subscribe.priceplans;

import com.ixvoza.smartlife.addons.AddonsRepository;
import com.ixvoza.smartlife.addons.subscribe.usecases.FetchMyAddonsDBUseCase;
import com.ixvoza.smartlife.services.ServicesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddonPricePlansListViewModel_Factory implements Factory<AddonPricePlansListViewModel> {
  /**
   * The three provider fields are kept in constructor order and are only read inside get().
   */
  private final Provider<AddonsRepository> addonsRepositoryProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  private final Provider<FetchMyAddonsDBUseCase> fetchMyAddonsDBUseCaseProvider;

  public AddonPricePlansListViewModel_Factory(
      Provider<AddonsRepository> addonsRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<FetchMyAddonsDBUseCase> fetchMyAddonsDBUseCaseProvider) {
    this.addonsRepositoryProvider = addonsRepositoryProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
    this.fetchMyAddonsDBUseCaseProvider = fetchMyAddonsDBUseCaseProvider;
  }

  @Override
  public AddonPricePlansListViewModel get() {
    // The providers are resolved left to right, so any work done while creating a dependency
    // happens in argument order. A new view model is built on every call.
    return newInstance(addonsRepositoryProvider.get(), servicesRepositoryProvider.get(), fetchMyAddonsDBUseCaseProvider.get());
  }

  public static AddonPricePlansListViewModel_Factory create(
      Provider<AddonsRepository> addonsRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<FetchMyAddonsDBUseCase> fetchMyAddonsDBUseCaseProvider) {
    return new AddonPricePlansListViewModel_Factory(addonsRepositoryProvider, servicesRepositoryProvider, fetchMyAddonsDBUseCaseProvider);
  }

  /**
   * Lets callers build the view model directly from dependencies they already hold, with no
   * providers involved.
   */
  public static AddonPricePlansListViewModel newInstance(
      AddonsRepository addonsRepository, ServicesRepository servicesRepository,
      FetchMyAddonsDBUseCase fetchMyAddonsDBUseCase) {
    return new AddonPricePlansListViewModel(addonsRepository, servicesRepository, fetchMyAddonsDBUseCase);
  }
}
