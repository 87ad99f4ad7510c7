/*
 * Produces ProductDisabledViewModel instances whose only dependency is a
 * GetProductBlockedInfoUrlUseCase. get() resolves the provider and passes the result to
 * newInstance, which calls the view model constructor.
 */
package com.ixvoza.smartlife.onboarding.companionapp;

import com.ixvoza.smartlife.device.GetProductBlockedInfoUrlUseCase;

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
public final class ProductDisabledViewModel_Factory implements Factory<ProductDisabledViewModel> {
  private final Provider<GetProductBlockedInfoUrlUseCase> infoUrlUseCaseProvider;

  public ProductDisabledViewModel_Factory(
      Provider<GetProductBlockedInfoUrlUseCase> infoUrlUseCaseProvider) {
    this.infoUrlUseCaseProvider = infoUrlUseCaseProvider;
  }

  @Override
  public ProductDisabledViewModel get() {
    // No caching: each call constructs a distinct view model around the use case the provider
    // returns at that call.
    return newInstance(infoUrlUseCaseProvider.get());
  }

  public static ProductDisabledViewModel_Factory create(
      Provider<GetProductBlockedInfoUrlUseCase> infoUrlUseCaseProvider) {
    return new ProductDisabledViewModel_Factory(infoUrlUseCaseProvider);
  }

  // Lets callers that already hold a resolved use case skip the provider.
  public static ProductDisabledViewModel newInstance(
      GetProductBlockedInfoUrlUseCase infoUrlUseCase) {
    return new ProductDisabledViewModel(infoUrlUseCase);
  }
}
