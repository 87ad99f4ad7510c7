/*
 * Builds SettingsViewModel objects for Dagger from four dependencies: the settings repository, the
 * shared devices repository, the settings list factory and the deep link repository. The
 * constructor only stores one Provider per dependency, and nothing is resolved until get() runs.
 * get() asks each provider in turn and hands the four values to newInstance(), which passes them
 * on to the SettingsViewModel constructor.
 */
package com.ixvoza.smartlife.kidswatch.settings.viewmodel;

import com.ixvoza.smartlife.deeplinks.DeepLinkRepository;
import com.ixvoza.smartlife.kidswatch.settings.repository.SettingsRepository;
import com.ixvoza.smartlife.kidswatch.settings.view.SettingsListFactory;
import com.ixvoza.smartlife.shareddevices.SharedDevicesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SettingsRepository> repositoryProvider;

  private final Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider;

  private final Provider<SettingsListFactory> settingsListFactoryProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  public SettingsViewModel_Factory(Provider<SettingsRepository> repositoryProvider,
      Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider,
      Provider<SettingsListFactory> settingsListFactoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedDevicesRepositoryProvider = sharedDevicesRepositoryProvider;
    this.settingsListFactoryProvider = settingsListFactoryProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The providers are read left to right, in the same order as the constructor's parameters, and
    // each call yields a new SettingsViewModel.
    return newInstance(repositoryProvider.get(), sharedDevicesRepositoryProvider.get(), settingsListFactoryProvider.get(), deepLinkRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<SettingsRepository> repositoryProvider,
      Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider,
      Provider<SettingsListFactory> settingsListFactoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider) {
    return new SettingsViewModel_Factory(repositoryProvider, sharedDevicesRepositoryProvider, settingsListFactoryProvider, deepLinkRepositoryProvider);
  }

  /**
   * Takes ready instances and skips the providers entirely. get() routes through this method, so
   * both paths construct the view model the same way.
   */
  public static SettingsViewModel newInstance(SettingsRepository repository,
      SharedDevicesRepository sharedDevicesRepository, SettingsListFactory settingsListFactory,
      DeepLinkRepository deepLinkRepository) {
    return new SettingsViewModel(repository, sharedDevicesRepository, settingsListFactory, deepLinkRepository);
  }
}
