/*
 * Supplies AccountNavigationImpl objects to Dagger; each get() call returns a new instance from
 * the no-argument constructor, and create() hands out a single shared factory.
 */
package com.ixvoza.smartlife.dagger.bindings.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountNavigationImpl_Factory implements Factory<AccountNavigationImpl> {
  @Override
  public AccountNavigationImpl get() {
    // Nothing is cached here, so two get() calls give two distinct objects.
    return newInstance();
  }

  public static AccountNavigationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountNavigationImpl newInstance() {
    return new AccountNavigationImpl();
  }

  private static final class InstanceHolder {
    private static final AccountNavigationImpl_Factory INSTANCE = new AccountNavigationImpl_Factory();
  }
}
