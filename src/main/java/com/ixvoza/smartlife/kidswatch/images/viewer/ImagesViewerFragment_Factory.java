/*
 * Builds ImagesViewerFragment instances from a single ViewModelProvider.Factory provider. get
 * resolves that provider on each call and passes the result to newInstance, which calls the
 * fragment constructor, so every call yields a new fragment.
 */
package com.ixvoza.smartlife.kidswatch.images.viewer;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImagesViewerFragment_Factory implements Factory<ImagesViewerFragment> {
  /**
   * Only dependency of the fragment, resolved lazily at each get rather than at construction.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ImagesViewerFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ImagesViewerFragment get() {
    // Resolving the provider here, not in the constructor, defers building the view-model factory
    // until a fragment is actually requested.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static ImagesViewerFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ImagesViewerFragment_Factory(viewModelFactoryProvider);
  }

  public static ImagesViewerFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new ImagesViewerFragment(viewModelFactory);
  }
}
