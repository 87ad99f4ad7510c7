/*
 * Builds IdtmInitializer instances for Dagger, giving each one a lazy wrapper around the
 * AuthenticationManager provider instead of a resolved manager. The factory keeps only that
 * provider. get wraps the provider again on each call, while create and newInstance let generated
 * code build the factory or the initializer directly.
 */
package com.ixvoza.smartlife.utilityinitializer;

import com.ixvoza.smartlife.authentication.AuthenticationManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdtmInitializer_Factory implements Factory<IdtmInitializer> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public IdtmInitializer_Factory(Provider<AuthenticationManager> authenticationManagerProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public IdtmInitializer get() {
    // DoubleCheck.lazy delays provider.get until the initializer first asks for the manager, then
    // caches the value inside that wrapper. Each get call makes a new wrapper, so two initializers
    // never share one wrapper.
    return newInstance(DoubleCheck.lazy(authenticationManagerProvider));
  }

  public static IdtmInitializer_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new IdtmInitializer_Factory(authenticationManagerProvider);
  }

  public static IdtmInitializer newInstance(
      Lazy<AuthenticationManager> authenticationManagerLazy) {
    return new IdtmInitializer(authenticationManagerLazy);
  }
}
