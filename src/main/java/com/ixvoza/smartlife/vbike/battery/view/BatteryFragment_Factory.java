/*
 * Builds BatteryFragment instances for Dagger, so the fragment receives its view-model factory,
 * localised-string source and duration formatter through its constructor. The three providers are
 * stored at construction and left unresolved. get resolves each of them once and forwards the
 * values to newInstance, which calls the fragment constructor.
 */
package com.ixvoza.smartlife.vbike.battery.view;

import com.ixvoza.smartlife.translations.LocalisedStringV2;
import com.ixvoza.smartlife.vbike.battery.viewmodel.BatteryViewModelFactory;
import com.ixvoza.smartlife.vbike.utils.DurationStringFactory;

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
public final class BatteryFragment_Factory implements Factory<BatteryFragment> {
  private final Provider<BatteryViewModelFactory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  private final Provider<DurationStringFactory> durationStringFactoryProvider;

  public BatteryFragment_Factory(Provider<BatteryViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<DurationStringFactory> durationStringFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.durationStringFactoryProvider = durationStringFactoryProvider;
  }

  @Override
  public BatteryFragment get() {
    // Providers are resolved in argument order on every call, so each fragment gets whatever each
    // provider returns at that moment; no value is cached here.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get(), durationStringFactoryProvider.get());
  }

  public static BatteryFragment_Factory create(
      Provider<BatteryViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<DurationStringFactory> durationStringFactoryProvider) {
    return new BatteryFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider, durationStringFactoryProvider);
  }

  // Callers that already hold the three dependencies can build a fragment here without any
  // provider; the argument order must match the BatteryFragment constructor.
  public static BatteryFragment newInstance(BatteryViewModelFactory viewModelFactory,
      LocalisedStringV2 getLocalisedString, DurationStringFactory durationStringFactory) {
    return new BatteryFragment(viewModelFactory, getLocalisedString, durationStringFactory);
  }
}
