/*
 * Creates TrackerGeofenceNameFragment instances from two providers, one for a generic
 * ViewModelProvider.Factory and one for LocalisedStringV2. The providers are stored at
 * construction and queried only inside get. get forwards both results to newInstance and from
 * there to the fragment constructor.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.zone;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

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
public final class TrackerGeofenceNameFragment_Factory implements Factory<TrackerGeofenceNameFragment> {
  // Typed as the androidx ViewModelProvider.Factory interface, so the object passed in comes from
  // the binding for that interface, not from a type specific to this fragment.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public TrackerGeofenceNameFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public TrackerGeofenceNameFragment get() {
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static TrackerGeofenceNameFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new TrackerGeofenceNameFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
  }

  // Builds a new fragment directly from resolved values, with no provider involved.
  public static TrackerGeofenceNameFragment newInstance(
      ViewModelProvider.Factory viewModelFactory, LocalisedStringV2 getLocalisedString) {
    return new TrackerGeofenceNameFragment(viewModelFactory, getLocalisedString);
  }
}
