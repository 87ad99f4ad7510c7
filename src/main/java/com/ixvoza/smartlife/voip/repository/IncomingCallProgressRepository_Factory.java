/*
 * Supplies IncomingCallProgressRepository objects with no dependencies. create() returns one
 * factory kept in a lazily loaded holder, and get() calls the no-arg constructor.
 */
package com.ixvoza.smartlife.voip.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IncomingCallProgressRepository_Factory implements Factory<IncomingCallProgressRepository> {
  @Override
  public IncomingCallProgressRepository get() {
    // Returns a new repository on each call; this method does not enforce the Singleton scope
    // recorded on the class.
    return newInstance();
  }

  public static IncomingCallProgressRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IncomingCallProgressRepository newInstance() {
    return new IncomingCallProgressRepository();
  }

  private static final class InstanceHolder {
    private static final IncomingCallProgressRepository_Factory INSTANCE = new IncomingCallProgressRepository_Factory();
  }
}
