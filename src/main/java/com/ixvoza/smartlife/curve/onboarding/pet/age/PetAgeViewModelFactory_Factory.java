/*
 * Supplies PetAgeViewModelFactory from three providers: the device repository,
 * LoadPetProfileUseCase and the age screen's view-state factory. get() resolves them in that order
 * and hands them to the constructor through newInstance, so each call yields a new view-model
 * factory. The name-screen factory puts the use case before the repository, so arguments here must
 * follow this class's own constructor order.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.age;

import com.ixvoza.smartlife.curve.onboarding.pet.LoadPetProfileUseCase;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PetAgeViewModelFactory_Factory implements Factory<PetAgeViewModelFactory> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<LoadPetProfileUseCase> loadPetProfileUseCaseProvider;

  /**
   * Resolved only inside get(). Storing the provider rather than the object defers building
   * PetAgeViewStateFactory until a view-model factory is requested.
   */
  private final Provider<PetAgeViewStateFactory> viewStateFactoryProvider;

  public PetAgeViewModelFactory_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LoadPetProfileUseCase> loadPetProfileUseCaseProvider,
      Provider<PetAgeViewStateFactory> viewStateFactoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.loadPetProfileUseCaseProvider = loadPetProfileUseCaseProvider;
    this.viewStateFactoryProvider = viewStateFactoryProvider;
  }

  @Override
  public PetAgeViewModelFactory get() {
    return newInstance(deviceRepositoryProvider.get(), loadPetProfileUseCaseProvider.get(), viewStateFactoryProvider.get());
  }

  public static PetAgeViewModelFactory_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LoadPetProfileUseCase> loadPetProfileUseCaseProvider,
      Provider<PetAgeViewStateFactory> viewStateFactoryProvider) {
    return new PetAgeViewModelFactory_Factory(deviceRepositoryProvider, loadPetProfileUseCaseProvider, viewStateFactoryProvider);
  }

  /**
   * A static builder mirroring the constructor; it performs no null checks on its arguments.
   */
  public static PetAgeViewModelFactory newInstance(DeviceRepository deviceRepository,
      LoadPetProfileUseCase loadPetProfileUseCase, PetAgeViewStateFactory viewStateFactory) {
    return new PetAgeViewModelFactory(deviceRepository, loadPetProfileUseCase, viewStateFactory);
  }
}
