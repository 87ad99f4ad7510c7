/*
 * Dagger factory for EditPrimeContactViewModel. It supplies a PrimeContactRepository and a
 * GetFaqUrlUseCase from providers, and builds a new view model on every get call.
 */
package com.ixvoza.smartlife.devicedetails.ui.primecontact;

import com.ixvoza.smartlife.commonui.usecases.GetFaqUrlUseCase;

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
public final class EditPrimeContactViewModel_Factory implements Factory<EditPrimeContactViewModel> {
  private final Provider<PrimeContactRepository> primeContactRepositoryProvider;

  private final Provider<GetFaqUrlUseCase> getFaqUrlUseCaseProvider;

  // Keeps the providers without calling them, so the dependencies are resolved lazily on each get.
  public EditPrimeContactViewModel_Factory(
      Provider<PrimeContactRepository> primeContactRepositoryProvider,
      Provider<GetFaqUrlUseCase> getFaqUrlUseCaseProvider) {
    this.primeContactRepositoryProvider = primeContactRepositoryProvider;
    this.getFaqUrlUseCaseProvider = getFaqUrlUseCaseProvider;
  }

  @Override
  public EditPrimeContactViewModel get() {
    // Repository first, then the use case, in constructor order. Every call yields a separate view
    // model instance.
    return newInstance(primeContactRepositoryProvider.get(), getFaqUrlUseCaseProvider.get());
  }

  // Static creation hook with the same effect as the constructor.
  public static EditPrimeContactViewModel_Factory create(
      Provider<PrimeContactRepository> primeContactRepositoryProvider,
      Provider<GetFaqUrlUseCase> getFaqUrlUseCaseProvider) {
    return new EditPrimeContactViewModel_Factory(primeContactRepositoryProvider, getFaqUrlUseCaseProvider);
  }

  // Direct construction from values that are already resolved.
  public static EditPrimeContactViewModel newInstance(
      PrimeContactRepository primeContactRepository, GetFaqUrlUseCase getFaqUrlUseCase) {
    return new EditPrimeContactViewModel(primeContactRepository, getFaqUrlUseCase);
  }
}
