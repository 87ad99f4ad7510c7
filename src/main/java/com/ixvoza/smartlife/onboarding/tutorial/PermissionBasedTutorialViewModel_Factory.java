/*
 * Dagger factory that builds a PermissionBasedTutorialViewModel around a LoadSharesUseCase. The
 * static create stores the provider, and each get call resolves the use case from it and passes it
 * to the static newInstance, which calls the view model's constructor. The static newInstance lets
 * callers that already hold a use case skip the provider.
 */
package com.ixvoza.smartlife.onboarding.tutorial;

import com.ixvoza.smartlife.shareddevices.LoadSharesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PermissionBasedTutorialViewModel_Factory implements Factory<PermissionBasedTutorialViewModel> {
  private final Provider<LoadSharesUseCase> loadSharesUseCaseProvider;

  public PermissionBasedTutorialViewModel_Factory(
      Provider<LoadSharesUseCase> loadSharesUseCaseProvider) {
    this.loadSharesUseCaseProvider = loadSharesUseCaseProvider;
  }

  @Override
  public PermissionBasedTutorialViewModel get() {
    // The provider is asked again on each call, so two view models share one use case only if the
    // provider returns the same instance.
    return newInstance(loadSharesUseCaseProvider.get());
  }

  public static PermissionBasedTutorialViewModel_Factory create(
      Provider<LoadSharesUseCase> loadSharesUseCaseProvider) {
    return new PermissionBasedTutorialViewModel_Factory(loadSharesUseCaseProvider);
  }

  public static PermissionBasedTutorialViewModel newInstance(
      LoadSharesUseCase loadSharesUseCase) {
    return new PermissionBasedTutorialViewModel(loadSharesUseCase);
  }
}
