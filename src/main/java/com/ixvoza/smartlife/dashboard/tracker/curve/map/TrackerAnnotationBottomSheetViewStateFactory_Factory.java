/*
 * Creates TrackerAnnotationBottomSheetViewStateFactory objects from a LocalisedStringV2 instance.
 * create stores the provider, get() resolves it per call, and newInstance calls the constructor.
 * The bottom-sheet view model factory takes a provider of this type as its fifth dependency. The
 * fragment factory also draws from a LocalisedStringV2 provider.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackerAnnotationBottomSheetViewStateFactory_Factory implements Factory<TrackerAnnotationBottomSheetViewStateFactory> {
  private final Provider<LocalisedStringV2> localisedStringProvider;

  public TrackerAnnotationBottomSheetViewStateFactory_Factory(
      Provider<LocalisedStringV2> localisedStringProvider) {
    this.localisedStringProvider = localisedStringProvider;
  }

  @Override
  public TrackerAnnotationBottomSheetViewStateFactory get() {
    // Returns a new view-state factory per call. Whether it shares a LocalisedStringV2 instance
    // with the fragment depends on how that provider is scoped.
    return newInstance(localisedStringProvider.get());
  }

  public static TrackerAnnotationBottomSheetViewStateFactory_Factory create(
      Provider<LocalisedStringV2> localisedStringProvider) {
    return new TrackerAnnotationBottomSheetViewStateFactory_Factory(localisedStringProvider);
  }

  public static TrackerAnnotationBottomSheetViewStateFactory newInstance(
      LocalisedStringV2 localisedString) {
    return new TrackerAnnotationBottomSheetViewStateFactory(localisedString);
  }
}
