/*
 * Builds KYCWithFaqViewModel instances for dependency injection. get() asks the held provider for
 * a GetFaqUrlUseCase on every call and passes it to newInstance, so each call yields a new view
 * model. create wraps a provider in a factory, while newInstance builds directly from a use case
 * that has already been resolved.
 */
package com.ixvoza.smartlife.onboarding.kyc.base;

import com.ixvoza.smartlife.commonui.usecases.GetFaqUrlUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KYCWithFaqViewModel_Factory implements Factory<KYCWithFaqViewModel> {
  private final Provider<GetFaqUrlUseCase> getFaqUrlUseCaseProvider;

  public KYCWithFaqViewModel_Factory(Provider<GetFaqUrlUseCase> getFaqUrlUseCaseProvider) {
    this.getFaqUrlUseCaseProvider = getFaqUrlUseCaseProvider;
  }

  @Override
  public KYCWithFaqViewModel get() {
    return newInstance(getFaqUrlUseCaseProvider.get());
  }

  public static KYCWithFaqViewModel_Factory create(
      Provider<GetFaqUrlUseCase> getFaqUrlUseCaseProvider) {
    return new KYCWithFaqViewModel_Factory(getFaqUrlUseCaseProvider);
  }

  public static KYCWithFaqViewModel newInstance(GetFaqUrlUseCase getFaqUrlUseCase) {
    return new KYCWithFaqViewModel(getFaqUrlUseCase);
  }
}
