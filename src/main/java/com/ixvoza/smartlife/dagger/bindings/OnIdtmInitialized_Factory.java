/*
 * Creates OnIdtmInitialized objects around a SecurePreferences instance; the constructor or create
 * only keeps the provider, and each get() asks it for the preferences and builds a new object
 * through newInstance.
 */
package com.ixvoza.smartlife.dagger.bindings;

import com.ixvoza.smartlife.localstorage.SecurePreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnIdtmInitialized_Factory implements Factory<OnIdtmInitialized> {
  private final Provider<SecurePreferences> securePreferencesProvider;

  public OnIdtmInitialized_Factory(Provider<SecurePreferences> securePreferencesProvider) {
    this.securePreferencesProvider = securePreferencesProvider;
  }

  @Override
  public OnIdtmInitialized get() {
    // The provider is consulted on every call, so whether these objects share one
    // SecurePreferences depends on how that provider is bound.
    return newInstance(securePreferencesProvider.get());
  }

  public static OnIdtmInitialized_Factory create(
      Provider<SecurePreferences> securePreferencesProvider) {
    return new OnIdtmInitialized_Factory(securePreferencesProvider);
  }

  public static OnIdtmInitialized newInstance(SecurePreferences securePreferences) {
    return new OnIdtmInitialized(securePreferences);
  }
}
