/*
 * Creates ServiceByUIDUseCase objects for Dagger. get() resolves a ServicesRepository from the
 * stored provider and passes it to newInstance(), which calls the use case constructor. create()
 * only wraps the provider.
 */
package com.ixvoza.smartlife.addons.subscribe.usecases;

import com.ixvoza.smartlife.services.ServicesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceByUIDUseCase_Factory implements Factory<ServiceByUIDUseCase> {
  private final Provider<ServicesRepository> servicesRepositoryProvider;

  public ServiceByUIDUseCase_Factory(Provider<ServicesRepository> servicesRepositoryProvider) {
    this.servicesRepositoryProvider = servicesRepositoryProvider;
  }

  @Override
  public ServiceByUIDUseCase get() {
    // The repository is resolved at call time, and each call returns a new use case built around
    // whatever instance the provider supplies.
    return newInstance(servicesRepositoryProvider.get());
  }

  public static ServiceByUIDUseCase_Factory create(
      Provider<ServicesRepository> servicesRepositoryProvider) {
    return new ServiceByUIDUseCase_Factory(servicesRepositoryProvider);
  }

  public static ServiceByUIDUseCase newInstance(ServicesRepository servicesRepository) {
    return new ServiceByUIDUseCase(servicesRepository);
  }
}
