/*
 * Creates ManageGuestDetailModelFactory objects for Dagger, each wired to the
 * SharedDevicesRepository returned by the stored provider. The provider stays unresolved until
 * get() runs, so building this factory does not create the repository. get() then delegates to
 * newInstance, which only calls the constructor.
 */
package com.ixvoza.smartlife.userInvites.manage;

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
public final class ManageGuestDetailModelFactory_Factory implements Factory<ManageGuestDetailModelFactory> {
  private final Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider;

  public ManageGuestDetailModelFactory_Factory(
      Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider) {
    this.sharedDevicesRepositoryProvider = sharedDevicesRepositoryProvider;
  }

  @Override
  public ManageGuestDetailModelFactory get() {
    // A new ManageGuestDetailModelFactory is constructed per call, and any sharing of the
    // repository comes from the provider's own binding.
    return newInstance(sharedDevicesRepositoryProvider.get());
  }

  public static ManageGuestDetailModelFactory_Factory create(
      Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider) {
    return new ManageGuestDetailModelFactory_Factory(sharedDevicesRepositoryProvider);
  }

  public static ManageGuestDetailModelFactory newInstance(
      SharedDevicesRepository sharedDevicesRepository) {
    return new ManageGuestDetailModelFactory(sharedDevicesRepository);
  }
}
