/*
 * Supplies PayloadImageInfoFactory objects for Dagger. With no dependencies, every create() call
 * returns one shared factory, while each get() still constructs a new PayloadImageInfoFactory.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayloadImageInfoFactory_Factory implements Factory<PayloadImageInfoFactory> {
  @Override
  public PayloadImageInfoFactory get() {
    return newInstance();
  }

  public static PayloadImageInfoFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayloadImageInfoFactory newInstance() {
    return new PayloadImageInfoFactory();
  }

  /**
   * The JVM initializes this nested class on first access, so INSTANCE is created once, when
   * create() first runs.
   */
  private static final class InstanceHolder {
    private static final PayloadImageInfoFactory_Factory INSTANCE = new PayloadImageInfoFactory_Factory();
  }
}
