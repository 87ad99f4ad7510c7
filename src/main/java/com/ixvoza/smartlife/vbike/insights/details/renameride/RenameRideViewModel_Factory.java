/*
 * Builds RenameRideViewModel objects around an InsightDetailsRepository, the same repository type
 * that InsightsDetailsViewModelFactory_Factory uses. create() stores the repository Provider, and
 * get() resolves it and calls newInstance(), which invokes the view model constructor.
 */
package com.ixvoza.smartlife.vbike.insights.details.renameride;

import com.ixvoza.smartlife.insightdetails.InsightDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenameRideViewModel_Factory implements Factory<RenameRideViewModel> {
  private final Provider<InsightDetailsRepository> insightsDetailsRepositoryProvider;

  public RenameRideViewModel_Factory(
      Provider<InsightDetailsRepository> insightsDetailsRepositoryProvider) {
    this.insightsDetailsRepositoryProvider = insightsDetailsRepositoryProvider;
  }

  @Override
  public RenameRideViewModel get() {
    // The repository is looked up on each call, not when the factory is constructed, so creating
    // this factory never touches the repository Provider.
    return newInstance(insightsDetailsRepositoryProvider.get());
  }

  public static RenameRideViewModel_Factory create(
      Provider<InsightDetailsRepository> insightsDetailsRepositoryProvider) {
    return new RenameRideViewModel_Factory(insightsDetailsRepositoryProvider);
  }

  public static RenameRideViewModel newInstance(
      InsightDetailsRepository insightsDetailsRepository) {
    return new RenameRideViewModel(insightsDetailsRepository);
  }
}
