/*
 * Builds AccountLinkingRepository objects for dependency injection by taking a
 * PartnerAccountsService from the stored provider and passing it to the repository constructor.
 * create() wraps a provider in a factory, and newInstance() does the construction directly.
 */
package com.ixvoza.smartlife.partneraccounts;

import com.ixvoza.smartlife.network.partneraccounts.PartnerAccountsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AccountLinkingRepository_Factory implements Factory<AccountLinkingRepository> {
    private final Provider<PartnerAccountsService> apiProvider;

    public AccountLinkingRepository_Factory(Provider<PartnerAccountsService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    /**
     * Builds a new repository on every call; the Singleton scope recorded above is not enforced
     * here, so any reuse depends on whatever wraps this factory.
     */
    @Override // javax.inject.Provider
    public AccountLinkingRepository get() {
        return newInstance(this.apiProvider.get());
    }

    public static AccountLinkingRepository_Factory create(Provider<PartnerAccountsService> apiProvider) {
        return new AccountLinkingRepository_Factory(apiProvider);
    }

    public static AccountLinkingRepository newInstance(PartnerAccountsService api) {
        return new AccountLinkingRepository(api);
    }
}
