/*
 * Supplies FirmwareViewModel objects by combining a FirmwareRepository and a DeepLinkRepository,
 * each read from its own provider when a view model is built. The factory holds only the two
 * providers. get resolves them in constructor order and hands them to newInstance, which can also
 * be used on its own when the repositories are already in hand.
 */
package com.ixvoza.smartlife.kidswatch.settings.firmware.viewmodel;

import com.ixvoza.smartlife.deeplinks.DeepLinkRepository;
import com.ixvoza.smartlife.firmware.FirmwareRepository;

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
public final class FirmwareViewModel_Factory implements Factory<FirmwareViewModel> {
  private final Provider<FirmwareRepository> firmwareRepositoryProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  public FirmwareViewModel_Factory(Provider<FirmwareRepository> firmwareRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider) {
    this.firmwareRepositoryProvider = firmwareRepositoryProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
  }

  @Override
  public FirmwareViewModel get() {
    // Each call resolves both providers again and constructs a separate view model, so this
    // factory keeps no instance for reuse.
    return newInstance(firmwareRepositoryProvider.get(), deepLinkRepositoryProvider.get());
  }

  public static FirmwareViewModel_Factory create(
      Provider<FirmwareRepository> firmwareRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider) {
    return new FirmwareViewModel_Factory(firmwareRepositoryProvider, deepLinkRepositoryProvider);
  }

  public static FirmwareViewModel newInstance(FirmwareRepository firmwareRepository,
      DeepLinkRepository deepLinkRepository) {
    return new FirmwareViewModel(firmwareRepository, deepLinkRepository);
  }
}
