/*
 * Creates DevicePermissionsViewModel objects from a SenderInvitesRepository, a
 * SharedDevicesRepository and a DevicePermissionViewStateFactory. The constructor or create
 * captures the providers and leaves them untouched until get(). get() then resolves each provider
 * and hands the values to newInstance, which calls the view model's constructor. The view-state
 * factory type is the same one that DeviceEditPermissionsModelFactory_Factory depends on.
 */
package com.ixvoza.smartlife.userInvites.invite.permissions;

import com.ixvoza.smartlife.shareddevices.SenderInvitesRepository;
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
public final class DevicePermissionsViewModel_Factory implements Factory<DevicePermissionsViewModel> {
  // This field is typed as SenderInvitesRepository, whereas InvitationCenterViewModel receives a
  // RecipientInvitesRepository, even though both arrive under a parameter named invitesRepository.
  private final Provider<SenderInvitesRepository> invitesRepositoryProvider;

  private final Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider;

  private final Provider<DevicePermissionViewStateFactory> devicePermissionViewStateFactoryProvider;

  public DevicePermissionsViewModel_Factory(
      Provider<SenderInvitesRepository> invitesRepositoryProvider,
      Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider,
      Provider<DevicePermissionViewStateFactory> devicePermissionViewStateFactoryProvider) {
    this.invitesRepositoryProvider = invitesRepositoryProvider;
    this.sharedDevicesRepositoryProvider = sharedDevicesRepositoryProvider;
    this.devicePermissionViewStateFactoryProvider = devicePermissionViewStateFactoryProvider;
  }

  @Override
  public DevicePermissionsViewModel get() {
    // The providers are resolved left to right, first the sender invites, then the shared devices,
    // then the view-state factory, and a new view model is built on every call.
    return newInstance(invitesRepositoryProvider.get(), sharedDevicesRepositoryProvider.get(), devicePermissionViewStateFactoryProvider.get());
  }

  public static DevicePermissionsViewModel_Factory create(
      Provider<SenderInvitesRepository> invitesRepositoryProvider,
      Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider,
      Provider<DevicePermissionViewStateFactory> devicePermissionViewStateFactoryProvider) {
    return new DevicePermissionsViewModel_Factory(invitesRepositoryProvider, sharedDevicesRepositoryProvider, devicePermissionViewStateFactoryProvider);
  }

  // The values pass straight to the DevicePermissionsViewModel constructor in the same order they
  // are declared here.
  public static DevicePermissionsViewModel newInstance(SenderInvitesRepository invitesRepository,
      SharedDevicesRepository sharedDevicesRepository,
      DevicePermissionViewStateFactory devicePermissionViewStateFactory) {
    return new DevicePermissionsViewModel(invitesRepository, sharedDevicesRepository, devicePermissionViewStateFactory);
  }
}
