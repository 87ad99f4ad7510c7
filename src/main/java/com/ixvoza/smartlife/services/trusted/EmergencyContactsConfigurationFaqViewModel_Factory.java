/*
 * Creates EmergencyContactsConfigurationFaqViewModel objects for the dependency graph, passing
 * each one a GetFaqUrlUseCase. The use case is fetched from the stored provider inside get, not in
 * the constructor, so the lookup waits until a view model is requested and is repeated for each
 * request. newInstance holds the single constructor call, and create wraps the constructor for
 * static use.
 */
package com.ixvoza.smartlife.services.trusted;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmergencyContactsConfigurationFaqViewModel_Factory implements Factory<EmergencyContactsConfigurationFaqViewModel> {
  private final Provider<GetFaqUrlUseCase> getFaqUrlUseCaseProvider;

  public EmergencyContactsConfigurationFaqViewModel_Factory(
      Provider<GetFaqUrlUseCase> getFaqUrlUseCaseProvider) {
    this.getFaqUrlUseCaseProvider = getFaqUrlUseCaseProvider;
  }

  @Override
  public EmergencyContactsConfigurationFaqViewModel get() {
    return newInstance(getFaqUrlUseCaseProvider.get());
  }

  public static EmergencyContactsConfigurationFaqViewModel_Factory create(
      Provider<GetFaqUrlUseCase> getFaqUrlUseCaseProvider) {
    return new EmergencyContactsConfigurationFaqViewModel_Factory(getFaqUrlUseCaseProvider);
  }

  public static EmergencyContactsConfigurationFaqViewModel newInstance(
      GetFaqUrlUseCase getFaqUrlUseCase) {
    return new EmergencyContactsConfigurationFaqViewModel(getFaqUrlUseCase);
  }
}
