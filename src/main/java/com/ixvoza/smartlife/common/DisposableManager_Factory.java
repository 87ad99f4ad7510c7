/*
 * Dagger factory for DisposableManager, which needs no dependencies. create() always returns the
 * single shared factory kept in InstanceHolder. get() still constructs a fresh manager on each
 * call, even though the scope metadata says Singleton.
 */
package com.ixvoza.smartlife.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DisposableManager_Factory implements Factory<DisposableManager> {
  @Override
  public DisposableManager get() {
    return newInstance();
  }

  public static DisposableManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisposableManager newInstance() {
    return new DisposableManager();
  }

  /**
   * The JVM initializes this holder class on first access, so INSTANCE is created lazily, exactly
   * once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DisposableManager_Factory INSTANCE = new DisposableManager_Factory();
  }
}
