/*
 * Dagger factory that supplies WebSocketRequestFactory objects; get builds a fresh one on each
 * call through newInstance, while create hands back one shared factory object.
 */
package com.ixvoza.smartlife.wrg.websocket.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebSocketRequestFactory_Factory implements Factory<WebSocketRequestFactory> {
  @Override
  public WebSocketRequestFactory get() {
    return newInstance();
  }

  public static WebSocketRequestFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebSocketRequestFactory newInstance() {
    return new WebSocketRequestFactory();
  }

  /**
   * Holder class defers building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final WebSocketRequestFactory_Factory INSTANCE = new WebSocketRequestFactory_Factory();
  }
}
