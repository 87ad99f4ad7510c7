/*
 * Dagger factory that builds NetworkConfiguration from a NetworkDynamicConfiguration obtained
 * through a Provider. The scope annotation marks the binding as singleton-scoped, yet get() itself
 * keeps no instance and constructs a new configuration on every call.
 */
package com.ixvoza.smartlife.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records javax.inject.Singleton as the scope of this binding; as an annotation it does not alter
 * what the methods below do.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkConfiguration_Factory implements Factory<NetworkConfiguration> {
  private final Provider<NetworkDynamicConfiguration> networkDynamicConfigurationProvider;

  public NetworkConfiguration_Factory(
      Provider<NetworkDynamicConfiguration> networkDynamicConfigurationProvider) {
    this.networkDynamicConfigurationProvider = networkDynamicConfigurationProvider;
  }

  @Override
  public NetworkConfiguration get() {
    return newInstance(networkDynamicConfigurationProvider.get());
  }

  public static NetworkConfiguration_Factory create(
      Provider<NetworkDynamicConfiguration> networkDynamicConfigurationProvider) {
    return new NetworkConfiguration_Factory(networkDynamicConfigurationProvider);
  }

  // Direct construction path for callers that already have the dynamic configuration in hand.
  public static NetworkConfiguration newInstance(
      NetworkDynamicConfiguration networkDynamicConfiguration) {
    return new NetworkConfiguration(networkDynamicConfiguration);
  }
}
