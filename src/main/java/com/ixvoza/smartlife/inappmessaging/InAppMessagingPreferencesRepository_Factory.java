/*
 * Supplies InAppMessagingPreferencesRepository to Dagger from a provider of the Realm preferences
 * database and a provider of DispatcherProvider. get() resolves both and passes them to
 * newInstance, which calls the repository constructor.
 */
package com.ixvoza.smartlife.inappmessaging;

import com.ixvoza.smartlife.cache.database.RealmInAppMessagingPreferencesDatabase;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;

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
public final class InAppMessagingPreferencesRepository_Factory implements Factory<InAppMessagingPreferencesRepository> {
  // Holds a provider rather than the database, so the database is looked up only when get() runs.
  private final Provider<RealmInAppMessagingPreferencesDatabase> preferencesDatabaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public InAppMessagingPreferencesRepository_Factory(
      Provider<RealmInAppMessagingPreferencesDatabase> preferencesDatabaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.preferencesDatabaseProvider = preferencesDatabaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Resolves the database before the dispatchers and builds a new repository on every call. This
  // factory keeps no reference to the result.
  @Override
  public InAppMessagingPreferencesRepository get() {
    return newInstance(preferencesDatabaseProvider.get(), dispatcherProvider.get());
  }

  public static InAppMessagingPreferencesRepository_Factory create(
      Provider<RealmInAppMessagingPreferencesDatabase> preferencesDatabaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new InAppMessagingPreferencesRepository_Factory(preferencesDatabaseProvider, dispatcherProvider);
  }

  // Lets code that already holds the database and dispatchers build the repository without
  // providers. get() uses this same path.
  public static InAppMessagingPreferencesRepository newInstance(
      RealmInAppMessagingPreferencesDatabase preferencesDatabase,
      DispatcherProvider dispatcherProvider) {
    return new InAppMessagingPreferencesRepository(preferencesDatabase, dispatcherProvider);
  }
}
