/*
 * Supplies PartnerAccountsLoginWebViewViewModel objects to Dagger: get() asks repositoryProvider
 * for an AccountLinkingRepository and hands it to newInstance(), which calls the view model's
 * constructor. create() only wraps the provider, so no repository is fetched until get() runs.
 * Each get() call returns a new view model.
 */
package com.ixvoza.smartlife.partneraccounts.webview;

import com.ixvoza.smartlife.partneraccounts.AccountLinkingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartnerAccountsLoginWebViewViewModel_Factory implements Factory<PartnerAccountsLoginWebViewViewModel> {
  private final Provider<AccountLinkingRepository> repositoryProvider;

  public PartnerAccountsLoginWebViewViewModel_Factory(
      Provider<AccountLinkingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PartnerAccountsLoginWebViewViewModel get() {
    // Fetches the repository here on each call rather than once in the constructor.
    return newInstance(repositoryProvider.get());
  }

  public static PartnerAccountsLoginWebViewViewModel_Factory create(
      Provider<AccountLinkingRepository> repositoryProvider) {
    return new PartnerAccountsLoginWebViewViewModel_Factory(repositoryProvider);
  }

  public static PartnerAccountsLoginWebViewViewModel newInstance(
      AccountLinkingRepository repository) {
    return new PartnerAccountsLoginWebViewViewModel(repository);
  }
}
