/*
 * Supplies new WelcomeActivityLauncher objects, which take no dependencies, through a single
 * shared factory.
 */
package com.ixvoza.smartlife.dagger.bindings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelcomeActivityLauncher_Factory implements Factory<WelcomeActivityLauncher> {
  @Override
  public WelcomeActivityLauncher get() {
    return newInstance();
  }

  public static WelcomeActivityLauncher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WelcomeActivityLauncher newInstance() {
    return new WelcomeActivityLauncher();
  }

  /**
   * Initialised the first time create() touches it, so the shared factory exists once and is built
   * only when first needed; each get() still returns a new launcher.
   */
  private static final class InstanceHolder {
    private static final WelcomeActivityLauncher_Factory INSTANCE = new WelcomeActivityLauncher_Factory();
  }
}
