/*
 * Supplies PartnerAccountsRequestLinkViewModel instances by reading a UrlRepository from the
 * stored provider and passing it to the view model's constructor. create() wraps the provider, and
 * newInstance() builds the view model from a repository the caller already has.
 */
package com.ixvoza.smartlife.partneraccounts;

import com.ixvoza.smartlife.commonui.utils.UrlRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartnerAccountsRequestLinkViewModel_Factory implements Factory<PartnerAccountsRequestLinkViewModel> {
    private final Provider<UrlRepository> urlRepositoryProvider;

    public PartnerAccountsRequestLinkViewModel_Factory(Provider<UrlRepository> urlRepositoryProvider) {
        this.urlRepositoryProvider = urlRepositoryProvider;
    }

    /**
     * Constructs a new view model on every call, because no scope is recorded and this class keeps
     * no instance, so the view model's lifetime is up to the caller.
     */
    @Override // javax.inject.Provider
    public PartnerAccountsRequestLinkViewModel get() {
        return newInstance(this.urlRepositoryProvider.get());
    }

    public static PartnerAccountsRequestLinkViewModel_Factory create(Provider<UrlRepository> urlRepositoryProvider) {
        return new PartnerAccountsRequestLinkViewModel_Factory(urlRepositoryProvider);
    }

    public static PartnerAccountsRequestLinkViewModel newInstance(UrlRepository urlRepository) {
        return new PartnerAccountsRequestLinkViewModel(urlRepository);
    }
}
