/*
 * Supplies AddDeviceScanQRCodeViewModel objects built around a SettingsRepository, the non-V2
 * repository type, taken from a held provider. get() reads the provider on each call and
 * constructs a new view model through newInstance.
 */
package com.ixvoza.smartlife.onboarding.identification;

import com.ixvoza.smartlife.configuration.SettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddDeviceScanQRCodeViewModel_Factory implements Factory<AddDeviceScanQRCodeViewModel> {
  private final Provider<SettingsRepository> repositoryProvider;

  public AddDeviceScanQRCodeViewModel_Factory(Provider<SettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddDeviceScanQRCodeViewModel get() {
    // No instance is cached, so two calls return two different view models.
    return newInstance(repositoryProvider.get());
  }

  public static AddDeviceScanQRCodeViewModel_Factory create(
      Provider<SettingsRepository> repositoryProvider) {
    return new AddDeviceScanQRCodeViewModel_Factory(repositoryProvider);
  }

  public static AddDeviceScanQRCodeViewModel newInstance(SettingsRepository repository) {
    return new AddDeviceScanQRCodeViewModel(repository);
  }
}
