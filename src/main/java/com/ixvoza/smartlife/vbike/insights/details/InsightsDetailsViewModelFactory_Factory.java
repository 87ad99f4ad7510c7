/*
 * Builds InsightsDetailsViewModelFactory objects, each wrapping an InsightDetailsRepository
 * resolved from the injected Provider at get() time. The result has the type that
 * InsightsDetailsFragment_Factory takes as its view model factory.
 */
package com.ixvoza.smartlife.vbike.insights.details;

import com.ixvoza.smartlife.insightdetails.InsightDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsightsDetailsViewModelFactory_Factory implements Factory<InsightsDetailsViewModelFactory> {
  /**
   * Resolved once per get(), so each view model factory built here holds the repository returned
   * by that single call. Creating this factory object never touches the repository.
   */
  private final Provider<InsightDetailsRepository> insightsDetailsRepositoryProvider;

  public InsightsDetailsViewModelFactory_Factory(
      Provider<InsightDetailsRepository> insightsDetailsRepositoryProvider) {
    this.insightsDetailsRepositoryProvider = insightsDetailsRepositoryProvider;
  }

  @Override
  public InsightsDetailsViewModelFactory get() {
    return newInstance(insightsDetailsRepositoryProvider.get());
  }

  public static InsightsDetailsViewModelFactory_Factory create(
      Provider<InsightDetailsRepository> insightsDetailsRepositoryProvider) {
    return new InsightsDetailsViewModelFactory_Factory(insightsDetailsRepositoryProvider);
  }

  public static InsightsDetailsViewModelFactory newInstance(
      InsightDetailsRepository insightsDetailsRepository) {
    return new InsightsDetailsViewModelFactory(insightsDetailsRepository);
  }
}
