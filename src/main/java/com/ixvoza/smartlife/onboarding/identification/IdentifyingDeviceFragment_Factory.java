/*
 * Builds IdentifyingDeviceFragment objects, each given a ViewModelProvider.Factory through its
 * constructor. get() reads that factory from the held provider on every call and returns a new
 * fragment; newInstance performs only the constructor call.
 */
package com.ixvoza.smartlife.onboarding.identification;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdentifyingDeviceFragment_Factory implements Factory<IdentifyingDeviceFragment> {
  /**
   * Stored as given; no null check is made, so a bad provider fails only at get().
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public IdentifyingDeviceFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public IdentifyingDeviceFragment get() {
    // The provider is consulted anew on each call, so later calls see whatever it returns then.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static IdentifyingDeviceFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IdentifyingDeviceFragment_Factory(viewModelFactoryProvider);
  }

  public static IdentifyingDeviceFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new IdentifyingDeviceFragment(viewModelFactory);
  }
}
