/*
 * Supplies CallRatingRepository objects through constructor injection with a CallPreferences
 * dependency. get pulls the preferences from the stored provider and passes them to newInstance,
 * which makes the plain constructor call.
 */
package com.ixvoza.smartlife.voip.call.outgoing;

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
    "rawtypes"
})
public final class CallRatingRepository_Factory implements Factory<CallRatingRepository> {
  private final Provider<CallPreferences> callPreferencesProvider;

  public CallRatingRepository_Factory(Provider<CallPreferences> callPreferencesProvider) {
    this.callPreferencesProvider = callPreferencesProvider;
  }

  @Override
  public CallRatingRepository get() {
    // No instance is kept here, so two get calls give two repositories unless the component wraps
    // this factory in a caching provider.
    return newInstance(callPreferencesProvider.get());
  }

  public static CallRatingRepository_Factory create(
      Provider<CallPreferences> callPreferencesProvider) {
    return new CallRatingRepository_Factory(callPreferencesProvider);
  }

  // Skips the provider, so a caller that already holds a CallPreferences can build the repository
  // directly.
  public static CallRatingRepository newInstance(CallPreferences callPreferences) {
    return new CallRatingRepository(callPreferences);
  }
}
