/*
 * Makes CustomerServiceAvailabilityUtils objects through a Dagger Factory that needs no
 * dependencies. One factory object is shared, but each get() still builds a new instance.
 */
package com.ixvoza.smartlife.help;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomerServiceAvailabilityUtils_Factory implements Factory<CustomerServiceAvailabilityUtils> {
  @Override
  public CustomerServiceAvailabilityUtils get() {
    return newInstance();
  }

  public static CustomerServiceAvailabilityUtils_Factory create() {
    // Every call returns the same factory. It is created when InstanceHolder is first touched,
    // which Java class initialisation does exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static CustomerServiceAvailabilityUtils newInstance() {
    return new CustomerServiceAvailabilityUtils();
  }

  private static final class InstanceHolder {
    private static final CustomerServiceAvailabilityUtils_Factory INSTANCE = new CustomerServiceAvailabilityUtils_Factory();
  }
}
