/*
 * Builds PassportViewModel instances, each wired to a PassportRepository resolved from the stored
 * provider. Construction and create only record the provider. get resolves it and passes the
 * repository to newInstance, which calls the view-model constructor and can also be used directly
 * with an existing repository.
 */
package com.ixvoza.smartlife.vbike.passport.viewmodel;

import com.ixvoza.smartlife.vbike.passport.repository.PassportRepository;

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
public final class PassportViewModel_Factory implements Factory<PassportViewModel> {
  private final Provider<PassportRepository> passportRepositoryProvider;

  public PassportViewModel_Factory(Provider<PassportRepository> passportRepositoryProvider) {
    this.passportRepositoryProvider = passportRepositoryProvider;
  }

  @Override
  public PassportViewModel get() {
    // No view model is kept here; every call constructs a new one from whatever repository the
    // provider returns at that moment.
    return newInstance(passportRepositoryProvider.get());
  }

  public static PassportViewModel_Factory create(
      Provider<PassportRepository> passportRepositoryProvider) {
    return new PassportViewModel_Factory(passportRepositoryProvider);
  }

  public static PassportViewModel newInstance(PassportRepository passportRepository) {
    return new PassportViewModel(passportRepository);
  }
}
