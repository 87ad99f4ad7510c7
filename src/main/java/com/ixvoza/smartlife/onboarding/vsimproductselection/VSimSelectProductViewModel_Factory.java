/*
 * Supplies VSimSelectProductViewModel objects built around a QuotationsRepository. The factory
 * keeps one provider; get() resolves it and calls newInstance, which runs the view model
 * constructor, so each call makes a new view model.
 */
package com.ixvoza.smartlife.onboarding.vsimproductselection;

import com.ixvoza.smartlife.quotations.QuotationsRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VSimSelectProductViewModel_Factory implements Factory<VSimSelectProductViewModel> {
  private final Provider<QuotationsRepository> quotationsRepositoryProvider;

  public VSimSelectProductViewModel_Factory(
      Provider<QuotationsRepository> quotationsRepositoryProvider) {
    this.quotationsRepositoryProvider = quotationsRepositoryProvider;
  }

  @Override
  public VSimSelectProductViewModel get() {
    return newInstance(quotationsRepositoryProvider.get());
  }

  public static VSimSelectProductViewModel_Factory create(
      Provider<QuotationsRepository> quotationsRepositoryProvider) {
    return new VSimSelectProductViewModel_Factory(quotationsRepositoryProvider);
  }

  // Static path for building the view model when a repository is already held, with no provider
  // involved; get() also ends here.
  public static VSimSelectProductViewModel newInstance(
      QuotationsRepository quotationsRepository) {
    return new VSimSelectProductViewModel(quotationsRepository);
  }
}
