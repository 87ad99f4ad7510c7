/*
 * Creates InvoicesFragmentViewModel objects whose only dependency, an InvoiceRepository, is
 * fetched from a provider each time get() runs. newInstance is the direct constructor call that
 * get() delegates to.
 */
package com.ixvoza.smartlife.invoices;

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
public final class InvoicesFragmentViewModel_Factory implements Factory<InvoicesFragmentViewModel> {
  private final Provider<InvoiceRepository> repositoryProvider;

  public InvoicesFragmentViewModel_Factory(Provider<InvoiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InvoicesFragmentViewModel get() {
    // Whether all view models share one repository depends on the provider passed in, since this
    // factory fetches on each call and keeps nothing.
    return newInstance(repositoryProvider.get());
  }

  public static InvoicesFragmentViewModel_Factory create(
      Provider<InvoiceRepository> repositoryProvider) {
    return new InvoicesFragmentViewModel_Factory(repositoryProvider);
  }

  public static InvoicesFragmentViewModel newInstance(InvoiceRepository repository) {
    return new InvoicesFragmentViewModel(repository);
  }
}
