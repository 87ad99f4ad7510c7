/*
 * Builds AppMigration objects for Dagger's injection graph from four preference stores: default,
 * secure, etag and client. The factory keeps one provider per store. Each get() call asks every
 * provider for a value and passes the four results, in constructor order, to newInstance, which
 * calls the AppMigration constructor directly. create only wraps the providers, so no store is
 * resolved until get() runs.
 */
package com.ixvoza.smartlife;

import com.ixvoza.smartlife.localstorage.ClientPreferences;
import com.ixvoza.smartlife.localstorage.DefaultPreferences;
import com.ixvoza.smartlife.localstorage.EtagPreferences;
import com.ixvoza.smartlife.localstorage.SecurePreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppMigration_Factory implements Factory<AppMigration> {
  /**
   * These providers are read only inside get(). Whether repeated calls return the same store
   * depends on how each provider is bound, not on this factory.
   */
  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<EtagPreferences> etagPreferencesProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  public AppMigration_Factory(Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<EtagPreferences> etagPreferencesProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    this.defaultPreferencesProvider = defaultPreferencesProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.etagPreferencesProvider = etagPreferencesProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
  }

  @Override
  public AppMigration get() {
    // Providers are queried left to right. If one throws, the later ones are never called and no
    // AppMigration is built.
    return newInstance(defaultPreferencesProvider.get(), securePreferencesProvider.get(), etagPreferencesProvider.get(), clientPreferencesProvider.get());
  }

  public static AppMigration_Factory create(
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<EtagPreferences> etagPreferencesProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    return new AppMigration_Factory(defaultPreferencesProvider, securePreferencesProvider, etagPreferencesProvider, clientPreferencesProvider);
  }

  /**
   * Lets a caller that already holds the four stores build an AppMigration without going through
   * providers.
   */
  public static AppMigration newInstance(DefaultPreferences defaultPreferences,
      SecurePreferences securePreferences, EtagPreferences etagPreferences,
      ClientPreferences clientPreferences) {
    return new AppMigration(defaultPreferences, securePreferences, etagPreferences, clientPreferences);
  }
}
