/*
 * Creates TutorialListTopicsFragment instances for dependency injection. The factory stores a
 * Provider of TutorialListTopicsViewModelFactory, and each get() resolves it and hands the value
 * to newInstance, which invokes the fragment constructor. create() is a static alias for the
 * constructor, so the factory carries no state beyond the provider reference.
 */
package com.ixvoza.smartlife.vbike.tutorial.view;

import com.ixvoza.smartlife.vbike.tutorial.viewmodel.TutorialListTopicsViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating {@link TutorialListTopicsFragment}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialListTopicsFragment_Factory implements Factory<TutorialListTopicsFragment> {
  private final Provider<TutorialListTopicsViewModelFactory> viewModelFactoryProvider;

  public TutorialListTopicsFragment_Factory(
      Provider<TutorialListTopicsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public TutorialListTopicsFragment get() {
    // The provider is queried on every get() rather than cached, so each fragment receives
    // whatever instance the binding supplies at that moment.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static TutorialListTopicsFragment_Factory create(
      Provider<TutorialListTopicsViewModelFactory> viewModelFactoryProvider) {
    return new TutorialListTopicsFragment_Factory(viewModelFactoryProvider);
  }

  public static TutorialListTopicsFragment newInstance(
      TutorialListTopicsViewModelFactory viewModelFactory) {
    return new TutorialListTopicsFragment(viewModelFactory);
  }
}
