/*
 * Supplies PetBreedViewStateFactory instances, each built around one LocalisedStringV2 taken from
 * the stored provider at the moment get() runs. Because get() always constructs anew, two calls
 * give two distinct view-state factories, even if the provider returns the same string source both
 * times.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.breed;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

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
public final class PetBreedViewStateFactory_Factory implements Factory<PetBreedViewStateFactory> {
    private final Provider<LocalisedStringV2> getLocalisedStringProvider;

    public PetBreedViewStateFactory_Factory(Provider<LocalisedStringV2> getLocalisedStringProvider) {
        this.getLocalisedStringProvider = getLocalisedStringProvider;
    }

    @Override
    public PetBreedViewStateFactory get() {
        // The provider is consulted on every call, not once at construction, so a change in what
        // it supplies is picked up by the next get().
        return newInstance(getLocalisedStringProvider.get());
    }

    public static PetBreedViewStateFactory_Factory create(
            Provider<LocalisedStringV2> getLocalisedStringProvider) {
        return new PetBreedViewStateFactory_Factory(getLocalisedStringProvider);
    }

    public static PetBreedViewStateFactory newInstance(LocalisedStringV2 getLocalisedString) {
        return new PetBreedViewStateFactory(getLocalisedString);
    }
}
