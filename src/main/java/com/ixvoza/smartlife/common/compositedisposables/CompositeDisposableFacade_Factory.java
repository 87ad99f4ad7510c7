/*
 * Dagger factory for CompositeDisposableFacade. get() and newInstance() both call the no-argument
 * constructor, so each request yields a new object, while create() hands out one shared factory
 * held lazily in InstanceHolder.
 */
package com.ixvoza.smartlife.common.compositedisposables;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata marks the binding as unscoped, so nothing here caches the object it
 * builds.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompositeDisposableFacade_Factory implements Factory<CompositeDisposableFacade> {
  @Override
  public CompositeDisposableFacade get() {
    return newInstance();
  }

  public static CompositeDisposableFacade_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompositeDisposableFacade newInstance() {
    return new CompositeDisposableFacade();
  }

  private static final class InstanceHolder {
    private static final CompositeDisposableFacade_Factory INSTANCE = new CompositeDisposableFacade_Factory();
  }

}
