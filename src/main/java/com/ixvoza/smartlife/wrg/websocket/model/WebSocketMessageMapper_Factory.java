/*
 * Builds WebSocketMessageMapper objects from a kotlinx.serialization Json instance and an
 * AckMapper. Both are resolved from providers on each get call and passed by position through
 * newInstance to the constructor.
 */
package com.ixvoza.smartlife.wrg.websocket.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * The qualifier metadata records javax.inject.Named, so at least one dependency is resolved by
 * name and not by type alone.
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
public final class WebSocketMessageMapper_Factory implements Factory<WebSocketMessageMapper> {
  private final Provider<Json> jsonWithNullSerializationProvider;

  private final Provider<AckMapper> ackMapperProvider;

  public WebSocketMessageMapper_Factory(Provider<Json> jsonWithNullSerializationProvider,
      Provider<AckMapper> ackMapperProvider) {
    this.jsonWithNullSerializationProvider = jsonWithNullSerializationProvider;
    this.ackMapperProvider = ackMapperProvider;
  }

  @Override
  public WebSocketMessageMapper get() {
    // Json is resolved before the AckMapper. The AckMapper factory has empty scope metadata, so
    // each mapper built here gets its own new AckMapper unless the component caches it.
    return newInstance(jsonWithNullSerializationProvider.get(), ackMapperProvider.get());
  }

  public static WebSocketMessageMapper_Factory create(
      Provider<Json> jsonWithNullSerializationProvider, Provider<AckMapper> ackMapperProvider) {
    return new WebSocketMessageMapper_Factory(jsonWithNullSerializationProvider, ackMapperProvider);
  }

  public static WebSocketMessageMapper newInstance(Json jsonWithNullSerialization,
      AckMapper ackMapper) {
    return new WebSocketMessageMapper(jsonWithNullSerialization, ackMapper);
  }
}
