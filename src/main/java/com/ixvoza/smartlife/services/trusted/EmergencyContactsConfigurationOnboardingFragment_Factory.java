/*
 * Provides EmergencyContactsConfigurationOnboardingFragment instances, each constructed with a
 * ViewModelProvider.Factory. The provider is stored at construction but only queried in get, once
 * per requested fragment, and the result goes straight to newInstance. create offers a static
 * route to the same constructor, so the factory can be built without calling new directly.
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
public final class EmergencyContactsConfigurationOnboardingFragment_Factory implements Factory<EmergencyContactsConfigurationOnboardingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EmergencyContactsConfigurationOnboardingFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public EmergencyContactsConfigurationOnboardingFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static EmergencyContactsConfigurationOnboardingFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EmergencyContactsConfigurationOnboardingFragment_Factory(viewModelFactoryProvider);
  }

  public static EmergencyContactsConfigurationOnboardingFragment newInstance(
      ViewModelProvider.Factory viewModelFactory) {
    return new EmergencyContactsConfigurationOnboardingFragment(viewModelFactory);
  }
}
