/*
 * Builds DashboardDeviceDetailsFragment objects for Dagger by constructor injection, passing a
 * ViewModelProvider.Factory and a LocalisedStringV2. The factory keeps the two providers given to
 * create or the constructor and resolves both again on each get, so every call yields a new
 * fragment. newInstance lets callers that already hold both values skip the providers.
 */
package com.ixvoza.smartlife.dashboard.tracker;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DashboardDeviceDetailsFragment_Factory implements Factory<DashboardDeviceDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public DashboardDeviceDetailsFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public DashboardDeviceDetailsFragment get() {
    // The providers are read in constructor-parameter order. Whether each get returns a shared or
    // a new dependency is decided by the binding behind each provider, not by this class.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static DashboardDeviceDetailsFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new DashboardDeviceDetailsFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
  }

  public static DashboardDeviceDetailsFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      LocalisedStringV2 getLocalisedString) {
    return new DashboardDeviceDetailsFragment(viewModelFactory, getLocalisedString);
  }
}
