/*
 * Supplies ReceiverSessionStatusPayloadFactory objects with no dependencies and no scope, through
 * one shared factory returned by create().
 */
package com.ixvoza.smartlife.voip.repository;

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
public final class ReceiverSessionStatusPayloadFactory_Factory implements Factory<ReceiverSessionStatusPayloadFactory> {
  @Override
  public ReceiverSessionStatusPayloadFactory get() {
    // Delegates to newInstance(), so the static path and the Provider path build the object the
    // same way; each call returns a distinct instance.
    return newInstance();
  }

  public static ReceiverSessionStatusPayloadFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReceiverSessionStatusPayloadFactory newInstance() {
    return new ReceiverSessionStatusPayloadFactory();
  }

  private static final class InstanceHolder {
    /**
     * A static final field in a nested class gives lazy, once-only initialisation.
     */
    private static final ReceiverSessionStatusPayloadFactory_Factory INSTANCE = new ReceiverSessionStatusPayloadFactory_Factory();
  }
}
