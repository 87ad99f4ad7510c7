/*
 * Creates LastRefreshedTokenTimePreferences objects for Dagger; with no constructor dependencies
 * the factory is stateless, and create() returns one shared factory.
 */
package com.ixvoza.smartlife.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LastRefreshedTokenTimePreferences_Factory implements Factory<LastRefreshedTokenTimePreferences> {
  @Override
  public LastRefreshedTokenTimePreferences get() {
    // Although the factory is shared, each get() constructs a separate preferences object.
    return newInstance();
  }

  public static LastRefreshedTokenTimePreferences_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LastRefreshedTokenTimePreferences newInstance() {
    return new LastRefreshedTokenTimePreferences();
  }

  // Defers creation of the single factory until create() first accesses it, relying on JVM class
  // initialization.
  private static final class InstanceHolder {
    private static final LastRefreshedTokenTimePreferences_Factory INSTANCE = new LastRefreshedTokenTimePreferences_Factory();
  }
}
