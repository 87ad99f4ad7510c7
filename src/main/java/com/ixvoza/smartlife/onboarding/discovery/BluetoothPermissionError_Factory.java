/*
 * Creates BluetoothPermissionError objects that depend on a LocalisedStringV2. The provider is
 * held until get(), and each call produces a new instance.
 */
package com.ixvoza.smartlife.onboarding.discovery;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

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
public final class BluetoothPermissionError_Factory implements Factory<BluetoothPermissionError> {
  // Resolved only inside get(), so building this factory does not yet require a LocalisedStringV2.
  private final Provider<LocalisedStringV2> getLocalisedStringV2Provider;

  public BluetoothPermissionError_Factory(
      Provider<LocalisedStringV2> getLocalisedStringV2Provider) {
    this.getLocalisedStringV2Provider = getLocalisedStringV2Provider;
  }

  @Override
  public BluetoothPermissionError get() {
    return newInstance(getLocalisedStringV2Provider.get());
  }

  public static BluetoothPermissionError_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringV2Provider) {
    return new BluetoothPermissionError_Factory(getLocalisedStringV2Provider);
  }

  // Direct construction from an already-resolved LocalisedStringV2.
  public static BluetoothPermissionError newInstance(
      LocalisedStringV2 getLocalisedStringV2) {
    return new BluetoothPermissionError(getLocalisedStringV2);
  }
}
