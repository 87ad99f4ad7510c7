/*
 * Builds DeviceEditPermissionsModelFactory objects from a SharedDevicesRepository and a
 * DevicePermissionViewStateFactory. The constructor or create only stores the two providers, and
 * get() is the only place they are queried, once each, before both values go to newInstance. The
 * resulting object is of the type that DeviceEditPermissionsFragment_Factory passes to the
 * edit-permissions fragment.
 */
package com.ixvoza.smartlife.userInvites.invite.permissions;

import com.ixvoza.smartlife.shareddevices.SharedDevicesRepository;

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
public final class DeviceEditPermissionsModelFactory_Factory implements Factory<DeviceEditPermissionsModelFactory> {
  private final Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider;

  private final Provider<DevicePermissionViewStateFactory> devicePermissionViewStateFactoryProvider;

  public DeviceEditPermissionsModelFactory_Factory(
      Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider,
      Provider<DevicePermissionViewStateFactory> devicePermissionViewStateFactoryProvider) {
    this.sharedDevicesRepositoryProvider = sharedDevicesRepositoryProvider;
    this.devicePermissionViewStateFactoryProvider = devicePermissionViewStateFactoryProvider;
  }

  @Override
  public DeviceEditPermissionsModelFactory get() {
    // The repository is fetched before the view-state factory because arguments are evaluated left
    // to right, and each call returns a new model factory.
    return newInstance(sharedDevicesRepositoryProvider.get(), devicePermissionViewStateFactoryProvider.get());
  }

  public static DeviceEditPermissionsModelFactory_Factory create(
      Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider,
      Provider<DevicePermissionViewStateFactory> devicePermissionViewStateFactoryProvider) {
    return new DeviceEditPermissionsModelFactory_Factory(sharedDevicesRepositoryProvider, devicePermissionViewStateFactoryProvider);
  }

  // The argument order mirrors the DeviceEditPermissionsModelFactory constructor, with the
  // repository first and the view-state factory second.
  public static DeviceEditPermissionsModelFactory newInstance(
      SharedDevicesRepository sharedDevicesRepository,
      DevicePermissionViewStateFactory devicePermissionViewStateFactory) {
    return new DeviceEditPermissionsModelFactory(sharedDevicesRepository, devicePermissionViewStateFactory);
  }
}
