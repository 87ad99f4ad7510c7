/*
 * Produces CallPermissionStatusRepository objects, each wrapping a CallPreferences value resolved
 * from a provider at the moment get is called and passed on through newInstance.
 */
package com.ixvoza.smartlife.voip.permission;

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
public final class CallPermissionStatusRepository_Factory implements Factory<CallPermissionStatusRepository> {
  // The only dependency; resolving it lazily means the preferences object is not requested until a
  // repository is actually needed.
  private final Provider<CallPreferences> callPreferencesProvider;

  public CallPermissionStatusRepository_Factory(
      Provider<CallPreferences> callPreferencesProvider) {
    this.callPreferencesProvider = callPreferencesProvider;
  }

  @Override
  public CallPermissionStatusRepository get() {
    // Builds a fresh repository per call; no instance is kept in this factory.
    return newInstance(callPreferencesProvider.get());
  }

  public static CallPermissionStatusRepository_Factory create(
      Provider<CallPreferences> callPreferencesProvider) {
    return new CallPermissionStatusRepository_Factory(callPreferencesProvider);
  }

  // Direct construction path that skips the provider, for callers already holding a
  // CallPreferences.
  public static CallPermissionStatusRepository newInstance(CallPreferences callPreferences) {
    return new CallPermissionStatusRepository(callPreferences);
  }
}
