/*
 * Supplies VoIPRegistrationStatusUpdateDelegate objects, which need no dependencies: get() and
 * newInstance() both call the no-arg constructor, and create() hands out one shared factory.
 */
package com.ixvoza.smartlife.voip.registration;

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
public final class VoIPRegistrationStatusUpdateDelegate_Factory implements Factory<VoIPRegistrationStatusUpdateDelegate> {
  @Override
  public VoIPRegistrationStatusUpdateDelegate get() {
    return newInstance();
  }

  public static VoIPRegistrationStatusUpdateDelegate_Factory create() {
    // Returns the same factory every time. The JVM initialises the holder class on first access,
    // so the instance is built lazily and only once, even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static VoIPRegistrationStatusUpdateDelegate newInstance() {
    return new VoIPRegistrationStatusUpdateDelegate();
  }

  private static final class InstanceHolder {
    private static final VoIPRegistrationStatusUpdateDelegate_Factory INSTANCE = new VoIPRegistrationStatusUpdateDelegate_Factory();
  }
}
