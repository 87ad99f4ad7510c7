/*
 * Dagger Factory for CameraPermissionsFragment that holds providers for DefaultPreferences and
 * PermissionsAnalyticsSender. get() draws one value from each and passes both to newInstance,
 * which calls the fragment constructor. create and the constructor build the same factory.
 * newInstance lets callers construct the fragment from concrete values without providers.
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
public final class CameraPermissionsFragment_Factory implements Factory<CameraPermissionsFragment> {
  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  public CameraPermissionsFragment_Factory(
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    this.defaultPreferencesProvider = defaultPreferencesProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  @Override
  public CameraPermissionsFragment get() {
    // Java evaluates the arguments left to right, so DefaultPreferences is requested before
    // PermissionsAnalyticsSender on each call.
    return newInstance(defaultPreferencesProvider.get(), permissionsAnalyticsSenderProvider.get());
  }

  public static CameraPermissionsFragment_Factory create(
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    return new CameraPermissionsFragment_Factory(defaultPreferencesProvider, permissionsAnalyticsSenderProvider);
  }

  /**
   * Argument order matches the fragment constructor: preferences first, then the analytics sender.
   */
  public static CameraPermissionsFragment newInstance(DefaultPreferences defaultPreferences,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    return new CameraPermissionsFragment(defaultPreferences, permissionsAnalyticsSender);
  }
}
