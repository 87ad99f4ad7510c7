/*
 * Builds InsightsToVmMapper objects, each holding a LocalisedStringV2 taken from the injected
 * Provider when get() runs. InsightsToVmMapper is the mapper type that InsightsViewModel_Factory
 * asks for through its mapperProvider.
 */
package com.ixvoza.smartlife.vbike.insights;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsightsToVmMapper_Factory implements Factory<InsightsToVmMapper> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public InsightsToVmMapper_Factory(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public InsightsToVmMapper get() {
    return newInstance(getLocalisedStringProvider.get());
  }

  public static InsightsToVmMapper_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new InsightsToVmMapper_Factory(getLocalisedStringProvider);
  }

  /**
   * Static entry that skips the Provider, for callers that already hold a LocalisedStringV2. get()
   * also goes through it, so both paths build the mapper the same way.
   */
  public static InsightsToVmMapper newInstance(LocalisedStringV2 getLocalisedString) {
    return new InsightsToVmMapper(getLocalisedString);
  }
}
