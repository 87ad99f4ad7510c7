/*
 * Builds IncomingCallStateEventBus objects, each given an IncomingCallStateMapper. create()
 * captures the mapper provider, and get() resolves it before calling newInstance(), which forwards
 * it to the constructor. The class carries Singleton scope metadata, yet get() makes a new bus
 * each time.
 */
package com.ixvoza.smartlife.voip.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IncomingCallStateEventBus_Factory implements Factory<IncomingCallStateEventBus> {
  private final Provider<IncomingCallStateMapper> incomingCallStateMapperProvider;

  public IncomingCallStateEventBus_Factory(
      Provider<IncomingCallStateMapper> incomingCallStateMapperProvider) {
    this.incomingCallStateMapperProvider = incomingCallStateMapperProvider;
  }

  @Override
  public IncomingCallStateEventBus get() {
    // The mapper is resolved on each call, so every event bus built here gets whatever mapper the
    // provider returns at that moment.
    return newInstance(incomingCallStateMapperProvider.get());
  }

  public static IncomingCallStateEventBus_Factory create(
      Provider<IncomingCallStateMapper> incomingCallStateMapperProvider) {
    return new IncomingCallStateEventBus_Factory(incomingCallStateMapperProvider);
  }

  public static IncomingCallStateEventBus newInstance(
      IncomingCallStateMapper incomingCallStateMapper) {
    return new IncomingCallStateEventBus(incomingCallStateMapper);
  }
}
