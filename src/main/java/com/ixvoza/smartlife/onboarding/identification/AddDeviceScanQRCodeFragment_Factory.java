/*
 * Builds AddDeviceScanQRCodeFragment objects that take a ViewModelProvider.Factory and a
 * LocalisedStringV2 in their constructor. Both values come from providers captured at creation
 * time and read again on each get(), so a new fragment results from every call. newInstance
 * performs only the constructor call for callers that already hold both values.
 */
package com.ixvoza.smartlife.onboarding.identification;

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
public final class AddDeviceScanQRCodeFragment_Factory implements Factory<AddDeviceScanQRCodeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public AddDeviceScanQRCodeFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public AddDeviceScanQRCodeFragment get() {
    // Arguments are evaluated left to right, so the view-model factory is obtained before the
    // localised string provider is asked.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static AddDeviceScanQRCodeFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    // Parameter order must match the constructor: view-model factory provider first, then the
    // string provider.
    return new AddDeviceScanQRCodeFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
  }

  public static AddDeviceScanQRCodeFragment newInstance(
      ViewModelProvider.Factory viewModelFactory, LocalisedStringV2 getLocalisedString) {
    return new AddDeviceScanQRCodeFragment(viewModelFactory, getLocalisedString);
  }
}
