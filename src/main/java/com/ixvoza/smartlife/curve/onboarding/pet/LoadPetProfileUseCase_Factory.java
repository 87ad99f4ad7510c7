/*
 * Supplies LoadPetProfileUseCase, the pet-profile loader requested by both the name and age
 * view-model factories in this document. It holds providers for a dispatcher source, the device
 * repository and the local photo repository. get() resolves all three and forwards them to the use
 * case constructor.
 */
package com.ixvoza.smartlife.curve.onboarding.pet;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.commonui.utils.LocalPhotoRepository;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadPetProfileUseCase_Factory implements Factory<LoadPetProfileUseCase> {
  /**
   * Unlike the other fields, this name lacks the Provider suffix. It is still a Provider of
   * DispatcherProvider and has to be resolved with get() before use.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<LocalPhotoRepository> localPhotoRepositoryProvider;

  public LoadPetProfileUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LocalPhotoRepository> localPhotoRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.localPhotoRepositoryProvider = localPhotoRepositoryProvider;
  }

  @Override
  public LoadPetProfileUseCase get() {
    // Resolution order is dispatcher, device repository, then photo repository. If an earlier
    // provider fails, the later ones are never asked.
    return newInstance(dispatcherProvider.get(), deviceRepositoryProvider.get(), localPhotoRepositoryProvider.get());
  }

  public static LoadPetProfileUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LocalPhotoRepository> localPhotoRepositoryProvider) {
    return new LoadPetProfileUseCase_Factory(dispatcherProvider, deviceRepositoryProvider, localPhotoRepositoryProvider);
  }

  public static LoadPetProfileUseCase newInstance(DispatcherProvider dispatcherProvider,
      DeviceRepository deviceRepository, LocalPhotoRepository localPhotoRepository) {
    return new LoadPetProfileUseCase(dispatcherProvider, deviceRepository, localPhotoRepository);
  }
}
