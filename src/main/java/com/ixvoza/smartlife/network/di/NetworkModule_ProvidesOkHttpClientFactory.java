/*
 * Supplies the OkHttpClient by delegating to NetworkModule.INSTANCE. create() hands out one shared
 * factory object. get() and the static providesOkHttpClient() both reach the same module call on
 * every invocation, and no client is cached in this class.
 */
package com.ixvoza.smartlife.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return providesOkHttpClient();
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient providesOkHttpClient() {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
    // returns null, so callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesOkHttpClient());
  }

  /**
   * Nested holder class: Java initialises INSTANCE only when create() first touches it, and class
   * initialisation makes that happen once.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvidesOkHttpClientFactory INSTANCE = new NetworkModule_ProvidesOkHttpClientFactory();
  }
}
