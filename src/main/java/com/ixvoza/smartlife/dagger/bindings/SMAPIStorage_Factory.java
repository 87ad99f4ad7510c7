/*
 * Builds SMAPIStorage objects from a SecurePreferences and a DefaultPreferences. Both providers
 * are stored when the factory is made. Each get() resolves them, secure first, and hands them to
 * newInstance, which calls the SMAPIStorage constructor, so every call returns a separate storage
 * object over whatever preference instances the providers give.
 */
package com.ixvoza.smartlife.dagger.bindings;

import com.ixvoza.smartlife.localstorage.DefaultPreferences;
import com.ixvoza.smartlife.localstorage.SecurePreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SMAPIStorage_Factory implements Factory<SMAPIStorage> {
  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  public SMAPIStorage_Factory(Provider<SecurePreferences> securePreferencesProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider) {
    this.securePreferencesProvider = securePreferencesProvider;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
  }

  @Override
  public SMAPIStorage get() {
    return newInstance(securePreferencesProvider.get(), defaultPreferencesProvider.get());
  }

  public static SMAPIStorage_Factory create(Provider<SecurePreferences> securePreferencesProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider) {
    return new SMAPIStorage_Factory(securePreferencesProvider, defaultPreferencesProvider);
  }

  /**
   * The two preference types are distinct, so passing them in the wrong order fails to compile
   * rather than mixing up the stores.
   */
  public static SMAPIStorage newInstance(SecurePreferences securePreferences,
      DefaultPreferences defaultPreferences) {
    return new SMAPIStorage(securePreferences, defaultPreferences);
  }
}
