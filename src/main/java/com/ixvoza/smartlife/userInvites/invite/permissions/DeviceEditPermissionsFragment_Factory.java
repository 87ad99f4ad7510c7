/*
 * Produces DeviceEditPermissionsFragment instances whose only dependency is a
 * DeviceEditPermissionsModelFactory. The fragment is given this specific model-factory type rather
 * than the general ViewModelProvider.Factory used by the other fragment factories here. The value
 * is taken from the provider on each get() and passed along through newInstance.
 */
package com.ixvoza.smartlife.userInvites.invite.permissions;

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
public final class DeviceEditPermissionsFragment_Factory implements Factory<DeviceEditPermissionsFragment> {
  private final Provider<DeviceEditPermissionsModelFactory> viewModelFactoryProvider;

  public DeviceEditPermissionsFragment_Factory(
      Provider<DeviceEditPermissionsModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public DeviceEditPermissionsFragment get() {
    // A fresh request to the provider and a new fragment happen on every call.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static DeviceEditPermissionsFragment_Factory create(
      Provider<DeviceEditPermissionsModelFactory> viewModelFactoryProvider) {
    return new DeviceEditPermissionsFragment_Factory(viewModelFactoryProvider);
  }

  public static DeviceEditPermissionsFragment newInstance(
      DeviceEditPermissionsModelFactory viewModelFactory) {
    return new DeviceEditPermissionsFragment(viewModelFactory);
  }
}
