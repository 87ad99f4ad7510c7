/*
 * Builds TutorialListTopicsViewModelFactory objects from a TutorialRepository supplied by a
 * Provider. get() resolves the repository and forwards it to newInstance, which calls the
 * constructor. The factory holds only the provider reference, which is set once through its
 * constructor or create().
 */
package com.ixvoza.smartlife.vbike.tutorial.viewmodel;

import com.ixvoza.smartlife.onboarding.tutorial.model.TutorialRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating {@link TutorialListTopicsViewModelFactory}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialListTopicsViewModelFactory_Factory implements Factory<TutorialListTopicsViewModelFactory> {
  // Kept as a Provider so that the repository is looked up only when a view-model factory is
  // actually requested, not when this factory is built.
  private final Provider<TutorialRepository> tutorialRepositoryProvider;

  public TutorialListTopicsViewModelFactory_Factory(
      Provider<TutorialRepository> tutorialRepositoryProvider) {
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
  }

  @Override
  public TutorialListTopicsViewModelFactory get() {
    // Each call resolves the provider again. A scoped binding yields the same repository every
    // time, while an unscoped one may yield a new one.
    return newInstance(tutorialRepositoryProvider.get());
  }

  public static TutorialListTopicsViewModelFactory_Factory create(
      Provider<TutorialRepository> tutorialRepositoryProvider) {
    return new TutorialListTopicsViewModelFactory_Factory(tutorialRepositoryProvider);
  }

  public static TutorialListTopicsViewModelFactory newInstance(
      TutorialRepository tutorialRepository) {
    return new TutorialListTopicsViewModelFactory(tutorialRepository);
  }
}
