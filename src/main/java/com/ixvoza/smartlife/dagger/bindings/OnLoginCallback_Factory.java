/*
 * Creates OnLoginCallback objects that each take a DefaultPreferences. get() fetches the
 * preferences from the stored provider at call time and passes them to newInstance, which builds a
 * new callback, so no callback is reused between calls.
 */
package com.ixvoza.smartlife.dagger.bindings;

import com.ixvoza.smartlife.localstorage.DefaultPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnLoginCallback_Factory implements Factory<OnLoginCallback> {
  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  public OnLoginCallback_Factory(Provider<DefaultPreferences> defaultPreferencesProvider) {
    this.defaultPreferencesProvider = defaultPreferencesProvider;
  }

  @Override
  public OnLoginCallback get() {
    return newInstance(defaultPreferencesProvider.get());
  }

  /**
   * Same as calling the constructor; the provider is not checked for null here.
   */
  public static OnLoginCallback_Factory create(
      Provider<DefaultPreferences> defaultPreferencesProvider) {
    return new OnLoginCallback_Factory(defaultPreferencesProvider);
  }

  public static OnLoginCallback newInstance(DefaultPreferences defaultPreferences) {
    return new OnLoginCallback(defaultPreferences);
  }
}
