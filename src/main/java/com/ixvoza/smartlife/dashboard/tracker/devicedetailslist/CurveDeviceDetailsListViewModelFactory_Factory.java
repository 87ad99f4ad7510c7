/*
 * Supplies CurveDeviceDetailsListViewModelFactory objects built around a SettingsRepositoryV2
 * taken from a single provider. The constructor and create() only store the provider, which is
 * read when get() runs.
 */
package com.ixvoza.smartlife.dashboard.tracker.devicedetailslist;

import com.ixvoza.smartlife.configuration.SettingsRepositoryV2;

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
public final class CurveDeviceDetailsListViewModelFactory_Factory implements Factory<CurveDeviceDetailsListViewModelFactory> {
  // The constructor does not check this for null, so a null provider throws NullPointerException
  // only when get() dereferences it.
  private final Provider<SettingsRepositoryV2> settingsRepositoryProvider;

  public CurveDeviceDetailsListViewModelFactory_Factory(
      Provider<SettingsRepositoryV2> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public CurveDeviceDetailsListViewModelFactory get() {
    // Every call yields a new view-model factory. Whether the repository passed in is shared
    // depends on how its provider is bound, not on this class.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static CurveDeviceDetailsListViewModelFactory_Factory create(
      Provider<SettingsRepositoryV2> settingsRepositoryProvider) {
    return new CurveDeviceDetailsListViewModelFactory_Factory(settingsRepositoryProvider);
  }

  public static CurveDeviceDetailsListViewModelFactory newInstance(
      SettingsRepositoryV2 settingsRepository) {
    return new CurveDeviceDetailsListViewModelFactory(settingsRepository);
  }
}
