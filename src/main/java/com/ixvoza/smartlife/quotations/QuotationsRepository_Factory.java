/*
 * Builds QuotationsRepository instances for Dagger: get() pulls a QuotationsService from the held
 * provider and passes it to newInstance, which calls the constructor directly. create wraps a
 * provider in a new factory, and newInstance lets callers that already hold a service skip the
 * provider.
 */
package com.ixvoza.smartlife.quotations;

import com.ixvoza.smartlife.network.quotations.QuotationsService;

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
public final class QuotationsRepository_Factory implements Factory<QuotationsRepository> {
  private final Provider<QuotationsService> serviceProvider;

  public QuotationsRepository_Factory(Provider<QuotationsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public QuotationsRepository get() {
    // The service is requested on every call, so whether repositories share one service depends on
    // how this provider is bound.
    return newInstance(serviceProvider.get());
  }

  public static QuotationsRepository_Factory create(Provider<QuotationsService> serviceProvider) {
    return new QuotationsRepository_Factory(serviceProvider);
  }

  public static QuotationsRepository newInstance(QuotationsService service) {
    return new QuotationsRepository(service);
  }
}
