/*
 * Builds TurnOnDeviceLocationFragment for Dagger with an androidx ViewModelProvider.Factory and a
 * sender for permission analytics. Unlike the Bluetooth fragment, its view model factory is typed
 * only as the general ViewModelProvider.Factory interface. Which view models it can create is
 * therefore decided by the binding, not by this class. get() resolves both providers and calls
 * newInstance, and create() just captures them.
 */
package com.ixvoza.smartlife.onboarding.discovery.location;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("ALL")
public final class TurnOnDeviceLocationFragment_Factory implements Factory<TurnOnDeviceLocationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  public TurnOnDeviceLocationFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  @Override
  public TurnOnDeviceLocationFragment get() {
    // The view model factory is requested first. If either provider throws, the exception
    // propagates from get() and no fragment is created.
    return newInstance(viewModelFactoryProvider.get(), permissionsAnalyticsSenderProvider.get());
  }

  public static TurnOnDeviceLocationFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    return new TurnOnDeviceLocationFragment_Factory(viewModelFactoryProvider, permissionsAnalyticsSenderProvider);
  }

  public static TurnOnDeviceLocationFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    return new TurnOnDeviceLocationFragment(viewModelFactory, permissionsAnalyticsSender);
  }
}
