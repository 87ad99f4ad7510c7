/*
 * Produces ManageGuestsListViewStateFactory objects, each holding the LocalisedStringV2 obtained
 * from the stored provider at the moment get() is called. newInstance carries out the construction
 * itself, so code that already has a LocalisedStringV2 can build the view-state factory without a
 * provider.
 */
package com.ixvoza.smartlife.userInvites.manage;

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
public final class ManageGuestsListViewStateFactory_Factory implements Factory<ManageGuestsListViewStateFactory> {
  private final Provider<LocalisedStringV2> localisedStringV2Provider;

  public ManageGuestsListViewStateFactory_Factory(
      Provider<LocalisedStringV2> localisedStringV2Provider) {
    this.localisedStringV2Provider = localisedStringV2Provider;
  }

  @Override
  public ManageGuestsListViewStateFactory get() {
    // The provider is resolved per call rather than when this factory is created, so a
    // LocalisedStringV2 is only obtained once a view-state factory is actually requested.
    return newInstance(localisedStringV2Provider.get());
  }

  public static ManageGuestsListViewStateFactory_Factory create(
      Provider<LocalisedStringV2> localisedStringV2Provider) {
    return new ManageGuestsListViewStateFactory_Factory(localisedStringV2Provider);
  }

  public static ManageGuestsListViewStateFactory newInstance(
      LocalisedStringV2 localisedStringV2) {
    return new ManageGuestsListViewStateFactory(localisedStringV2);
  }
}
