/*
 * Dagger factory for KidswatchNavigationImpl, into which it injects nothing; get() builds a new
 * object per call through the no-argument constructor, and create() returns a single shared
 * factory.
 */
package com.ixvoza.smartlife.dagger.bindings.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KidswatchNavigationImpl_Factory implements Factory<KidswatchNavigationImpl> {
  @Override
  public KidswatchNavigationImpl get() {
    return newInstance();
  }

  public static KidswatchNavigationImpl_Factory create() {
    // Returns the same factory object on every call, while each get() on it still yields a new
    // product.
    return InstanceHolder.INSTANCE;
  }

  public static KidswatchNavigationImpl newInstance() {
    return new KidswatchNavigationImpl();
  }

  private static final class InstanceHolder {
    private static final KidswatchNavigationImpl_Factory INSTANCE = new KidswatchNavigationImpl_Factory();
  }
}
