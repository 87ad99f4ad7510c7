/*
 * Creates VfSubCustomerIdProvider from a single SecurePreferences. get resolves the preferences
 * provider and passes the result to newInstance. With empty scope metadata, each call produces a
 * new object.
 */
package com.ixvoza.smartlife.kidswatch.chat;

import com.ixvoza.smartlife.localstorage.SecurePreferences;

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
public final class VfSubCustomerIdProvider_Factory implements Factory<VfSubCustomerIdProvider> {
  private final Provider<SecurePreferences> securePreferencesProvider;

  public VfSubCustomerIdProvider_Factory(Provider<SecurePreferences> securePreferencesProvider) {
    this.securePreferencesProvider = securePreferencesProvider;
  }

  @Override
  public VfSubCustomerIdProvider get() {
    // The preferences are fetched anew on every call. Whether separate instances share one
    // SecurePreferences is decided by that provider's binding.
    return newInstance(securePreferencesProvider.get());
  }

  public static VfSubCustomerIdProvider_Factory create(
      Provider<SecurePreferences> securePreferencesProvider) {
    return new VfSubCustomerIdProvider_Factory(securePreferencesProvider);
  }

  // This is the only constructor call here, and get relies on it. Callers that already hold
  // SecurePreferences can use it directly.
  public static VfSubCustomerIdProvider newInstance(SecurePreferences securePreferences) {
    return new VfSubCustomerIdProvider(securePreferences);
  }
}
