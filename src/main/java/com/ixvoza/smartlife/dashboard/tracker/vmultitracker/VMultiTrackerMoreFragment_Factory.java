/*
 * Produces VMultiTrackerMoreFragment instances, each constructed with a LocalisedStringV2 taken
 * from the stored provider at the moment get is called. create and the constructor only keep the
 * provider. newInstance is the single call to the fragment constructor and can also be given a
 * concrete value directly.
 */
package com.ixvoza.smartlife.dashboard.tracker.vmultitracker;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes"})
public final class VMultiTrackerMoreFragment_Factory implements Factory<VMultiTrackerMoreFragment> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public VMultiTrackerMoreFragment_Factory(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public VMultiTrackerMoreFragment get() {
    // The provider is consulted on every call, and a new fragment is returned each time.
    return newInstance(getLocalisedStringProvider.get());
  }

  public static VMultiTrackerMoreFragment_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new VMultiTrackerMoreFragment_Factory(getLocalisedStringProvider);
  }

  public static VMultiTrackerMoreFragment newInstance(LocalisedStringV2 getLocalisedString) {
    return new VMultiTrackerMoreFragment(getLocalisedString);
  }
}
