/*
 * Builds BatteryInformationFragment instances for Dagger from two providers: an AndroidX
 * ViewModelProvider.Factory and a LocalisedStringV2. get resolves both and passes them to
 * newInstance, which invokes the fragment constructor, while create only wraps the providers
 * without resolving them.
 */
package com.ixvoza.smartlife.vbike.battery.view;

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
public final class BatteryInformationFragment_Factory implements Factory<BatteryInformationFragment> {
  // The type is the general ViewModelProvider.Factory rather than a battery-specific factory, so
  // the fragment receives whichever binding the graph supplies for that type.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringV2Provider;

  public BatteryInformationFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringV2Provider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringV2Provider = getLocalisedStringV2Provider;
  }

  @Override
  public BatteryInformationFragment get() {
    // A new fragment is constructed on every call, with both dependencies fetched at that moment.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringV2Provider.get());
  }

  public static BatteryInformationFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringV2Provider) {
    return new BatteryInformationFragment_Factory(viewModelFactoryProvider, getLocalisedStringV2Provider);
  }

  public static BatteryInformationFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      LocalisedStringV2 getLocalisedStringV2) {
    return new BatteryInformationFragment(viewModelFactory, getLocalisedStringV2);
  }
}
