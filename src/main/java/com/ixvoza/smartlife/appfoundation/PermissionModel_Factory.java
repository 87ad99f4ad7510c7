/*
 * Supplies PermissionModel instances to Dagger from a single LocalisedStringV2 provider. create
 * stores the provider, and each get call resolves it and passes the value to newInstance, which
 * constructs a new PermissionModel.
 */
package com.ixvoza.smartlife.appfoundation;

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
public final class PermissionModel_Factory implements Factory<PermissionModel> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public PermissionModel_Factory(Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public PermissionModel get() {
    // The provider is consulted on every call, so each get yields a distinct PermissionModel.
    return newInstance(getLocalisedStringProvider.get());
  }

  public static PermissionModel_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new PermissionModel_Factory(getLocalisedStringProvider);
  }

  // Lets a caller that already holds the localised-string dependency build the model without a
  // factory or provider.
  public static PermissionModel newInstance(LocalisedStringV2 getLocalisedString) {
    return new PermissionModel(getLocalisedString);
  }
}
