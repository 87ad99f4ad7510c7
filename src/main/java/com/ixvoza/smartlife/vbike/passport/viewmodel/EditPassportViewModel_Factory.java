/*
 * Builds EditPassportViewModel instances, each given an EditPassportRepository resolved from a
 * provider. The provider is held unresolved in a field until get is called. get then delegates to
 * newInstance, which is also callable on its own when a repository is already available and is the
 * only place the view model is constructed.
 */
package com.ixvoza.smartlife.vbike.passport.viewmodel;

import com.ixvoza.smartlife.vbike.passport.repository.EditPassportRepository;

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
public final class EditPassportViewModel_Factory implements Factory<EditPassportViewModel> {
  private final Provider<EditPassportRepository> editPassportRepositoryProvider;

  public EditPassportViewModel_Factory(
      Provider<EditPassportRepository> editPassportRepositoryProvider) {
    this.editPassportRepositoryProvider = editPassportRepositoryProvider;
  }

  @Override
  public EditPassportViewModel get() {
    // Each call asks the provider for a repository and wraps it in a new view model, so two view
    // models share a repository only if the provider returns the same one.
    return newInstance(editPassportRepositoryProvider.get());
  }

  public static EditPassportViewModel_Factory create(
      Provider<EditPassportRepository> editPassportRepositoryProvider) {
    return new EditPassportViewModel_Factory(editPassportRepositoryProvider);
  }

  public static EditPassportViewModel newInstance(
      EditPassportRepository editPassportRepository) {
    return new EditPassportViewModel(editPassportRepository);
  }
}
