/*
 * Supplies DeepLinkRepository objects through Dagger's Factory interface. The repository needs no
 * arguments, so the factory holds no state and create returns one shared factory from
 * InstanceHolder.
 */
package com.ixvoza.smartlife.deeplinks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is only recorded here as metadata; get still constructs a new repository on each
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkRepository_Factory implements Factory<DeepLinkRepository> {
  @Override
  public DeepLinkRepository get() {
    return newInstance();
  }

  public static DeepLinkRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkRepository newInstance() {
    return new DeepLinkRepository();
  }

  private static final class InstanceHolder {
    private static final DeepLinkRepository_Factory INSTANCE = new DeepLinkRepository_Factory();
  }
}
