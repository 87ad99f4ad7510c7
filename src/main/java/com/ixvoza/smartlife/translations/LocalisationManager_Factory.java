/*
 * Supplies LocalisationManager objects by taking a Context, a SettingsRepository and a
 * DefaultPreferences from injected providers and passing them to the constructor. create only
 * stores the providers and resolves none of them, so the dependencies are fetched lazily, at the
 * moment get() runs. The scope metadata records singleton scope, but this code does not enforce
 * it: each get() call builds a new manager, so sharing one instance depends on whatever wraps this
 * factory.
 */
package com.ixvoza.smartlife.translations;

import android.content.Context;

import com.ixvoza.smartlife.configuration.SettingsRepository;
import com.ixvoza.smartlife.localstorage.DefaultPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocalisationManager_Factory implements Factory<LocalisationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  public LocalisationManager_Factory(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
  }

  @Override
  public LocalisationManager get() {
    // Providers are resolved in constructor-parameter order; if one throws, the later ones are
    // never asked and no manager is built.
    return newInstance(contextProvider.get(), settingsRepositoryProvider.get(), defaultPreferencesProvider.get());
  }

  public static LocalisationManager_Factory create(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider) {
    return new LocalisationManager_Factory(contextProvider, settingsRepositoryProvider, defaultPreferencesProvider);
  }

  public static LocalisationManager newInstance(Context context,
      SettingsRepository settingsRepository, DefaultPreferences defaultPreferences) {
    return new LocalisationManager(context, settingsRepository, defaultPreferences);
  }
}
