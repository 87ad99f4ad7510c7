/*
 * Dagger Factory that produces ContactsPermissionsFragment from two stored providers, one for
 * DefaultPreferences and one for PermissionsAnalyticsSender. The constructor only keeps the
 * providers, and nothing is fetched until get(). get() asks each provider once and hands the pair
 * to newInstance, the single place that calls the fragment constructor.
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
public final class ContactsPermissionsFragment_Factory implements Factory<ContactsPermissionsFragment> {
  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  /**
   * Providers are stored without checks, so a null one fails with NullPointerException only when
   * get() runs.
   */
  public ContactsPermissionsFragment_Factory(
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    this.defaultPreferencesProvider = defaultPreferencesProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  @Override
  public ContactsPermissionsFragment get() {
    // Every call creates a separate fragment, since newInstance always uses new and this factory
    // stores no result.
    return newInstance(defaultPreferencesProvider.get(), permissionsAnalyticsSenderProvider.get());
  }

  public static ContactsPermissionsFragment_Factory create(
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    return new ContactsPermissionsFragment_Factory(defaultPreferencesProvider, permissionsAnalyticsSenderProvider);
  }

  public static ContactsPermissionsFragment newInstance(DefaultPreferences defaultPreferences,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    return new ContactsPermissionsFragment(defaultPreferences, permissionsAnalyticsSender);
  }
}
