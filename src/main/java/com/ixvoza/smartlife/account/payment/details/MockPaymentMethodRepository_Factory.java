/*
 * Provides MockPaymentMethodRepository objects, which need no dependencies. One shared factory
 * object serves all callers of create, while get still builds a new repository on every call.
 */
package com.ixvoza.smartlife.account.payment.details;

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
    "KotlinInternalInJava",
    "cast"
})
public final class MockPaymentMethodRepository_Factory implements Factory<MockPaymentMethodRepository> {
  @Override
  public MockPaymentMethodRepository get() {
    return newInstance();
  }

  public static MockPaymentMethodRepository_Factory create() {
    // Returns the single shared factory rather than a new one, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static MockPaymentMethodRepository newInstance() {
    return new MockPaymentMethodRepository();
  }

  // The nested holder class is initialised only when create first reads INSTANCE, and the JVM's
  // class initialisation makes that creation happen once even across threads.
  private static final class InstanceHolder {
    private static final MockPaymentMethodRepository_Factory INSTANCE = new MockPaymentMethodRepository_Factory();
  }
}
