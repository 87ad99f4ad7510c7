/*
 * Constructs TrackerAnnotationBottomSheetFragment instances with three dependencies: a
 * ViewModelProvider.Factory, a LocalisedStringV2 instance and a PermissionsAnalyticsSender. create
 * captures one Provider per dependency, and get() resolves them in constructor order and passes
 * them to newInstance. The fragment receives a view-model factory rather than a view model. As a
 * result, none of the eleven dependencies listed in TrackerAnnotationBottomSheetViewModel_Factory
 * are resolved by this factory.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackerAnnotationBottomSheetFragment_Factory implements Factory<TrackerAnnotationBottomSheetFragment> {
  /**
   * The three providers are only stored here and queried in get(), so building this factory never
   * touches the dependencies themselves.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> localisedStringProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  public TrackerAnnotationBottomSheetFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> localisedStringProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localisedStringProvider = localisedStringProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  @Override
  public TrackerAnnotationBottomSheetFragment get() {
    // Providers are queried left to right: the view-model factory, then the localized strings,
    // then the analytics sender. If one throws, the later ones are not called and no fragment is
    // built. Each successful call returns a new fragment.
    return newInstance(viewModelFactoryProvider.get(), localisedStringProvider.get(), permissionsAnalyticsSenderProvider.get());
  }

  public static TrackerAnnotationBottomSheetFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> localisedStringProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    return new TrackerAnnotationBottomSheetFragment_Factory(viewModelFactoryProvider, localisedStringProvider, permissionsAnalyticsSenderProvider);
  }

  /**
   * Used by get() and by any caller that builds the fragment from dependencies it already holds.
   * The argument order matches the fragment constructor.
   */
  public static TrackerAnnotationBottomSheetFragment newInstance(
      ViewModelProvider.Factory viewModelFactory, LocalisedStringV2 localisedString,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    return new TrackerAnnotationBottomSheetFragment(viewModelFactory, localisedString, permissionsAnalyticsSender);
  }
}
