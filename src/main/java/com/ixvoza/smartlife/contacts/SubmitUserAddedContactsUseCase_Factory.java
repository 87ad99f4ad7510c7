/*
 * Creates SubmitUserAddedContactsUseCase objects for Dagger, each built around the
 * PrimeContactRepository that the stored provider yields when get() runs. Nothing is cached, so
 * every get() produces a new use case.
 */
package com.ixvoza.smartlife.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmitUserAddedContactsUseCase_Factory implements Factory<SubmitUserAddedContactsUseCase> {
  private final Provider<PrimeContactRepository> primeContactRepositoryProvider;

  // The provider is kept as given and only dereferenced inside get(), so a null provider fails
  // there, not here.
  public SubmitUserAddedContactsUseCase_Factory(
      Provider<PrimeContactRepository> primeContactRepositoryProvider) {
    this.primeContactRepositoryProvider = primeContactRepositoryProvider;
  }

  @Override
  public SubmitUserAddedContactsUseCase get() {
    return newInstance(primeContactRepositoryProvider.get());
  }

  public static SubmitUserAddedContactsUseCase_Factory create(
      Provider<PrimeContactRepository> primeContactRepositoryProvider) {
    return new SubmitUserAddedContactsUseCase_Factory(primeContactRepositoryProvider);
  }

  // Static path for code that already holds a repository.
  public static SubmitUserAddedContactsUseCase newInstance(
      PrimeContactRepository primeContactRepository) {
    return new SubmitUserAddedContactsUseCase(primeContactRepository);
  }
}
