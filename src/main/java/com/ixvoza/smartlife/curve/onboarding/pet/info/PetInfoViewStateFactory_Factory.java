/*
 * Turns a provider of LocalisedStringV2 into PetInfoViewStateFactory objects: each get() fetches
 * the string source from the provider and constructs a new view-state factory around it. The
 * provider is the only state held and is set once, so every instance from one factory draws on the
 * same provider.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.info;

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
public final class PetInfoViewStateFactory_Factory implements Factory<PetInfoViewStateFactory> {
    private final Provider<LocalisedStringV2> getLocalisedStringProvider;

    public PetInfoViewStateFactory_Factory(Provider<LocalisedStringV2> getLocalisedStringProvider) {
        this.getLocalisedStringProvider = getLocalisedStringProvider;
    }

    @Override
    public PetInfoViewStateFactory get() {
        return newInstance(getLocalisedStringProvider.get());
    }

    public static PetInfoViewStateFactory_Factory create(
            Provider<LocalisedStringV2> getLocalisedStringProvider) {
        return new PetInfoViewStateFactory_Factory(getLocalisedStringProvider);
    }

    // Builds directly from a string source already in hand, with no provider involved.
    public static PetInfoViewStateFactory newInstance(LocalisedStringV2 getLocalisedString) {
        return new PetInfoViewStateFactory(getLocalisedString);
    }
}
