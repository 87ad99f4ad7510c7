/*
 * Dagger Factory for ExternalStoragePermissionsFragment that keeps DefaultPreferences and
 * PermissionsAnalyticsSender providers. Each get() fetches both values and passes them to
 * newInstance, which calls the fragment constructor. create is a static wrapper around the
 * constructor, and newInstance can be called directly with ready values.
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
public final class ExternalStoragePermissionsFragment_Factory implements Factory<ExternalStoragePermissionsFragment> {
  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  public ExternalStoragePermissionsFragment_Factory(
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    this.defaultPreferencesProvider = defaultPreferencesProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  @Override
  public ExternalStoragePermissionsFragment get() {
    // Both providers are read on every call, left to right. The fragment therefore never reuses
    // values from an earlier get() unless a provider itself returns the same object.
    return newInstance(defaultPreferencesProvider.get(), permissionsAnalyticsSenderProvider.get());
  }

  public static ExternalStoragePermissionsFragment_Factory create(
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    // Equivalent to calling the constructor with the same two providers in the same order.
    return new ExternalStoragePermissionsFragment_Factory(defaultPreferencesProvider, permissionsAnalyticsSenderProvider);
  }

  public static ExternalStoragePermissionsFragment newInstance(DefaultPreferences defaultPreferences,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    return new ExternalStoragePermissionsFragment(defaultPreferences, permissionsAnalyticsSender);
  }
}
