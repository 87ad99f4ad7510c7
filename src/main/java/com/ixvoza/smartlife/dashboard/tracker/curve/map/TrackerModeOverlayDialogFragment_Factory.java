/*
 * Builds TrackerModeOverlayDialogFragment through a constructor that takes a
 * ViewModelProvider.Factory. get resolves that factory from the stored provider and passes it to
 * newInstance. The result is a new dialog fragment object on each call.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map;

import androidx.lifecycle.ViewModelProvider;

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
    "KotlinInternalInJava",
    "cast"
})
public final class TrackerModeOverlayDialogFragment_Factory implements Factory<TrackerModeOverlayDialogFragment> {
  // The only dependency. It is read solely in get, so the view model factory is looked up when a
  // dialog fragment is built.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TrackerModeOverlayDialogFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public TrackerModeOverlayDialogFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static TrackerModeOverlayDialogFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TrackerModeOverlayDialogFragment_Factory(viewModelFactoryProvider);
  }

  // Direct construction from an already resolved ViewModelProvider.Factory.
  public static TrackerModeOverlayDialogFragment newInstance(
      ViewModelProvider.Factory viewModelFactory) {
    return new TrackerModeOverlayDialogFragment(viewModelFactory);
  }
}
