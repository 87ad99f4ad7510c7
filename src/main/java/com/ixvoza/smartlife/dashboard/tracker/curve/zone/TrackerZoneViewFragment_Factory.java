/*
 * Creates TrackerZoneViewFragment instances from a TrackerZoneViewModelFactory provider and a
 * ViewModelProvider.Factory provider. The two providers are stored at construction and resolved
 * only when get runs, in argument order. newInstance then calls the fragment constructor.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.zone;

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
    "rawtypes"
})
public final class TrackerZoneViewFragment_Factory implements Factory<TrackerZoneViewFragment> {
  private final Provider<TrackerZoneViewModelFactory> viewModelFactoryProvider;

  // A second factory of the plain androidx ViewModelProvider.Factory type. It is kept in its own
  // provider and passed second, matching the order of the fragment constructor's parameters.
  private final Provider<ViewModelProvider.Factory> appReviewViewModelFactoryProvider;

  public TrackerZoneViewFragment_Factory(
      Provider<TrackerZoneViewModelFactory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appReviewViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appReviewViewModelFactoryProvider = appReviewViewModelFactoryProvider;
  }

  @Override
  public TrackerZoneViewFragment get() {
    return newInstance(viewModelFactoryProvider.get(), appReviewViewModelFactoryProvider.get());
  }

  public static TrackerZoneViewFragment_Factory create(
      Provider<TrackerZoneViewModelFactory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appReviewViewModelFactoryProvider) {
    return new TrackerZoneViewFragment_Factory(viewModelFactoryProvider, appReviewViewModelFactoryProvider);
  }

  // Builds the fragment straight from resolved factories, without providers.
  public static TrackerZoneViewFragment newInstance(TrackerZoneViewModelFactory viewModelFactory,
      ViewModelProvider.Factory appReviewViewModelFactory) {
    return new TrackerZoneViewFragment(viewModelFactory, appReviewViewModelFactory);
  }
}
