/*
 * Builds LogoutCleaning objects from five dependencies: map and default preference stores, a
 * DisposableManager, a localisation manager and a StorageCleaner. The constructor or create keeps
 * the providers. Each get() pulls one value from each, in the order the fields are declared, and
 * hands them to newInstance, which calls the LogoutCleaning constructor, so no instance is cached
 * or shared between calls.
 */
package com.ixvoza.smartlife.dagger.bindings;

import com.ixvoza.smartlife.common.DisposableManager;
import com.ixvoza.smartlife.dataaccess.StorageCleaner;
import com.ixvoza.smartlife.localstorage.DefaultPreferences;
import com.ixvoza.smartlife.localstorage.MapPreferences;
import com.ixvoza.smartlife.translations.LocalisationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutCleaning_Factory implements Factory<LogoutCleaning> {
  private final Provider<MapPreferences> mapPreferencesProvider;

  /**
   * No qualifier is recorded for this class, so this receives whatever unqualified
   * DisposableManager binding the graph holds.
   */
  private final Provider<DisposableManager> networkDisposableManagerProvider;

  private final Provider<LocalisationManager> localisationManagerProvider;

  private final Provider<StorageCleaner> storageCleanerProvider;

  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  public LogoutCleaning_Factory(Provider<MapPreferences> mapPreferencesProvider,
      Provider<DisposableManager> networkDisposableManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<StorageCleaner> storageCleanerProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider) {
    this.mapPreferencesProvider = mapPreferencesProvider;
    this.networkDisposableManagerProvider = networkDisposableManagerProvider;
    this.localisationManagerProvider = localisationManagerProvider;
    this.storageCleanerProvider = storageCleanerProvider;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
  }

  @Override
  public LogoutCleaning get() {
    // The five provider calls run left to right; if one throws, the later providers are never
    // asked and no LogoutCleaning is built.
    return newInstance(mapPreferencesProvider.get(), networkDisposableManagerProvider.get(), localisationManagerProvider.get(), storageCleanerProvider.get(), defaultPreferencesProvider.get());
  }

  public static LogoutCleaning_Factory create(Provider<MapPreferences> mapPreferencesProvider,
      Provider<DisposableManager> networkDisposableManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<StorageCleaner> storageCleanerProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider) {
    return new LogoutCleaning_Factory(mapPreferencesProvider, networkDisposableManagerProvider, localisationManagerProvider, storageCleanerProvider, defaultPreferencesProvider);
  }

  /**
   * Argument order must match the LogoutCleaning constructor exactly; the two preference types
   * differ, so swapping those fails to compile, unlike a swap of same-typed arguments.
   */
  public static LogoutCleaning newInstance(MapPreferences mapPreferences,
      DisposableManager networkDisposableManager, LocalisationManager localisationManager,
      StorageCleaner storageCleaner, DefaultPreferences defaultPreferences) {
    return new LogoutCleaning(mapPreferences, networkDisposableManager, localisationManager, storageCleaner, defaultPreferences);
  }
}
