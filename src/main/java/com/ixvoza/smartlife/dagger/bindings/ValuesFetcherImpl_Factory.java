/*
 * Gives out new ValuesFetcherImpl objects, which need no dependencies, from one shared factory.
 */
package com.ixvoza.smartlife.dagger.bindings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValuesFetcherImpl_Factory implements Factory<ValuesFetcherImpl> {
  @Override
  public ValuesFetcherImpl get() {
    return newInstance();
  }

  public static ValuesFetcherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValuesFetcherImpl newInstance() {
    return new ValuesFetcherImpl();
  }

  /**
   * The holder class is initialised on first access from create(), so the shared factory is built
   * once and lazily; get() still makes a new object each time.
   */
  private static final class InstanceHolder {
    private static final ValuesFetcherImpl_Factory INSTANCE = new ValuesFetcherImpl_Factory();
  }
}
