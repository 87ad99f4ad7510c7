/*
 * Builds InviteItemViewStateFactory objects, each wrapping a LocalisedStringV2 taken from the held
 * provider. get() fetches that value and delegates to newInstance, which calls the constructor,
 * and create wraps a provider into this factory.
 */
package com.ixvoza.smartlife.userInvites.invite.manage;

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
public final class InviteItemViewStateFactory_Factory implements Factory<InviteItemViewStateFactory> {
  private final Provider<LocalisedStringV2> localisedStringV2Provider;

  public InviteItemViewStateFactory_Factory(
      Provider<LocalisedStringV2> localisedStringV2Provider) {
    this.localisedStringV2Provider = localisedStringV2Provider;
  }

  @Override
  public InviteItemViewStateFactory get() {
    // Each call constructs a new view-state factory around whatever LocalisedStringV2 the provider
    // returns, and no instance is reused.
    return newInstance(localisedStringV2Provider.get());
  }

  public static InviteItemViewStateFactory_Factory create(
      Provider<LocalisedStringV2> localisedStringV2Provider) {
    return new InviteItemViewStateFactory_Factory(localisedStringV2Provider);
  }

  public static InviteItemViewStateFactory newInstance(LocalisedStringV2 localisedStringV2) {
    return new InviteItemViewStateFactory(localisedStringV2);
  }
}
