/*
 * Constructs VHomeAddPrimeContactViewModel for Dagger from three use cases: one that updates
 * add-on information chunks, one that submits user-added contacts and one that gets an FAQ URL.
 * create() or the constructor stores the three providers. get() resolves all three and hands the
 * results to newInstance(), which calls the view model constructor in the same argument order.
 */
package com.ixvoza.smartlife.onboarding.primecontact;

import com.ixvoza.smartlife.commonui.usecases.GetFaqUrlUseCase;
import com.ixvoza.smartlife.contacts.SubmitUserAddedContactsUseCase;
import com.ixvoza.smartlife.contacts.UpdateAddonInformationChunksUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VHomeAddPrimeContactViewModel_Factory implements Factory<VHomeAddPrimeContactViewModel> {
  /**
   * Each use case is held as a Provider rather than a value, so it is obtained when get() runs
   * instead of when the factory is built.
   */
  private final Provider<UpdateAddonInformationChunksUseCase> updateAddonInformationChunksUseCaseProvider;

  private final Provider<SubmitUserAddedContactsUseCase> submitUserAddedContactsUseCaseProvider;

  private final Provider<GetFaqUrlUseCase> getFaqUrlUseCaseProvider;

  public VHomeAddPrimeContactViewModel_Factory(
      Provider<UpdateAddonInformationChunksUseCase> updateAddonInformationChunksUseCaseProvider,
      Provider<SubmitUserAddedContactsUseCase> submitUserAddedContactsUseCaseProvider,
      Provider<GetFaqUrlUseCase> getFaqUrlUseCaseProvider) {
    this.updateAddonInformationChunksUseCaseProvider = updateAddonInformationChunksUseCaseProvider;
    this.submitUserAddedContactsUseCaseProvider = submitUserAddedContactsUseCaseProvider;
    this.getFaqUrlUseCaseProvider = getFaqUrlUseCaseProvider;
  }

  @Override
  public VHomeAddPrimeContactViewModel get() {
    // The three providers are resolved left to right; if any of them throws, no view model is
    // built and the exception reaches the caller.
    return newInstance(updateAddonInformationChunksUseCaseProvider.get(), submitUserAddedContactsUseCaseProvider.get(), getFaqUrlUseCaseProvider.get());
  }

  public static VHomeAddPrimeContactViewModel_Factory create(
      Provider<UpdateAddonInformationChunksUseCase> updateAddonInformationChunksUseCaseProvider,
      Provider<SubmitUserAddedContactsUseCase> submitUserAddedContactsUseCaseProvider,
      Provider<GetFaqUrlUseCase> getFaqUrlUseCaseProvider) {
    return new VHomeAddPrimeContactViewModel_Factory(updateAddonInformationChunksUseCaseProvider, submitUserAddedContactsUseCaseProvider, getFaqUrlUseCaseProvider);
  }

  /**
   * Parameter order mirrors the view model's constructor; because the three use case types differ,
   * a mismatch fails to compile rather than silently swapping dependencies.
   */
  public static VHomeAddPrimeContactViewModel newInstance(
      UpdateAddonInformationChunksUseCase updateAddonInformationChunksUseCase,
      SubmitUserAddedContactsUseCase submitUserAddedContactsUseCase,
      GetFaqUrlUseCase getFaqUrlUseCase) {
    return new VHomeAddPrimeContactViewModel(updateAddonInformationChunksUseCase, submitUserAddedContactsUseCase, getFaqUrlUseCase);
  }
}
