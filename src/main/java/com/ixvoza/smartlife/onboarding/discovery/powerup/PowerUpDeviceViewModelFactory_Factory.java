/*
 * Supplies PowerUpDeviceViewModelFactory objects by taking a LocalisedStringV2 from its provider
 * and handing it to the constructor. create() only wraps the given provider, so whether callers
 * share one LocalisedStringV2 depends on that provider.
 */
package com.ixvoza.smartlife.onboarding.discovery.powerup;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PowerUpDeviceViewModelFactory_Factory implements Factory<PowerUpDeviceViewModelFactory> {
  /**
   * Set once in the constructor and never replaced; it is not checked for null, so a null provider
   * fails only when get() runs.
   */
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public PowerUpDeviceViewModelFactory_Factory(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public PowerUpDeviceViewModelFactory get() {
    // A new PowerUpDeviceViewModelFactory results from every call.
    return newInstance(getLocalisedStringProvider.get());
  }

  public static PowerUpDeviceViewModelFactory_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new PowerUpDeviceViewModelFactory_Factory(getLocalisedStringProvider);
  }

  public static PowerUpDeviceViewModelFactory newInstance(
      LocalisedStringV2 getLocalisedString) {
    return new PowerUpDeviceViewModelFactory(getLocalisedString);
  }
}
