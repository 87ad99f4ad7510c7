/*
 * Produces PetInfoViewModelFactory objects from a DeviceRepository, a LoadPetProfileUseCase and a
 * PetInfoViewStateFactory. The three providers are captured once, through either the constructor
 * or the static create, and are read only inside get(). Each get() resolves all three in
 * declaration order and forwards them to newInstance, which wraps a plain constructor call, so no
 * instance is reused between calls.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.info;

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
public final class PetInfoViewModelFactory_Factory implements Factory<PetInfoViewModelFactory> {
    // Read lazily: the repository is not obtained until get() runs.
    private final Provider<DeviceRepository> deviceRepositoryProvider;

    private final Provider<LoadPetProfileUseCase> loadPetProfileUseCaseProvider;

    private final Provider<PetInfoViewStateFactory> viewStateFactoryProvider;

    public PetInfoViewModelFactory_Factory(
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<LoadPetProfileUseCase> loadPetProfileUseCaseProvider,
            Provider<PetInfoViewStateFactory> viewStateFactoryProvider) {
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.loadPetProfileUseCaseProvider = loadPetProfileUseCaseProvider;
        this.viewStateFactoryProvider = viewStateFactoryProvider;
    }

    @Override
    public PetInfoViewModelFactory get() {
        // If any provider throws, the exception escapes get() and the providers later in the
        // argument list are not called.
        return newInstance(deviceRepositoryProvider.get(), loadPetProfileUseCaseProvider.get(), viewStateFactoryProvider.get());
    }

    public static PetInfoViewModelFactory_Factory create(
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<LoadPetProfileUseCase> loadPetProfileUseCaseProvider,
            Provider<PetInfoViewStateFactory> viewStateFactoryProvider) {
        return new PetInfoViewModelFactory_Factory(deviceRepositoryProvider, loadPetProfileUseCaseProvider, viewStateFactoryProvider);
    }

    // Makes the same constructor call that get() makes, for use without providers.
    public static PetInfoViewModelFactory newInstance(DeviceRepository deviceRepository,
                                                      LoadPetProfileUseCase loadPetProfileUseCase,
                                                      PetInfoViewStateFactory viewStateFactory) {
        return new PetInfoViewModelFactory(deviceRepository, loadPetProfileUseCase, viewStateFactory);
    }
}
