/*
 * Dagger factory for NetworkCompositeDisposable. create() returns a single factory built lazily in
 * InstanceHolder, and get() delegates to newInstance(), which calls the no-argument constructor.
 */
package com.ixvoza.smartlife.common.compositedisposables;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is only recorded here, and get() still builds a new object on every call, so
 * any reuse must come from the component that holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkCompositeDisposable_Factory implements Factory<NetworkCompositeDisposable> {
  @Override
  public NetworkCompositeDisposable get() {
    return newInstance();
  }

  public static NetworkCompositeDisposable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkCompositeDisposable newInstance() {
    return new NetworkCompositeDisposable();
  }

  private static final class InstanceHolder {
    private static final NetworkCompositeDisposable_Factory INSTANCE = new NetworkCompositeDisposable_Factory();
  }
}
