/*
 * Builds PreferencesCustomerIdProvider objects for Dagger by taking a SecurePreferences from its
 * provider and passing it to the constructor through newInstance. create wraps a provider in a new
 * factory, and get() resolves that provider on each call. Every result is therefore a fresh object
 * holding whatever SecurePreferences the provider returned at that moment.
 */
package com.ixvoza.smartlife.bluetooth;

import com.ixvoza.smartlife.localstorage.SecurePreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreferencesCustomerIdProvider_Factory implements Factory<PreferencesCustomerIdProvider> {
  private final Provider<SecurePreferences> securePreferencesProvider;

  public PreferencesCustomerIdProvider_Factory(
      Provider<SecurePreferences> securePreferencesProvider) {
    this.securePreferencesProvider = securePreferencesProvider;
  }

  @Override
  public PreferencesCustomerIdProvider get() {
    return newInstance(securePreferencesProvider.get());
  }

  public static PreferencesCustomerIdProvider_Factory create(
      Provider<SecurePreferences> securePreferencesProvider) {
    return new PreferencesCustomerIdProvider_Factory(securePreferencesProvider);
  }

  public static PreferencesCustomerIdProvider newInstance(
      SecurePreferences securePreferences) {
    return new PreferencesCustomerIdProvider(securePreferences);
  }
}
