/*
 * Supplies a WebSocketNotificationMapper by calling the module's provides method with a Json
 * instance from its provider. get reads the Json only when it is called, then passes it with the
 * stored module to the static provideWebSocketNotificationMapper, which rejects a null result. The
 * static create and provide methods let a component build the factory or the mapper without going
 * through an instance.
 */
package com.ixvoza.smartlife.kidswatch.di;

import com.ixvoza.smartlife.wrg.websocket.WebSocketNotificationMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * The singleton scope and named qualifier are recorded only as annotations; this class keeps no
 * instance, so each get call runs the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class KidsWatchProvidesModule_ProvideWebSocketNotificationMapperFactory implements Factory<WebSocketNotificationMapper> {
  private final KidsWatchProvidesModule module;

  /**
   * Provides the named Json binding, which is resolved on each get rather than at construction.
   */
  private final Provider<Json> jsonWithNullSerializationProvider;

  public KidsWatchProvidesModule_ProvideWebSocketNotificationMapperFactory(
      KidsWatchProvidesModule module, Provider<Json> jsonWithNullSerializationProvider) {
    this.module = module;
    this.jsonWithNullSerializationProvider = jsonWithNullSerializationProvider;
  }

  @Override
  public WebSocketNotificationMapper get() {
    return provideWebSocketNotificationMapper(module, jsonWithNullSerializationProvider.get());
  }

  public static KidsWatchProvidesModule_ProvideWebSocketNotificationMapperFactory create(
      KidsWatchProvidesModule module, Provider<Json> jsonWithNullSerializationProvider) {
    return new KidsWatchProvidesModule_ProvideWebSocketNotificationMapperFactory(module, jsonWithNullSerializationProvider);
  }

  public static WebSocketNotificationMapper provideWebSocketNotificationMapper(
      KidsWatchProvidesModule instance, Json jsonWithNullSerialization) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this binding can never yield null.
    return Preconditions.checkNotNullFromProvides(instance.provideWebSocketNotificationMapper(jsonWithNullSerialization));
  }
}
