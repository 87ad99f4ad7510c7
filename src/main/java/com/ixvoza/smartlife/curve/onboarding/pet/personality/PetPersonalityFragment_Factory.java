/*
 * Builds PetPersonalityFragment objects from a single PetPersonalityViewModelFactory, obtained
 * through the stored provider each time get() is called. Constructing this factory does not touch
 * the provider, so the view-model factory is requested only when a fragment is needed. Each
 * request yields a new fragment.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.personality;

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
public final class PetPersonalityFragment_Factory implements Factory<PetPersonalityFragment> {
    private final Provider<PetPersonalityViewModelFactory> viewModelFactoryProvider;

    public PetPersonalityFragment_Factory(
            Provider<PetPersonalityViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public PetPersonalityFragment get() {
        // One provider call per fragment; whether fragments share a view-model factory depends on
        // what the provider returns.
        return newInstance(viewModelFactoryProvider.get());
    }

    public static PetPersonalityFragment_Factory create(
            Provider<PetPersonalityViewModelFactory> viewModelFactoryProvider) {
        return new PetPersonalityFragment_Factory(viewModelFactoryProvider);
    }

    public static PetPersonalityFragment newInstance(
            PetPersonalityViewModelFactory viewModelFactory) {
        return new PetPersonalityFragment(viewModelFactory);
    }
}
