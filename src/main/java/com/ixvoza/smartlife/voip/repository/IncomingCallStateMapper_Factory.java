/*
 * Supplies IncomingCallStateMapper objects with no dependencies and no scope; each call to get()
 * or newInstance() builds a new mapper.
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
public final class IncomingCallStateMapper_Factory implements Factory<IncomingCallStateMapper> {
  @Override
  public IncomingCallStateMapper get() {
    return newInstance();
  }

  public static IncomingCallStateMapper_Factory create() {
    // The holder class delays building this factory until create() is first called, and JVM class
    // initialisation makes that happen once.
    return InstanceHolder.INSTANCE;
  }

  public static IncomingCallStateMapper newInstance() {
    return new IncomingCallStateMapper();
  }

  private static final class InstanceHolder {
    private static final IncomingCallStateMapper_Factory INSTANCE = new IncomingCallStateMapper_Factory();
  }
}
