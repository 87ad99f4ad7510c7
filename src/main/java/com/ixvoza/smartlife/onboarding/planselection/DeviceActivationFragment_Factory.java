/*
 * Creates DeviceActivationFragment objects for Dagger, each given a ViewModelProvider.Factory that
 * is resolved from a provider when get runs. As with the activation success fragment, create only
 * stores the provider and newInstance does the construction.
 */
package com.ixvoza.smartlife.onboarding.planselection;

import androidx.lifecycle.ViewModelProvider;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceActivationFragment_Factory implements Factory<DeviceActivationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DeviceActivationFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public DeviceActivationFragment get() {
    // Always constructs a new fragment, passing in whatever ViewModelProvider.Factory the provider
    // returns on this call.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static DeviceActivationFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DeviceActivationFragment_Factory(viewModelFactoryProvider);
  }

  public static DeviceActivationFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new DeviceActivationFragment(viewModelFactory);
  }
}
