/*
 * Builds InsightDetailsRepositoryImpl instances for Dagger's provider-based graph. The factory
 * holds one provider per constructor argument. Each get() asks both providers for a value,
 * dispatcher first and then service, and passes them to newInstance, which calls the constructor
 * directly. create() only wraps the given providers, so no dependency is resolved until get()
 * runs.
 */
package com.ixvoza.smartlife.insightdetails;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.network.insights.InsightDetailsService;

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
public final class InsightDetailsRepositoryImpl_Factory implements Factory<InsightDetailsRepositoryImpl> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<InsightDetailsService> serviceProvider;

  public InsightDetailsRepositoryImpl_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<InsightDetailsService> serviceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public InsightDetailsRepositoryImpl get() {
    // A new repository is built on every call and nothing is cached here, so any sharing depends
    // on how this factory is scoped by its caller.
    return newInstance(dispatcherProvider.get(), serviceProvider.get());
  }

  public static InsightDetailsRepositoryImpl_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<InsightDetailsService> serviceProvider) {
    return new InsightDetailsRepositoryImpl_Factory(dispatcherProvider, serviceProvider);
  }

  public static InsightDetailsRepositoryImpl newInstance(DispatcherProvider dispatcherProvider,
      InsightDetailsService service) {
    return new InsightDetailsRepositoryImpl(dispatcherProvider, service);
  }
}
