/*
 * Supplies EmergencyContactsConfigurationDeviceDetailsFragment instances to the dependency graph,
 * each built with a ViewModelProvider.Factory taken from the single stored provider. get asks the
 * provider for a factory on each call and forwards it to newInstance. create and the public
 * constructor are equivalent ways to make this factory. Nothing is cached here, so every get
 * returns a new fragment.
 */
package com.ixvoza.smartlife.services.trusted;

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
public final class EmergencyContactsConfigurationDeviceDetailsFragment_Factory implements Factory<EmergencyContactsConfigurationDeviceDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EmergencyContactsConfigurationDeviceDetailsFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public EmergencyContactsConfigurationDeviceDetailsFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static EmergencyContactsConfigurationDeviceDetailsFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EmergencyContactsConfigurationDeviceDetailsFragment_Factory(viewModelFactoryProvider);
  }

  public static EmergencyContactsConfigurationDeviceDetailsFragment newInstance(
      ViewModelProvider.Factory viewModelFactory) {
    return new EmergencyContactsConfigurationDeviceDetailsFragment(viewModelFactory);
  }
}
