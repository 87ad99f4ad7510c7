/*
 * Builds BluetoothConnectionEsimFragment instances for the Dagger graph, passing each new fragment
 * the ViewModelProvider.Factory it receives through its constructor. The graph calls create once
 * with a provider. Each get() then asks that provider for a factory and hands it to newInstance.
 */
package com.ixvoza.smartlife.dashboard.subscription.esim.status;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BluetoothConnectionEsimFragment_Factory implements Factory<BluetoothConnectionEsimFragment> {
  // This provider is asked on every get() call, so whether fragments share one
  // ViewModelProvider.Factory depends on how the graph scopes this provider.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BluetoothConnectionEsimFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public BluetoothConnectionEsimFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static BluetoothConnectionEsimFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BluetoothConnectionEsimFragment_Factory(viewModelFactoryProvider);
  }

  // This method is static, so a caller that already holds a factory can build the fragment without
  // a provider.
  public static BluetoothConnectionEsimFragment newInstance(
      ViewModelProvider.Factory viewModelFactory) {
    return new BluetoothConnectionEsimFragment(viewModelFactory);
  }
}
