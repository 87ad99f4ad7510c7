/*
 * Produces ShowWarningStatusRepository instances backed by CallPreferences. A single provider is
 * stored. get resolves it and passes the preferences object to newInstance, which constructs the
 * repository, so each call creates a new repository over whatever preferences instance the
 * provider returns.
 */
package com.ixvoza.smartlife.kidswatch.call.repository;

import com.ixvoza.smartlife.localstorage.CallPreferences;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShowWarningStatusRepository_Factory implements Factory<ShowWarningStatusRepository> {
  private final Provider<CallPreferences> callPreferencesProvider;

  public ShowWarningStatusRepository_Factory(
      Provider<CallPreferences> callPreferencesProvider) {
    this.callPreferencesProvider = callPreferencesProvider;
  }

  @Override
  public ShowWarningStatusRepository get() {
    // Resolved per call. The preferences object is not held by this factory.
    return newInstance(callPreferencesProvider.get());
  }

  public static ShowWarningStatusRepository_Factory create(
      Provider<CallPreferences> callPreferencesProvider) {
    return new ShowWarningStatusRepository_Factory(callPreferencesProvider);
  }

  public static ShowWarningStatusRepository newInstance(CallPreferences callPreferences) {
    return new ShowWarningStatusRepository(callPreferences);
  }
}
