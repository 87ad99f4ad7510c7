/*
 * Creates VoipPeerConnectionFactory objects from an Android Context held behind a provider; get
 * resolves the context on each call and passes it to newInstance, which invokes the constructor.
 */
package com.ixvoza.smartlife.voip.peer;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VoipPeerConnectionFactory_Factory implements Factory<VoipPeerConnectionFactory> {
  // Held as a Provider, so the context is looked up only when get runs, not when this factory is
  // built.
  private final Provider<Context> contextProvider;

  public VoipPeerConnectionFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VoipPeerConnectionFactory get() {
    // A new VoipPeerConnectionFactory is built on each call, because this class itself caches
    // nothing.
    return newInstance(contextProvider.get());
  }

  public static VoipPeerConnectionFactory_Factory create(Provider<Context> contextProvider) {
    return new VoipPeerConnectionFactory_Factory(contextProvider);
  }

  public static VoipPeerConnectionFactory newInstance(Context context) {
    return new VoipPeerConnectionFactory(context);
  }
}
