/*
 * Dagger factory that returns a new EmptyFragment from every get() call. The fragment needs no
 * dependencies, so create() hands out one shared, stateless factory instance.
 */
package com.ixvoza.smartlife.vbike.settings.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmptyFragment_Factory implements Factory<EmptyFragment> {
  @Override
  public EmptyFragment get() {
    return newInstance();
  }

  public static EmptyFragment_Factory create() {
    // INSTANCE is built only when InstanceHolder is first touched, here, and the JVM initializes
    // classes once without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static EmptyFragment newInstance() {
    return new EmptyFragment();
  }

  private static final class InstanceHolder {
    private static final EmptyFragment_Factory INSTANCE = new EmptyFragment_Factory();
  }
}
