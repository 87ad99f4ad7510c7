/*
 * Dagger-generated factory for CustomerCareHelper, which takes no dependencies. Each get() builds
 * a new helper, while create() returns one shared factory.
 */
package com.ixvoza.smartlife.configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerCareHelper_Factory implements Factory<CustomerCareHelper> {
  @Override
  public CustomerCareHelper get() {
    return newInstance();
  }

  public static CustomerCareHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerCareHelper newInstance() {
    return new CustomerCareHelper();
  }

  private static final class InstanceHolder {
    /**
     * Built on first use of the holder, which happens on the first create() call.
     */
    private static final CustomerCareHelper_Factory INSTANCE = new CustomerCareHelper_Factory();
  }
}
