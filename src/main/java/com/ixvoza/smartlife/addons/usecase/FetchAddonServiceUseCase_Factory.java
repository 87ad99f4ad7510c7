/*
 * Produces FetchAddonServiceUseCase instances around a ServicesRepository. Each time get() runs it
 * fetches the repository from its provider and passes it straight to the use case constructor
 * through newInstance.
 */
package com.ixvoza.smartlife.addons.usecase;

import com.ixvoza.smartlife.services.ServicesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchAddonServiceUseCase_Factory implements Factory<FetchAddonServiceUseCase> {
  private final Provider<ServicesRepository> repositoryProvider;

  public FetchAddonServiceUseCase_Factory(Provider<ServicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchAddonServiceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Equivalent to calling the public constructor; it wraps the given provider without invoking it,
   * so no repository is requested until get().
   */
  public static FetchAddonServiceUseCase_Factory create(
      Provider<ServicesRepository> repositoryProvider) {
    return new FetchAddonServiceUseCase_Factory(repositoryProvider);
  }

  public static FetchAddonServiceUseCase newInstance(ServicesRepository repository) {
    return new FetchAddonServiceUseCase(repository);
  }
}
