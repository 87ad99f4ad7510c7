/*
 * Assembles VendorAppFragment instances from three collaborators: a VendorAppUseCase, an
 * IValuesFetcher and a LocalisedStringV2. The constructor stores one provider for each. get()
 * resolves them in that order and passes them to newInstance, and create builds the factory from
 * the same three providers.
 */
package com.ixvoza.smartlife.onboarding.companionapp;

import com.ixvoza.smartlife.common.IValuesFetcher;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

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
public final class VendorAppFragment_Factory implements Factory<VendorAppFragment> {
  // Resolved on each get(), so every fragment receives the use case this provider returns at that
  // call.
  private final Provider<VendorAppUseCase> vendorAppUseCaseProvider;

  private final Provider<IValuesFetcher> valuesFetcherProvider;

  private final Provider<LocalisedStringV2> localisedStringProvider;

  public VendorAppFragment_Factory(Provider<VendorAppUseCase> vendorAppUseCaseProvider,
      Provider<IValuesFetcher> valuesFetcherProvider,
      Provider<LocalisedStringV2> localisedStringProvider) {
    this.vendorAppUseCaseProvider = vendorAppUseCaseProvider;
    this.valuesFetcherProvider = valuesFetcherProvider;
    this.localisedStringProvider = localisedStringProvider;
  }

  @Override
  public VendorAppFragment get() {
    // Argument order must match newInstance: use case, values fetcher, then localised string. All
    // three are resolved per call, and a new fragment is returned each time.
    return newInstance(vendorAppUseCaseProvider.get(), valuesFetcherProvider.get(), localisedStringProvider.get());
  }

  public static VendorAppFragment_Factory create(
      Provider<VendorAppUseCase> vendorAppUseCaseProvider,
      Provider<IValuesFetcher> valuesFetcherProvider,
      Provider<LocalisedStringV2> localisedStringProvider) {
    return new VendorAppFragment_Factory(vendorAppUseCaseProvider, valuesFetcherProvider, localisedStringProvider);
  }

  public static VendorAppFragment newInstance(VendorAppUseCase vendorAppUseCase,
      IValuesFetcher valuesFetcher, LocalisedStringV2 localisedString) {
    return new VendorAppFragment(vendorAppUseCase, valuesFetcher, localisedString);
  }
}
