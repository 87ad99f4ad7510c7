/*
 * Supplies TranslationsPreferences objects through Dagger's Factory interface. get() relies on
 * newInstance(), which calls the no-argument constructor, so each call returns a new object.
 */
package com.ixvoza.smartlife.localstorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TranslationsPreferences_Factory implements Factory<TranslationsPreferences> {
  @Override
  public TranslationsPreferences get() {
    return newInstance();
  }

  public static TranslationsPreferences_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TranslationsPreferences newInstance() {
    return new TranslationsPreferences();
  }

  /**
   * Loading this nested class on the first create() call builds the single shared factory lazily,
   * and the JVM guarantees it happens only once.
   */
  private static final class InstanceHolder {
    private static final TranslationsPreferences_Factory INSTANCE = new TranslationsPreferences_Factory();
  }
}
