/*
 * Dagger factory that produces TutorialListFragment objects. Each one is built from the current
 * value of a TutorialListViewModelFactory provider. get() resolves the provider and delegates to
 * newInstance, and create() wraps a provider in a new factory. newInstance can also be called
 * directly when a view-model factory is already at hand.
 */
package com.ixvoza.smartlife.vbike.tutorial.view;

import com.ixvoza.smartlife.vbike.tutorial.viewmodel.TutorialListViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating {@link TutorialListFragment}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialListFragment_Factory implements Factory<TutorialListFragment> {
  private final Provider<TutorialListViewModelFactory> viewModelFactoryProvider;

  public TutorialListFragment_Factory(
      Provider<TutorialListViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public TutorialListFragment get() {
    // One provider lookup happens per fragment. Whether the view-model factory is reused across
    // fragments depends on its binding's scope.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static TutorialListFragment_Factory create(
      Provider<TutorialListViewModelFactory> viewModelFactoryProvider) {
    return new TutorialListFragment_Factory(viewModelFactoryProvider);
  }

  public static TutorialListFragment newInstance(
      TutorialListViewModelFactory viewModelFactory) {
    return new TutorialListFragment(viewModelFactory);
  }
}
