/*
 * Builds DeviceUseCaseNameFragment instances for Dagger. It takes a view-model factory and a
 * LocalisedStringV2 from two providers and passes them to the fragment's constructor. Neither
 * provider is resolved until get() runs.
 */
package com.ixvoza.smartlife.curve.onboarding.deviceusecase.name;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceUseCaseNameFragment_Factory implements Factory<DeviceUseCaseNameFragment> {
  /**
   * Resolved again on every get() call rather than cached in this class.
   */
  private final Provider<DeviceUseCaseNameViewModelFactory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public DeviceUseCaseNameFragment_Factory(
      Provider<DeviceUseCaseNameViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public DeviceUseCaseNameFragment get() {
    // Java evaluates arguments left to right, so the view-model factory provider is asked first.
    // If either provider throws, no fragment is built.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static DeviceUseCaseNameFragment_Factory create(
      Provider<DeviceUseCaseNameViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new DeviceUseCaseNameFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the fragment directly, without any
   * provider.
   */
  public static DeviceUseCaseNameFragment newInstance(
      DeviceUseCaseNameViewModelFactory viewModelFactory, LocalisedStringV2 getLocalisedString) {
    return new DeviceUseCaseNameFragment(viewModelFactory, getLocalisedString);
  }
}
