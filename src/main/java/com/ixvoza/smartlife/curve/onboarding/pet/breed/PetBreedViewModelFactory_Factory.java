/*
 * Builds a PetBreedViewModelFactory from three dependencies: a DeviceRepository, a
 * LoadPetProfileUseCase and a PetBreedViewStateFactory, each held behind its own provider. get()
 * resolves all three providers on every call and passes them, in that fixed order, to newInstance.
 * newInstance only calls the constructor, so each call returns a new object and no instance is
 * shared between calls.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.breed;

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
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PetBreedViewModelFactory_Factory implements Factory<PetBreedViewModelFactory> {
    // Each provider is stored unchanged and read only in get(). No dependency is resolved while
    // this factory is being built, so the repository and use case need not exist until the first
    // get().
    private final Provider<DeviceRepository> deviceRepositoryProvider;

    private final Provider<LoadPetProfileUseCase> loadPetProfileUseCaseProvider;

    private final Provider<PetBreedViewStateFactory> viewStateFactoryProvider;

    public PetBreedViewModelFactory_Factory(
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<LoadPetProfileUseCase> loadPetProfileUseCaseProvider,
            Provider<PetBreedViewStateFactory> viewStateFactoryProvider) {
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.loadPetProfileUseCaseProvider = loadPetProfileUseCaseProvider;
        this.viewStateFactoryProvider = viewStateFactoryProvider;
    }

    @Override
    public PetBreedViewModelFactory get() {
        // Provider calls happen left to right: repository, then use case, then view-state factory.
        // If any provider throws, no view-model factory is built.
        return newInstance(deviceRepositoryProvider.get(), loadPetProfileUseCaseProvider.get(), viewStateFactoryProvider.get());
    }

    public static PetBreedViewModelFactory_Factory create(
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<LoadPetProfileUseCase> loadPetProfileUseCaseProvider,
            Provider<PetBreedViewStateFactory> viewStateFactoryProvider) {
        return new PetBreedViewModelFactory_Factory(deviceRepositoryProvider, loadPetProfileUseCaseProvider, viewStateFactoryProvider);
    }

    // Use when the three dependencies are already in hand; it adds nothing beyond the constructor
    // call.
    public static PetBreedViewModelFactory newInstance(DeviceRepository deviceRepository,
                                                       LoadPetProfileUseCase loadPetProfileUseCase,
                                                       PetBreedViewStateFactory viewStateFactory) {
        return new PetBreedViewModelFactory(deviceRepository, loadPetProfileUseCase, viewStateFactory);
    }
}
