/*
 * Builds PetProfileViewModelFactory objects for Dagger from the Application and a
 * LoadPetProfileUseCase. create stores a Provider for each, get resolves both and passes them to
 * newInstance, and newInstance calls the constructor with the Application first and the use case
 * second.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.petprofile;

import android.app.Application;

import com.ixvoza.smartlife.curve.onboarding.pet.LoadPetProfileUseCase;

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
    "KotlinInternalInJava",
    "cast"
})
public final class PetProfileViewModelFactory_Factory implements Factory<PetProfileViewModelFactory> {
  // Stored unresolved; the Application is taken from it on each get call.
  private final Provider<Application> applicationProvider;

  private final Provider<LoadPetProfileUseCase> loadPetProfileUseCaseProvider;

  public PetProfileViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<LoadPetProfileUseCase> loadPetProfileUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.loadPetProfileUseCaseProvider = loadPetProfileUseCaseProvider;
  }

  @Override
  public PetProfileViewModelFactory get() {
    // The application provider is asked before the use case provider, following Java's
    // left-to-right argument order; a failure in the first stops the second from being asked.
    return newInstance(applicationProvider.get(), loadPetProfileUseCaseProvider.get());
  }

  public static PetProfileViewModelFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<LoadPetProfileUseCase> loadPetProfileUseCaseProvider) {
    return new PetProfileViewModelFactory_Factory(applicationProvider, loadPetProfileUseCaseProvider);
  }

  public static PetProfileViewModelFactory newInstance(Application application,
      LoadPetProfileUseCase loadPetProfileUseCase) {
    // Keep this argument order in step with the PetProfileViewModelFactory constructor.
    return new PetProfileViewModelFactory(application, loadPetProfileUseCase);
  }
}
