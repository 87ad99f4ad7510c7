/*
 * Provides PetPersonalityViewStateFactory instances, each constructed around a LocalisedStringV2
 * fetched from the stored provider at call time. It follows the same pattern as the breed and info
 * view-state factories: one provider, resolved anew by every get(), and a static newInstance that
 * performs the same construction without it.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.personality;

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
public final class PetPersonalityViewStateFactory_Factory implements Factory<PetPersonalityViewStateFactory> {
    // Set once in the constructor and never replaced, so all view-state factories from this object
    // are built from the same provider.
    private final Provider<LocalisedStringV2> getLocalisedStringProvider;

    public PetPersonalityViewStateFactory_Factory(
            Provider<LocalisedStringV2> getLocalisedStringProvider) {
        this.getLocalisedStringProvider = getLocalisedStringProvider;
    }

    @Override
    public PetPersonalityViewStateFactory get() {
        return newInstance(getLocalisedStringProvider.get());
    }

    public static PetPersonalityViewStateFactory_Factory create(
            Provider<LocalisedStringV2> getLocalisedStringProvider) {
        return new PetPersonalityViewStateFactory_Factory(getLocalisedStringProvider);
    }

    public static PetPersonalityViewStateFactory newInstance(LocalisedStringV2 getLocalisedString) {
        return new PetPersonalityViewStateFactory(getLocalisedString);
    }
}
