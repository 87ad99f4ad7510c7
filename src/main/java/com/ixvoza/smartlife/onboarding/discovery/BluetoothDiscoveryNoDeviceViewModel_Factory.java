/*
 * Creates BluetoothDiscoveryNoDeviceViewModel from its single GetManualInputTranslationKeyUseCase
 * dependency. The provider is stored at construction and called only inside get(), which returns a
 * new view model each time.
 */
package com.ixvoza.smartlife.onboarding.discovery;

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
    "rawtypes"
})
public final class BluetoothDiscoveryNoDeviceViewModel_Factory implements Factory<BluetoothDiscoveryNoDeviceViewModel> {
  private final Provider<GetManualInputTranslationKeyUseCase> getManualInputTranslationKeyUseCaseProvider;

  public BluetoothDiscoveryNoDeviceViewModel_Factory(
      Provider<GetManualInputTranslationKeyUseCase> getManualInputTranslationKeyUseCaseProvider) {
    this.getManualInputTranslationKeyUseCaseProvider = getManualInputTranslationKeyUseCaseProvider;
  }

  @Override
  public BluetoothDiscoveryNoDeviceViewModel get() {
    // Resolving at call time means the use case is obtained only when a view model is requested.
    return newInstance(getManualInputTranslationKeyUseCaseProvider.get());
  }

  public static BluetoothDiscoveryNoDeviceViewModel_Factory create(
      Provider<GetManualInputTranslationKeyUseCase> getManualInputTranslationKeyUseCaseProvider) {
    return new BluetoothDiscoveryNoDeviceViewModel_Factory(getManualInputTranslationKeyUseCaseProvider);
  }

  // Bypasses the provider for a caller that already holds the use case.
  public static BluetoothDiscoveryNoDeviceViewModel newInstance(
      GetManualInputTranslationKeyUseCase getManualInputTranslationKeyUseCase) {
    return new BluetoothDiscoveryNoDeviceViewModel(getManualInputTranslationKeyUseCase);
  }
}
