/*
 * Dagger Factory that turns a DefaultPreferences provider and a PermissionsAnalyticsSender
 * provider into new LocationPermissionsFragment objects. get() is the path Dagger uses: it pulls
 * one value from each provider and routes them through newInstance. newInstance is also public, so
 * code holding real instances can build the fragment without Dagger.
 */
package com.ixvoza.smartlife.appfoundation.fragments.permissions;

import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender;
import com.ixvoza.smartlife.localstorage.DefaultPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LocationPermissionsFragment_Factory implements Factory<LocationPermissionsFragment> {
  /**
   * Read in get() before permissionsAnalyticsSenderProvider, because Java evaluates call arguments
   * from left to right.
   */
  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  public LocationPermissionsFragment_Factory(
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    this.defaultPreferencesProvider = defaultPreferencesProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  @Override
  public LocationPermissionsFragment get() {
    return newInstance(defaultPreferencesProvider.get(), permissionsAnalyticsSenderProvider.get());
  }

  public static LocationPermissionsFragment_Factory create(
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    return new LocationPermissionsFragment_Factory(defaultPreferencesProvider, permissionsAnalyticsSenderProvider);
  }

  /**
   * Values reach the fragment constructor exactly as passed, since this method adds no null check
   * or copying.
   */
  public static LocationPermissionsFragment newInstance(DefaultPreferences defaultPreferences,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    return new LocationPermissionsFragment(defaultPreferences, permissionsAnalyticsSender);
  }
}
