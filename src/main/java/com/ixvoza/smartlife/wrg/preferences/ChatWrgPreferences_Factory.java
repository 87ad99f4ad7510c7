/*
 * Produces ChatWrgPreferences for Dagger from a kotlinx.serialization Json instance. The metadata
 * lists javax.inject.Named as a qualifier, which means the Json dependency is a named binding
 * rather than one matched by type alone.
 */
package com.ixvoza.smartlife.wrg.preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatWrgPreferences_Factory implements Factory<ChatWrgPreferences> {
  private final Provider<Json> jsonWithNullSerializationProvider;

  public ChatWrgPreferences_Factory(Provider<Json> jsonWithNullSerializationProvider) {
    this.jsonWithNullSerializationProvider = jsonWithNullSerializationProvider;
  }

  @Override
  public ChatWrgPreferences get() {
    // Resolves the Json provider on each call and hands the result to the preferences constructor.
    return newInstance(jsonWithNullSerializationProvider.get());
  }

  public static ChatWrgPreferences_Factory create(
      Provider<Json> jsonWithNullSerializationProvider) {
    return new ChatWrgPreferences_Factory(jsonWithNullSerializationProvider);
  }

  public static ChatWrgPreferences newInstance(Json jsonWithNullSerialization) {
    return new ChatWrgPreferences(jsonWithNullSerialization);
  }
}
