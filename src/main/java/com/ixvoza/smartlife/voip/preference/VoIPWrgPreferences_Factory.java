/*
 * Creates VoIPWrgPreferences objects from a kotlinx.serialization Json instance; get resolves the
 * Json on each call and passes it to newInstance, which invokes the constructor.
 */
package com.ixvoza.smartlife.voip.preference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * The Named qualifier recorded below belongs to the Json parameter, the only one, so the graph
 * must supply a Json bound under a matching name rather than an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VoIPWrgPreferences_Factory implements Factory<VoIPWrgPreferences> {
  private final Provider<Json> jsonWithNullSerializationProvider;

  public VoIPWrgPreferences_Factory(Provider<Json> jsonWithNullSerializationProvider) {
    this.jsonWithNullSerializationProvider = jsonWithNullSerializationProvider;
  }

  @Override
  public VoIPWrgPreferences get() {
    // Each call builds a new preferences object; this factory holds no instance of its own.
    return newInstance(jsonWithNullSerializationProvider.get());
  }

  public static VoIPWrgPreferences_Factory create(Provider<Json> jsonWithNullSerializationProvider) {
    return new VoIPWrgPreferences_Factory(jsonWithNullSerializationProvider);
  }

  public static VoIPWrgPreferences newInstance(Json jsonWithNullSerialization) {
    return new VoIPWrgPreferences(jsonWithNullSerialization);
  }
}
