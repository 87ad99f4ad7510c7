/*
 * Supplies a Bluetooth adapter through OnboardingModuleProviders, which in turn calls the
 * companion provider. This adds one static hop compared with the companion factory, and like it
 * this factory is stateless and shared.
 */
package com.ixvoza.smartlife.onboarding.di;

import android.bluetooth.BluetoothAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingModule_ProvideBluetoothAdapterFactory implements Factory<BluetoothAdapter> {
  @Override
  @Nullable
  public BluetoothAdapter get() {
    // Each call reaches the provider again, and a null result passes through without a check.
    return provideBluetoothAdapter();
  }

  public static OnboardingModule_ProvideBluetoothAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Nullable
  public static BluetoothAdapter provideBluetoothAdapter() {
    return OnboardingModuleProviders.provideBluetoothAdapter();
  }

  // Holds the single shared instance, created once when create() first loads this class.
  private static final class InstanceHolder {
    private static final OnboardingModule_ProvideBluetoothAdapterFactory INSTANCE = new OnboardingModule_ProvideBluetoothAdapterFactory();
  }
}
