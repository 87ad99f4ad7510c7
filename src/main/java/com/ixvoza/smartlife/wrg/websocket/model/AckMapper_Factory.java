/*
 * Supplies AckMapper instances, which need no dependencies. create returns one shared factory, and
 * get builds a new mapper on every call.
 */
package com.ixvoza.smartlife.wrg.websocket.model;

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
public final class AckMapper_Factory implements Factory<AckMapper> {
  @Override
  public AckMapper get() {
    return newInstance();
  }

  public static AckMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AckMapper newInstance() {
    return new AckMapper();
  }

  // The holder class delays creating the shared factory until create first touches it, using class
  // initialization for one-time setup.
  private static final class InstanceHolder {
    private static final AckMapper_Factory INSTANCE = new AckMapper_Factory();
  }
}
