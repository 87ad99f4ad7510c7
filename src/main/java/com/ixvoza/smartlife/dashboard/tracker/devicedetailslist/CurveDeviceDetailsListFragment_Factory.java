/*
 * Builds CurveDeviceDetailsListFragment instances for Dagger by taking a view-model factory and a
 * LocalisedStringV2 from two providers and passing them to the fragment's constructor. create()
 * wraps the providers in a factory, and get() resolves them on each call. newInstance() is the
 * direct construction path that get() uses and that callers without providers can also use.
 */
package com.ixvoza.smartlife.dashboard.tracker.devicedetailslist;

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
public final class CurveDeviceDetailsListFragment_Factory implements Factory<CurveDeviceDetailsListFragment> {
  private final Provider<CurveDeviceDetailsListViewModelFactory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public CurveDeviceDetailsListFragment_Factory(
      Provider<CurveDeviceDetailsListViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public CurveDeviceDetailsListFragment get() {
    // Each call asks both providers again and returns a new fragment. The providers are read in
    // argument order, the view-model factory first.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static CurveDeviceDetailsListFragment_Factory create(
      Provider<CurveDeviceDetailsListViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new CurveDeviceDetailsListFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
  }

  public static CurveDeviceDetailsListFragment newInstance(
      CurveDeviceDetailsListViewModelFactory viewModelFactory,
      LocalisedStringV2 getLocalisedString) {
    return new CurveDeviceDetailsListFragment(viewModelFactory, getLocalisedString);
  }
}
