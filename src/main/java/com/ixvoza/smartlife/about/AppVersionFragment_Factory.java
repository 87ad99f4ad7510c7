/*
 * Builds AppVersionFragment instances and supplies a LocalisedStringV2 through the constructor. On
 * each call, get() reads the held provider and forwards the result to newInstance, which always
 * constructs a new fragment. The static create() and newInstance() let callers build the factory
 * or the fragment without first having an instance of this class.
 */
package com.ixvoza.smartlife.about;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppVersionFragment_Factory implements Factory<AppVersionFragment> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public AppVersionFragment_Factory(Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public AppVersionFragment get() {
    return newInstance(getLocalisedStringProvider.get());
  }

  public static AppVersionFragment_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new AppVersionFragment_Factory(getLocalisedStringProvider);
  }

  public static AppVersionFragment newInstance(LocalisedStringV2 getLocalisedString) {
    return new AppVersionFragment(getLocalisedString);
  }
}
