/*
 * Supplies InvoicesNavigationImpl objects to Dagger with no injected dependencies; get() returns a
 * fresh instance each time, and create() returns one factory shared through a holder class.
 */
package com.ixvoza.smartlife.dagger.bindings.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvoicesNavigationImpl_Factory implements Factory<InvoicesNavigationImpl> {
  @Override
  public InvoicesNavigationImpl get() {
    return newInstance();
  }

  public static InvoicesNavigationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InvoicesNavigationImpl newInstance() {
    // Public and static, so callers can construct the object without holding a factory instance.
    return new InvoicesNavigationImpl();
  }

  private static final class InstanceHolder {
    private static final InvoicesNavigationImpl_Factory INSTANCE = new InvoicesNavigationImpl_Factory();
  }
}
