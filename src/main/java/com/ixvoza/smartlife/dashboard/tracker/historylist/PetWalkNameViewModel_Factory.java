/*
 * Builds PetWalkNameViewModel instances around an InsightDetailsRepository. create() and the
 * constructor only store the provider, and the repository is looked up when get() runs, so
 * building the factory never calls the provider.
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist;

import com.ixvoza.smartlife.insightdetails.InsightDetailsRepository;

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
public final class PetWalkNameViewModel_Factory implements Factory<PetWalkNameViewModel> {
  private final Provider<InsightDetailsRepository> insightsDetailsRepositoryProvider;

  public PetWalkNameViewModel_Factory(
      Provider<InsightDetailsRepository> insightsDetailsRepositoryProvider) {
    this.insightsDetailsRepositoryProvider = insightsDetailsRepositoryProvider;
  }

  @Override
  public PetWalkNameViewModel get() {
    // Each call constructs a separate view model. newInstance() offers the same construction for a
    // repository that has already been obtained.
    return newInstance(insightsDetailsRepositoryProvider.get());
  }

  public static PetWalkNameViewModel_Factory create(
      Provider<InsightDetailsRepository> insightsDetailsRepositoryProvider) {
    return new PetWalkNameViewModel_Factory(insightsDetailsRepositoryProvider);
  }

  public static PetWalkNameViewModel newInstance(
      InsightDetailsRepository insightsDetailsRepository) {
    return new PetWalkNameViewModel(insightsDetailsRepository);
  }
}
