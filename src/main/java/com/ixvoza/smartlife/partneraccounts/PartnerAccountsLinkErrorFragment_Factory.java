/*
 * Supplies PartnerAccountsLinkErrorFragment instances through constructor injection, passing in a
 * LocalisedStringV2 taken from the stored provider. The fragment therefore receives its string
 * lookup when it is constructed rather than through field injection.
 */
package com.ixvoza.smartlife.partneraccounts;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartnerAccountsLinkErrorFragment_Factory implements Factory<PartnerAccountsLinkErrorFragment> {
    private final Provider<LocalisedStringV2> getLocalisedStringProvider;

    public PartnerAccountsLinkErrorFragment_Factory(Provider<LocalisedStringV2> getLocalisedStringProvider) {
        this.getLocalisedStringProvider = getLocalisedStringProvider;
    }

    /**
     * No scope is recorded in the metadata, so every call reads the provider again and returns a
     * separate fragment.
     */
    @Override // javax.inject.Provider
    public PartnerAccountsLinkErrorFragment get() {
        return newInstance(this.getLocalisedStringProvider.get());
    }

    /**
     * Only stores the provider; nothing is read from it until get() is called.
     */
    public static PartnerAccountsLinkErrorFragment_Factory create(Provider<LocalisedStringV2> getLocalisedStringProvider) {
        return new PartnerAccountsLinkErrorFragment_Factory(getLocalisedStringProvider);
    }

    public static PartnerAccountsLinkErrorFragment newInstance(LocalisedStringV2 getLocalisedString) {
        return new PartnerAccountsLinkErrorFragment(getLocalisedString);
    }
}
