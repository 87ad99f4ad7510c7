/*
 * Builds PowerUpDeviceFragment objects for Dagger by taking a PowerUpDeviceViewModelFactory from a
 * held provider and passing it to the fragment's constructor. newInstance does the construction
 * alone for callers that already hold the view-model factory.
 */
package com.ixvoza.smartlife.onboarding.discovery.powerup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PowerUpDeviceFragment_Factory implements Factory<PowerUpDeviceFragment> {
  private final Provider<PowerUpDeviceViewModelFactory> viewModelFactoryProvider;

  public PowerUpDeviceFragment_Factory(
      Provider<PowerUpDeviceViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public PowerUpDeviceFragment get() {
    // Each call reads the provider again and returns a new fragment, so this factory caches
    // nothing between calls.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static PowerUpDeviceFragment_Factory create(
      Provider<PowerUpDeviceViewModelFactory> viewModelFactoryProvider) {
    return new PowerUpDeviceFragment_Factory(viewModelFactoryProvider);
  }

  public static PowerUpDeviceFragment newInstance(PowerUpDeviceViewModelFactory viewModelFactory) {
    return new PowerUpDeviceFragment(viewModelFactory);
  }
}
