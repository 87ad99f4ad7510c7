/*
 * Supplies a qualified CoroutineScope to Dagger by passing a DispatcherProvider to the module's
 * providesApplicationScopedCoroutineScope. get() resolves the dispatcher, and the static helper
 * then calls the module and checks that the returned scope is not null.
 */
package com.ixvoza.smartlife.dagger;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The ApplicationScoped qualifier means this factory satisfies only injection points that ask for
 * that qualified CoroutineScope, not a plain one. The binding itself is unscoped, so each get()
 * asks the module for a scope again.
 */
@QualifierMetadata("com.ixvoza.smartlife.common.dagger.ApplicationScoped")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvidesModule_ProvidesApplicationScopedCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final ProvidesModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ProvidesModule_ProvidesApplicationScopedCoroutineScopeFactory(ProvidesModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesApplicationScopedCoroutineScope(module, dispatcherProvider.get());
  }

  public static ProvidesModule_ProvidesApplicationScopedCoroutineScopeFactory create(
      ProvidesModule module, Provider<DispatcherProvider> dispatcherProvider) {
    return new ProvidesModule_ProvidesApplicationScopedCoroutineScopeFactory(module, dispatcherProvider);
  }

  public static CoroutineScope providesApplicationScopedCoroutineScope(ProvidesModule instance,
      DispatcherProvider dispatcher) {
    // A null scope from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationScopedCoroutineScope(dispatcher));
  }
}
