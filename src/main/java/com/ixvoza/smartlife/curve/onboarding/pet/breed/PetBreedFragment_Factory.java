/*
 * Builds a PetBreedFragment by pulling a PetBreedViewModelFactory and a LocalisedStringV2 from two
 * stored providers and passing them to the fragment's constructor. The providers are fixed when
 * this factory is built, and every get() call asks both of them again. Because newInstance always
 * calls the constructor, each call yields a new fragment.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.breed;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier annotations are empty, and get() always constructs anew, so nothing here
 * caches the fragment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PetBreedFragment_Factory implements Factory<PetBreedFragment> {
    private final Provider<PetBreedViewModelFactory> viewModelFactoryProvider;

    private final Provider<LocalisedStringV2> getLocalisedStringProvider;

    public PetBreedFragment_Factory(
            Provider<PetBreedViewModelFactory> viewModelFactoryProvider,
            Provider<LocalisedStringV2> getLocalisedStringProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.getLocalisedStringProvider = getLocalisedStringProvider;
    }

    @Override
    public PetBreedFragment get() {
        // Arguments are evaluated left to right, so the view-model factory provider is asked
        // before the string provider.
        return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
    }

    public static PetBreedFragment_Factory create(
            Provider<PetBreedViewModelFactory> viewModelFactoryProvider,
            Provider<LocalisedStringV2> getLocalisedStringProvider) {
        return new PetBreedFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
    }

    // Skips the providers entirely, for callers that already hold both dependencies.
    public static PetBreedFragment newInstance(PetBreedViewModelFactory viewModelFactory,
                                               LocalisedStringV2 getLocalisedString) {
        return new PetBreedFragment(viewModelFactory, getLocalisedString);
    }
}
