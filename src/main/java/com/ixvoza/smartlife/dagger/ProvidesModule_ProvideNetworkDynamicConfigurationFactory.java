/*
 * Produces NetworkDynamicConfiguration objects for Dagger from a module method that needs an
 * Android Context. get() pulls the context from its provider and forwards the module and the
 * context to the static helper, which invokes the module and rejects null. create builds the
 * factory from the same two inputs.
 */
package com.ixvoza.smartlife.dagger;

import android.content.Context;

import com.ixvoza.smartlife.network.NetworkDynamicConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class ProvidesModule_ProvideNetworkDynamicConfigurationFactory implements Factory<NetworkDynamicConfiguration> {
  private final ProvidesModule module;

  private final Provider<Context> contextProvider;

  public ProvidesModule_ProvideNetworkDynamicConfigurationFactory(ProvidesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkDynamicConfiguration get() {
    // The context is resolved on every call, so whatever Context binding the provider supplies at
    // that moment is the one used.
    return provideNetworkDynamicConfiguration(module, contextProvider.get());
  }

  public static ProvidesModule_ProvideNetworkDynamicConfigurationFactory create(
      ProvidesModule module, Provider<Context> contextProvider) {
    return new ProvidesModule_ProvideNetworkDynamicConfigurationFactory(module, contextProvider);
  }

  public static NetworkDynamicConfiguration provideNetworkDynamicConfiguration(
      ProvidesModule instance, Context context) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkDynamicConfiguration(context));
  }
}
