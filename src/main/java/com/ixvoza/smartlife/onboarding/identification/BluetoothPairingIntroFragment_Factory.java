/*
 * Builds BluetoothPairingIntroFragment objects for Dagger, each receiving a
 * ViewModelProvider.Factory through its constructor. get() takes that factory from the stored
 * provider on every call; create() only wraps a provider, and newInstance only calls the
 * constructor.
 */
package com.ixvoza.smartlife.onboarding.identification;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BluetoothPairingIntroFragment_Factory implements Factory<BluetoothPairingIntroFragment> {
  /**
   * Final and stored unchecked; a null here surfaces as a NullPointerException at the first get().
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BluetoothPairingIntroFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public BluetoothPairingIntroFragment get() {
    // A new fragment results from every call, built with whatever the provider returns at that
    // moment.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static BluetoothPairingIntroFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BluetoothPairingIntroFragment_Factory(viewModelFactoryProvider);
  }

  public static BluetoothPairingIntroFragment newInstance(
      ViewModelProvider.Factory viewModelFactory) {
    return new BluetoothPairingIntroFragment(viewModelFactory);
  }
}
