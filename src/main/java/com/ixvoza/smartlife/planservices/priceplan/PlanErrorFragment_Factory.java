/*
 * Builds PlanErrorFragment objects for Dagger from a ViewModelProvider.Factory provider and a
 * LocalisedStringV2 provider. get() reads both, factory first, and forwards them to newInstance(),
 * which calls the fragment's two-argument constructor. create() stores the providers without
 * reading them. Every get() call returns a new fragment.
 */
package com.ixvoza.smartlife.planservices.priceplan;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlanErrorFragment_Factory implements Factory<PlanErrorFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Holds the LocalisedStringV2 source that becomes the fragment's second constructor argument,
   * read once per get() call.
   */
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public PlanErrorFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public PlanErrorFragment get() {
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static PlanErrorFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new PlanErrorFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
  }

  public static PlanErrorFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      LocalisedStringV2 getLocalisedString) {
    return new PlanErrorFragment(viewModelFactory, getLocalisedString);
  }
}
