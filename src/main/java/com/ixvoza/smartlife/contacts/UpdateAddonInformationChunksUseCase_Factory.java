/*
 * Creates UpdateAddonInformationChunksUseCase objects for Dagger from three collaborators: an
 * AddonUpdateUseCase, an AddonsRepository and a DispatcherProvider, each behind its own stored
 * provider. create and the constructor only store the providers. Each get() asks all three for a
 * value, in that order, and passes them to newInstance, which calls the use case constructor. No
 * result is cached, so every get() call builds a new use case.
 */
package com.ixvoza.smartlife.contacts;

import com.ixvoza.smartlife.addons.AddonUpdateUseCase;
import com.ixvoza.smartlife.addons.AddonsRepository;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;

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
public final class UpdateAddonInformationChunksUseCase_Factory implements Factory<UpdateAddonInformationChunksUseCase> {
  private final Provider<AddonUpdateUseCase> addonUpdateUseCaseProvider;

  private final Provider<AddonsRepository> addonsRepositoryProvider;

  // A Provider of DispatcherProvider, unlike the parameter with the same name in newInstance,
  // which is the unwrapped value.
  private final Provider<DispatcherProvider> dispatcherProvider;

  public UpdateAddonInformationChunksUseCase_Factory(
      Provider<AddonUpdateUseCase> addonUpdateUseCaseProvider,
      Provider<AddonsRepository> addonsRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.addonUpdateUseCaseProvider = addonUpdateUseCaseProvider;
    this.addonsRepositoryProvider = addonsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateAddonInformationChunksUseCase get() {
    // If any provider throws, later providers are not queried and no use case is built.
    return newInstance(addonUpdateUseCaseProvider.get(), addonsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateAddonInformationChunksUseCase_Factory create(
      Provider<AddonUpdateUseCase> addonUpdateUseCaseProvider,
      Provider<AddonsRepository> addonsRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new UpdateAddonInformationChunksUseCase_Factory(addonUpdateUseCaseProvider, addonsRepositoryProvider, dispatcherProvider);
  }

  public static UpdateAddonInformationChunksUseCase newInstance(
      AddonUpdateUseCase addonUpdateUseCase, AddonsRepository addonsRepository,
      DispatcherProvider dispatcherProvider) {
    return new UpdateAddonInformationChunksUseCase(addonUpdateUseCase, addonsRepository, dispatcherProvider);
  }
}
