/*
 * Builds DevicePermissionViewStateFactory objects around a LocalisedStringV2 taken from the held
 * provider. get() fetches that value and delegates to newInstance, which calls the constructor.
 * DeviceEditPermissionsModelFactory_Factory and DevicePermissionsViewModel_Factory in this package
 * both take this type as a dependency.
 */
package com.ixvoza.smartlife.userInvites.invite.permissions;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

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
public final class DevicePermissionViewStateFactory_Factory implements Factory<DevicePermissionViewStateFactory> {
  private final Provider<LocalisedStringV2> localisedStringV2Provider;

  public DevicePermissionViewStateFactory_Factory(
      Provider<LocalisedStringV2> localisedStringV2Provider) {
    this.localisedStringV2Provider = localisedStringV2Provider;
  }

  @Override
  public DevicePermissionViewStateFactory get() {
    // This method never reuses an instance, so each call creates a separate view-state factory
    // around the LocalisedStringV2 returned at that moment.
    return newInstance(localisedStringV2Provider.get());
  }

  public static DevicePermissionViewStateFactory_Factory create(
      Provider<LocalisedStringV2> localisedStringV2Provider) {
    return new DevicePermissionViewStateFactory_Factory(localisedStringV2Provider);
  }

  public static DevicePermissionViewStateFactory newInstance(LocalisedStringV2 localisedStringV2) {
    return new DevicePermissionViewStateFactory(localisedStringV2);
  }
}
