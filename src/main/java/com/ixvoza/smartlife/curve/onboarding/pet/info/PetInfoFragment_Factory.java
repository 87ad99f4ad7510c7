/*
 * Creates PetInfoFragment objects whose only dependency is a PetInfoViewModelFactory read from a
 * stored provider. get() resolves the provider each time and hands the result to newInstance, so
 * every call yields a new fragment. create and the public constructor are two ways to build the
 * same factory.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.info;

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
public final class PetInfoFragment_Factory implements Factory<PetInfoFragment> {
    private final Provider<PetInfoViewModelFactory> viewModelFactoryProvider;

    public PetInfoFragment_Factory(Provider<PetInfoViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public PetInfoFragment get() {
        return newInstance(viewModelFactoryProvider.get());
    }

    public static PetInfoFragment_Factory create(
            Provider<PetInfoViewModelFactory> viewModelFactoryProvider) {
        return new PetInfoFragment_Factory(viewModelFactoryProvider);
    }

    // Direct construction path for callers that already have a view-model factory.
    public static PetInfoFragment newInstance(PetInfoViewModelFactory viewModelFactory) {
        return new PetInfoFragment(viewModelFactory);
    }
}
