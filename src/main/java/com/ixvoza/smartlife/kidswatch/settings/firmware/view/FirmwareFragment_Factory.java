/*
 * Builds FirmwareFragment instances for Dagger by pulling a ViewModelProvider.Factory and a
 * LocalisedStringV2 from two providers and passing them to the fragment's constructor. create
 * wraps the two providers in a factory. get resolves both providers and delegates to newInstance.
 * newInstance also lets callers construct the fragment directly from values they have already
 * resolved.
 */
package com.ixvoza.smartlife.kidswatch.settings.firmware.view;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirmwareFragment_Factory implements Factory<FirmwareFragment> {
  // Kept unresolved; get() asks it for a value on every call, so nothing is fetched until a
  // fragment is actually built.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public FirmwareFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public FirmwareFragment get() {
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static FirmwareFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new FirmwareFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
  }

  public static FirmwareFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      LocalisedStringV2 getLocalisedString) {
    return new FirmwareFragment(viewModelFactory, getLocalisedString);
  }
}
