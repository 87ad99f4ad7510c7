/*
 * Constructs DevicePlanNavigationViewModel for Dagger by taking a DefaultPreferences from the
 * stored provider on each get() call and passing it to newInstance(), which calls the constructor.
 * create() builds the factory from a provider without reading it, so preferences are obtained only
 * when a view model is requested. Every get() call yields a separate view model.
 */
package com.ixvoza.smartlife.planservices.priceplan;

import com.ixvoza.smartlife.localstorage.DefaultPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DevicePlanNavigationViewModel_Factory implements Factory<DevicePlanNavigationViewModel> {
  private final Provider<DefaultPreferences> defaultSharedPreferencesProvider;

  public DevicePlanNavigationViewModel_Factory(
      Provider<DefaultPreferences> defaultSharedPreferencesProvider) {
    this.defaultSharedPreferencesProvider = defaultSharedPreferencesProvider;
  }

  @Override
  public DevicePlanNavigationViewModel get() {
    return newInstance(defaultSharedPreferencesProvider.get());
  }

  public static DevicePlanNavigationViewModel_Factory create(
      Provider<DefaultPreferences> defaultSharedPreferencesProvider) {
    return new DevicePlanNavigationViewModel_Factory(defaultSharedPreferencesProvider);
  }

  public static DevicePlanNavigationViewModel newInstance(
      DefaultPreferences defaultSharedPreferences) {
    // Static construction path that takes the preferences value directly, without a provider.
    return new DevicePlanNavigationViewModel(defaultSharedPreferences);
  }
}
