/*
 * Supplies BluetoothRemoveEsimFragment through Dagger's Factory, passing an androidx
 * ViewModelProvider.Factory to its constructor. The constructor and create only store the
 * provider, which is resolved when get() is called, once for each fragment returned.
 */
package com.ixvoza.smartlife.dashboard.subscription.esim.remove;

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
    "rawtypes"
})
public final class BluetoothRemoveEsimFragment_Factory implements Factory<BluetoothRemoveEsimFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BluetoothRemoveEsimFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public BluetoothRemoveEsimFragment get() {
    // If the provider throws, no fragment is built and the exception reaches the caller of get().
    return newInstance(viewModelFactoryProvider.get());
  }

  public static BluetoothRemoveEsimFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BluetoothRemoveEsimFragment_Factory(viewModelFactoryProvider);
  }

  public static BluetoothRemoveEsimFragment newInstance(
      ViewModelProvider.Factory viewModelFactory) {
    return new BluetoothRemoveEsimFragment(viewModelFactory);
  }
}
