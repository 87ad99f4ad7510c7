/*
 * Supplies TutorialStartFragment objects, injecting a general ViewModelProvider.Factory rather
 * than a feature-specific view-model factory type. get() pulls that factory from the stored
 * provider and passes it to newInstance, which calls the fragment constructor. create() builds a
 * new factory around a given provider.
 */
package com.ixvoza.smartlife.vbike.tutorial.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating {@link TutorialStartFragment}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialStartFragment_Factory implements Factory<TutorialStartFragment> {
  // Typed as the androidx ViewModelProvider.Factory interface, so this fragment receives whichever
  // binding of that interface the graph supplies.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TutorialStartFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public TutorialStartFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static TutorialStartFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TutorialStartFragment_Factory(viewModelFactoryProvider);
  }

  public static TutorialStartFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new TutorialStartFragment(viewModelFactory);
  }
}
