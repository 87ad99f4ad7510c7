/*
 * Creates AllAddonPricePlansUseCase objects for Dagger. get() resolves an AddonsRepository from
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
public final class AllAddonPricePlansUseCase_Factory implements Factory<AllAddonPricePlansUseCase> {
  private final Provider<AddonsRepository> addonsRepositoryProvider;

  public AllAddonPricePlansUseCase_Factory(Provider<AddonsRepository> addonsRepositoryProvider) {
    this.addonsRepositoryProvider = addonsRepositoryProvider;
  }

  @Override
  public AllAddonPricePlansUseCase get() {
    // The repository is taken from the provider on each call, so it is shared across use cases
    // only if that provider is scoped to return one instance.
    return newInstance(addonsRepositoryProvider.get());
  }

  public static AllAddonPricePlansUseCase_Factory create(
      Provider<AddonsRepository> addonsRepositoryProvider) {
    return new AllAddonPricePlansUseCase_Factory(addonsRepositoryProvider);
  }

  public static AllAddonPricePlansUseCase newInstance(AddonsRepository addonsRepository) {
    return new AllAddonPricePlansUseCase(addonsRepository);
  }
}
