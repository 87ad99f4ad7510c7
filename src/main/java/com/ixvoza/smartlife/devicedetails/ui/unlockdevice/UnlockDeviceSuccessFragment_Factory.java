/*
 * Supplies UnlockDeviceSuccessFragment instances through Dagger's Factory interface, from a
 * LocalisedStringV2 provider. get takes a value from the provider on each call and passes it to
 * the constructor through newInstance, so no fragment is cached. create wraps the provider, and
 * newInstance builds a fragment directly from an existing LocalisedStringV2.
 */
package com.ixvoza.smartlife.devicedetails.ui.unlockdevice;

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
public final class UnlockDeviceSuccessFragment_Factory implements Factory<UnlockDeviceSuccessFragment> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public UnlockDeviceSuccessFragment_Factory(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public UnlockDeviceSuccessFragment get() {
    return newInstance(getLocalisedStringProvider.get());
  }

  public static UnlockDeviceSuccessFragment_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new UnlockDeviceSuccessFragment_Factory(getLocalisedStringProvider);
  }

  public static UnlockDeviceSuccessFragment newInstance(LocalisedStringV2 getLocalisedString) {
    return new UnlockDeviceSuccessFragment(getLocalisedString);
  }
}
