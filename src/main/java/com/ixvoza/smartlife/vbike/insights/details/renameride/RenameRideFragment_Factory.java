/*
 * Builds RenameRideFragment objects that receive a ViewModelProvider.Factory and a
 * LocalisedStringV2 through the constructor. Both arrive as Providers stored at construction, and
 * get() resolves them in that order before calling newInstance().
 */
package com.ixvoza.smartlife.vbike.insights.details.renameride;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenameRideFragment_Factory implements Factory<RenameRideFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> localisedStringV2Provider;

  public RenameRideFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> localisedStringV2Provider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localisedStringV2Provider = localisedStringV2Provider;
  }

  @Override
  public RenameRideFragment get() {
    // Each call resolves both Providers again and builds a fresh fragment, so nothing from an
    // earlier get() is reused.
    return newInstance(viewModelFactoryProvider.get(), localisedStringV2Provider.get());
  }

  public static RenameRideFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> localisedStringV2Provider) {
    return new RenameRideFragment_Factory(viewModelFactoryProvider, localisedStringV2Provider);
  }

  /**
   * Direct construction path for callers that already hold resolved values. The view model factory
   * comes first, matching the fragment constructor.
   */
  public static RenameRideFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      LocalisedStringV2 localisedStringV2) {
    return new RenameRideFragment(viewModelFactory, localisedStringV2);
  }
}
