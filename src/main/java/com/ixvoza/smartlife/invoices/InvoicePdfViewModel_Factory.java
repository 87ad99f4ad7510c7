/*
 * Creates InvoicePdfViewModel objects from two providers, one for an Application and one for an
 * InvoiceRepository. get() pulls a value from each provider in that order and hands them to
 * newInstance, which calls the constructor. create() only stores the providers, so resolution
 * waits until get().
 */
package com.ixvoza.smartlife.invoices;

import android.app.Application;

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
public final class InvoicePdfViewModel_Factory implements Factory<InvoicePdfViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<InvoiceRepository> repositoryProvider;

  public InvoicePdfViewModel_Factory(Provider<Application> applicationProvider,
      Provider<InvoiceRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InvoicePdfViewModel get() {
    // Nothing is cached, so each call yields a distinct view model instance.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static InvoicePdfViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<InvoiceRepository> repositoryProvider) {
    return new InvoicePdfViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static InvoicePdfViewModel newInstance(Application application,
      InvoiceRepository repository) {
    return new InvoicePdfViewModel(application, repository);
  }
}
