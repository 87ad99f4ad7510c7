/*
 * Produces PetWalkNameFragment objects from a ViewModelProvider.Factory and a LocalisedStringV2,
 * each behind its own provider. The curve device list fragment takes a concrete view-model factory
 * type, but here the view-model factory is typed as the androidx interface, so whichever
 * implementation is bound for that type is passed in.
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PetWalkNameFragment_Factory implements Factory<PetWalkNameFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> localisedStringV2Provider;

  public PetWalkNameFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> localisedStringV2Provider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localisedStringV2Provider = localisedStringV2Provider;
  }

  @Override
  public PetWalkNameFragment get() {
    // Both providers are read on every call, in the order the constructor's parameters list them.
    // A new fragment comes back each time.
    return newInstance(viewModelFactoryProvider.get(), localisedStringV2Provider.get());
  }

  public static PetWalkNameFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> localisedStringV2Provider) {
    return new PetWalkNameFragment_Factory(viewModelFactoryProvider, localisedStringV2Provider);
  }

  public static PetWalkNameFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      LocalisedStringV2 localisedStringV2) {
    return new PetWalkNameFragment(viewModelFactory, localisedStringV2);
  }
}
