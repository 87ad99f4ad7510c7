/*
 * Builds IxrerexHelper objects for dependency injection from a single IValuesFetcher provider.
 * get() asks the provider for a fetcher and hands it to newInstance, which calls the constructor.
 * create() wraps a provider, while newInstance() lets callers skip providers entirely.
 */
package com.ixvoza.smartlife.onboarding.kyc.ixrerex;

import com.ixvoza.smartlife.common.IValuesFetcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates IxrerexHelper instances. Nothing is cached here, so every get() returns a new helper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IxrerexHelper_Factory implements Factory<IxrerexHelper> {
  private final Provider<IValuesFetcher> valuesFetcherProvider;

  public IxrerexHelper_Factory(Provider<IValuesFetcher> valuesFetcherProvider) {
    this.valuesFetcherProvider = valuesFetcherProvider;
  }

  @Override
  public IxrerexHelper get() {
    // The fetcher is obtained at this call, not in the constructor, so a null provider fails only
    // here.
    return newInstance(valuesFetcherProvider.get());
  }

  public static IxrerexHelper_Factory create(Provider<IValuesFetcher> valuesFetcherProvider) {
    return new IxrerexHelper_Factory(valuesFetcherProvider);
  }

  public static IxrerexHelper newInstance(IValuesFetcher valuesFetcher) {
    return new IxrerexHelper(valuesFetcher);
  }
}
