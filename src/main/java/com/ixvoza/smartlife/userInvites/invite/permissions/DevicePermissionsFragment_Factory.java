/*
 * Produces DevicePermissionsFragment instances from a provider of the general
 * ViewModelProvider.Factory. get() asks the provider for one factory and passes it to newInstance,
 * which calls the fragment's constructor. create wraps a provider, and newInstance serves callers
 * that already hold a factory.
 */
package com.ixvoza.smartlife.userInvites.invite.permissions;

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
    "rawtypes"
})
public final class DevicePermissionsFragment_Factory implements Factory<DevicePermissionsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DevicePermissionsFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public DevicePermissionsFragment get() {
    // The provider is queried on every call, and a new fragment is returned each time.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static DevicePermissionsFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DevicePermissionsFragment_Factory(viewModelFactoryProvider);
  }

  public static DevicePermissionsFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new DevicePermissionsFragment(viewModelFactory);
  }
}
