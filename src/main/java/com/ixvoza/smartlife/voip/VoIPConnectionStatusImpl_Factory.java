/*
 * Builds VoIPConnectionStatusImpl objects for Dagger from a VoIPConnectionAvailabilityMapper and
 * the WebSocket. get() resolves the mapper first and the WebSocket second, then newInstance()
 * passes both to the constructor. create() is the static way to wrap the two providers.
 */
package com.ixvoza.smartlife.voip;

import com.ixvoza.smartlife.wrg.websocket.WebSocket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope and the VoIP qualifier are metadata only, and this factory still returns a
 * new status object on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.ixvoza.smartlife.voip.di.VoIP")
@DaggerGenerated
public final class VoIPConnectionStatusImpl_Factory implements Factory<VoIPConnectionStatusImpl> {
  private final Provider<VoIPConnectionAvailabilityMapper> voIPConnectionAvailabilityMapperProvider;

  private final Provider<WebSocket> webSocketProvider;

  public VoIPConnectionStatusImpl_Factory(
      Provider<VoIPConnectionAvailabilityMapper> voIPConnectionAvailabilityMapperProvider,
      Provider<WebSocket> webSocketProvider) {
    this.voIPConnectionAvailabilityMapperProvider = voIPConnectionAvailabilityMapperProvider;
    this.webSocketProvider = webSocketProvider;
  }

  @Override
  public VoIPConnectionStatusImpl get() {
    // Both providers are asked on every call, so each status object gets whatever mapper and
    // WebSocket they hand out at that moment.
    return newInstance(voIPConnectionAvailabilityMapperProvider.get(), webSocketProvider.get());
  }

  public static VoIPConnectionStatusImpl_Factory create(
      Provider<VoIPConnectionAvailabilityMapper> voIPConnectionAvailabilityMapperProvider,
      Provider<WebSocket> webSocketProvider) {
    return new VoIPConnectionStatusImpl_Factory(voIPConnectionAvailabilityMapperProvider, webSocketProvider);
  }

  public static VoIPConnectionStatusImpl newInstance(
      VoIPConnectionAvailabilityMapper voIPConnectionAvailabilityMapper, WebSocket webSocket) {
    return new VoIPConnectionStatusImpl(voIPConnectionAvailabilityMapper, webSocket);
  }
}
