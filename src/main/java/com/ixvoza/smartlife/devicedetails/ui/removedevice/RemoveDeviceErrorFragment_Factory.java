/*
 * Supplies RemoveDeviceErrorFragment instances to Dagger. The stored provider is asked for a
 * LocalisedStringV2 only when get() runs, and that value is passed to the fragment's constructor
 * through newInstance.
 */
package com.ixvoza.smartlife.devicedetails.ui.removedevice;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveDeviceErrorFragment_Factory implements Factory<RemoveDeviceErrorFragment> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public RemoveDeviceErrorFragment_Factory(Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public RemoveDeviceErrorFragment get() {
    // Each call builds a new fragment and asks the provider again, so nothing is cached in this
    // factory.
    return newInstance(getLocalisedStringProvider.get());
  }

  public static RemoveDeviceErrorFragment_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new RemoveDeviceErrorFragment_Factory(getLocalisedStringProvider);
  }

  /**
   * Builds the fragment directly from a value the caller already has, without going through the
   * provider.
   */
  public static RemoveDeviceErrorFragment newInstance(LocalisedStringV2 getLocalisedString) {
    return new RemoveDeviceErrorFragment(getLocalisedString);
  }
}
