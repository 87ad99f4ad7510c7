/*
 * Supplies a Bluetooth adapter to the Dagger graph by calling OnboardingModule's companion
 * provider. The factory holds no state, so one shared instance answers every create(). It caches
 * no adapter itself: each get() reaches the provider again, and any singleton reuse must come from
 * the component.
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
public final class OnboardingModule_Companion_ProvideBluetoothAdapterFactory implements Factory<BluetoothAdapter> {
  // May return null, so anything injected from here must handle a missing adapter.
  @Override
  @Nullable
  public BluetoothAdapter get() {
    return provideBluetoothAdapter();
  }

  // Always returns the same instance, since there is nothing per-call to capture.
  public static OnboardingModule_Companion_ProvideBluetoothAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Nullable
  public static BluetoothAdapter provideBluetoothAdapter() {
    return OnboardingModule.Companion.provideBluetoothAdapter();
  }

  // Lazy holder: the instance is built the first time create() touches this class, using the JVM's
  // one-time class initialization.
  private static final class InstanceHolder {
    private static final OnboardingModule_Companion_ProvideBluetoothAdapterFactory INSTANCE = new OnboardingModule_Companion_ProvideBluetoothAdapterFactory();
  }
}
