/*
 * Dagger factory that builds a TutorialFragment with a TutorialViewModelFactory. The static create
 * wraps the provider, and each get call resolves a view-model factory from it and hands it to the
 * static newInstance, which calls the fragment constructor.
 */
package com.ixvoza.smartlife.onboarding.tutorial;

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
public final class TutorialFragment_Factory implements Factory<TutorialFragment> {
  private final Provider<TutorialViewModelFactory> viewModelFactoryProvider;

  public TutorialFragment_Factory(Provider<TutorialViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public TutorialFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static TutorialFragment_Factory create(
      Provider<TutorialViewModelFactory> viewModelFactoryProvider) {
    return new TutorialFragment_Factory(viewModelFactoryProvider);
  }

  // Usable without a provider when the caller already holds the view-model factory.
  public static TutorialFragment newInstance(TutorialViewModelFactory viewModelFactory) {
    return new TutorialFragment(viewModelFactory);
  }
}
