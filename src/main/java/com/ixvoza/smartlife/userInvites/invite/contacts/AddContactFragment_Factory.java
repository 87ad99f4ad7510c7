/*
 * Builds AddContactFragment instances for Dagger by holding three providers and resolving them
 * only when an instance is requested. The constructor and create() just store the providers. get()
 * pulls one value from each provider and hands them to newInstance(), which is also the entry
 * point when all three values are already in hand. Nothing is cached, so every get() call produces
 * a new fragment.
 */
package com.ixvoza.smartlife.userInvites.invite.contacts;

import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender;
import com.ixvoza.smartlife.localstorage.DefaultPreferences;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddContactFragment_Factory implements Factory<AddContactFragment> {
  /**
   * Stored as given; a null provider is not rejected here and would only fail with
   * NullPointerException once get() runs.
   */
  private final Provider<LocalisedStringV2> localisedStringProvider;

  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  public AddContactFragment_Factory(Provider<LocalisedStringV2> localisedStringProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    this.localisedStringProvider = localisedStringProvider;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  @Override
  public AddContactFragment get() {
    // Java evaluates arguments left to right, so on each call the string, preferences and
    // analytics providers are asked in that order.
    return newInstance(localisedStringProvider.get(), defaultPreferencesProvider.get(), permissionsAnalyticsSenderProvider.get());
  }

  public static AddContactFragment_Factory create(
      Provider<LocalisedStringV2> localisedStringProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    return new AddContactFragment_Factory(localisedStringProvider, defaultPreferencesProvider, permissionsAnalyticsSenderProvider);
  }

  public static AddContactFragment newInstance(LocalisedStringV2 localisedString,
      DefaultPreferences defaultPreferences, PermissionsAnalyticsSender permissionsAnalyticsSender) {
    return new AddContactFragment(localisedString, defaultPreferences, permissionsAnalyticsSender);
  }
}
