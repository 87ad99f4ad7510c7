/*
 * Dagger factory that builds an unscoped RealmInAppMessagingPreferencesDatabase around a
 * DispatcherProvider. create stores the provider, and each get call resolves it and constructs a
 * new database object through newInstance, so callers do not share instances unless the component
 * caches them.
 */
package com.ixvoza.smartlife.cache.database;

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
public final class RealmInAppMessagingPreferencesDatabase_Factory implements Factory<RealmInAppMessagingPreferencesDatabase> {
  // Source of the coroutine dispatchers given to the database; it is resolved on every get call,
  // not once when the factory is created.
  private final Provider<DispatcherProvider> dispatcherProvider;

  public RealmInAppMessagingPreferencesDatabase_Factory(
      Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RealmInAppMessagingPreferencesDatabase get() {
    return newInstance(dispatcherProvider.get());
  }

  public static RealmInAppMessagingPreferencesDatabase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RealmInAppMessagingPreferencesDatabase_Factory(dispatcherProvider);
  }

  // Static path for callers that already hold a DispatcherProvider, skipping provider lookup.
  public static RealmInAppMessagingPreferencesDatabase newInstance(
      DispatcherProvider dispatcherProvider) {
    return new RealmInAppMessagingPreferencesDatabase(dispatcherProvider);
  }
}
