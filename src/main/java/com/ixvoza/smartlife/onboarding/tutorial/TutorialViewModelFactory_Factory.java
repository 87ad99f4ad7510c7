/*
 * Dagger factory that builds a TutorialViewModelFactory from a TutorialRepository and a
 * DeviceRepository. The static create only stores the two providers. Each get call resolves both
 * repositories and passes them to the static newInstance, which calls the constructor with the
 * tutorial repository first and the device repository second. The static newInstance can also be
 * called directly with repositories already in hand.
 */
package com.ixvoza.smartlife.onboarding.tutorial;

import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;
import com.ixvoza.smartlife.onboarding.tutorial.model.TutorialRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TutorialViewModelFactory_Factory implements Factory<TutorialViewModelFactory> {
  private final Provider<TutorialRepository> tutorialRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public TutorialViewModelFactory_Factory(Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public TutorialViewModelFactory get() {
    // Java evaluates arguments left to right, so the tutorial repository is resolved before the
    // device repository on every call.
    return newInstance(tutorialRepositoryProvider.get(), deviceRepositoryProvider.get());
  }

  public static TutorialViewModelFactory_Factory create(
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new TutorialViewModelFactory_Factory(tutorialRepositoryProvider, deviceRepositoryProvider);
  }

  public static TutorialViewModelFactory newInstance(TutorialRepository tutorialRepository,
      DeviceRepository deviceRepository) {
    // The argument order must match the constructor's parameter order, since swapping them here
    // would not compile only if the types differ, which they do.
    return new TutorialViewModelFactory(tutorialRepository, deviceRepository);
  }
}
