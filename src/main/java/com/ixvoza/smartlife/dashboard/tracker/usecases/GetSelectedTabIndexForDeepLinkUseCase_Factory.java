/*
 * Builds GetSelectedTabIndexForDeepLinkUseCase objects for Dagger. It takes a DeepLinkRepository
 * and a TrackerPageIndexFinder from their providers and hands both to the use case's constructor.
 * The providers are stored when the factory is built and are only asked for values when get()
 * runs, so each get() gives a new use case.
 */
package com.ixvoza.smartlife.dashboard.tracker.usecases;

import com.ixvoza.smartlife.dashboard.tracker.TrackerPageIndexFinder;
import com.ixvoza.smartlife.deeplinks.DeepLinkRepository;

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
public final class GetSelectedTabIndexForDeepLinkUseCase_Factory implements Factory<GetSelectedTabIndexForDeepLinkUseCase> {
  // Kept unresolved until get(), so building the factory never asks for a repository.
  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<TrackerPageIndexFinder> trackerPageIndexFinderProvider;

  public GetSelectedTabIndexForDeepLinkUseCase_Factory(
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<TrackerPageIndexFinder> trackerPageIndexFinderProvider) {
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.trackerPageIndexFinderProvider = trackerPageIndexFinderProvider;
  }

  @Override
  public GetSelectedTabIndexForDeepLinkUseCase get() {
    // The repository is fetched before the index finder because Java evaluates arguments left to
    // right. Whether repeated calls share instances depends on how each provider is bound.
    return newInstance(deepLinkRepositoryProvider.get(), trackerPageIndexFinderProvider.get());
  }

  public static GetSelectedTabIndexForDeepLinkUseCase_Factory create(
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<TrackerPageIndexFinder> trackerPageIndexFinderProvider) {
    return new GetSelectedTabIndexForDeepLinkUseCase_Factory(deepLinkRepositoryProvider, trackerPageIndexFinderProvider);
  }

  // Lets code that already holds both dependencies build the use case directly, without the
  // providers. The argument order must match the use case's constructor.
  public static GetSelectedTabIndexForDeepLinkUseCase newInstance(
      DeepLinkRepository deepLinkRepository, TrackerPageIndexFinder trackerPageIndexFinder) {
    return new GetSelectedTabIndexForDeepLinkUseCase(deepLinkRepository, trackerPageIndexFinder);
  }
}
