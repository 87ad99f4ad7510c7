/*
 * Supplies PetPersonalityViewModelFactory objects built from the Android Application, a
 * DeviceRepository, a LoadPetProfileUseCase and a PetPersonalityViewStateFactory. Four providers
 * are captured at construction and read only in get(), which resolves them in that order and
 * forwards the results to newInstance. Each call therefore constructs a new view-model factory.
 * The scope and qualifier annotations on the class are empty.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.personality;

import android.app.Application;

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
public final class PetPersonalityViewModelFactory_Factory implements Factory<PetPersonalityViewModelFactory> {
    // The application comes first in every parameter list here. Keeping that position the same
    // across the constructor, create and newInstance is what lets get() pass values straight
    // through.
    private final Provider<Application> applicationProvider;

    private final Provider<DeviceRepository> deviceRepositoryProvider;

    private final Provider<LoadPetProfileUseCase> loadPetProfileUseCaseProvider;

    private final Provider<PetPersonalityViewStateFactory> viewStateFactoryProvider;

    public PetPersonalityViewModelFactory_Factory(
            Provider<Application> applicationProvider,
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<LoadPetProfileUseCase> loadPetProfileUseCaseProvider,
            Provider<PetPersonalityViewStateFactory> viewStateFactoryProvider) {
        this.applicationProvider = applicationProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.loadPetProfileUseCaseProvider = loadPetProfileUseCaseProvider;
        this.viewStateFactoryProvider = viewStateFactoryProvider;
    }

    @Override
    public PetPersonalityViewModelFactory get() {
        // Evaluation runs left to right, so the application is fetched before the repository, use
        // case and view-state factory. A failure in an earlier provider stops the later ones from
        // being called.
        return newInstance(applicationProvider.get(), deviceRepositoryProvider.get(), loadPetProfileUseCaseProvider.get(), viewStateFactoryProvider.get());
    }

    public static PetPersonalityViewModelFactory_Factory create(
            Provider<Application> applicationProvider,
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<LoadPetProfileUseCase> loadPetProfileUseCaseProvider,
            Provider<PetPersonalityViewStateFactory> viewStateFactoryProvider) {
        return new PetPersonalityViewModelFactory_Factory(applicationProvider, deviceRepositoryProvider, loadPetProfileUseCaseProvider, viewStateFactoryProvider);
    }

    // Lets a caller with all four objects in hand skip the providers.
    public static PetPersonalityViewModelFactory newInstance(Application application,
                                                             DeviceRepository deviceRepository,
                                                             LoadPetProfileUseCase loadPetProfileUseCase,
                                                             PetPersonalityViewStateFactory viewStateFactory) {
        return new PetPersonalityViewModelFactory(application, deviceRepository, loadPetProfileUseCase, viewStateFactory);
    }
}
