/*
 * Creates DeviceActivationErrorFragment objects that receive a LocalisedStringV2 through their
 * constructor. get() fetches that value from the held provider each time and builds a new
 * fragment, while newInstance skips the provider for callers that already have the value.
 */
package com.ixvoza.smartlife.onboarding.error;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceActivationErrorFragment_Factory implements Factory<DeviceActivationErrorFragment> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public DeviceActivationErrorFragment_Factory(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public DeviceActivationErrorFragment get() {
    // The provider is read when get() runs, not when the factory is built.
    return newInstance(getLocalisedStringProvider.get());
  }

  public static DeviceActivationErrorFragment_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    // Each call wraps the provider in a separate factory, so nothing is shared between calls.
    return new DeviceActivationErrorFragment_Factory(getLocalisedStringProvider);
  }

  public static DeviceActivationErrorFragment newInstance(LocalisedStringV2 getLocalisedString) {
    return new DeviceActivationErrorFragment(getLocalisedString);
  }
}
