/*
 * Builds GdprFragment instances with three constructor dependencies: an SMAPIManager, a
 * LocalisedStringV2 and a ViewModelProvider.Factory. Each dependency has its own provider field.
 * get() resolves all three when it is called and passes them to newInstance, which always
 * constructs a new fragment. The static create() builds this factory from providers, and
 * newInstance() builds a fragment from concrete values.
 */
package com.ixvoza.smartlife.about;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.analytics.SMAPIManager;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GdprFragment_Factory implements Factory<GdprFragment> {
  private final Provider<SMAPIManager> smapiManagerProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GdprFragment_Factory(Provider<SMAPIManager> smapiManagerProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.smapiManagerProvider = smapiManagerProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public GdprFragment get() {
    // The providers are read left to right in constructor order. Each get() therefore yields one
    // fragment wired with whatever the three providers return at that moment.
    return newInstance(smapiManagerProvider.get(), getLocalisedStringProvider.get(), viewModelFactoryProvider.get());
  }

  public static GdprFragment_Factory create(Provider<SMAPIManager> smapiManagerProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GdprFragment_Factory(smapiManagerProvider, getLocalisedStringProvider, viewModelFactoryProvider);
  }

  public static GdprFragment newInstance(SMAPIManager smapiManager,
      LocalisedStringV2 getLocalisedString, ViewModelProvider.Factory viewModelFactory) {
    return new GdprFragment(smapiManager, getLocalisedString, viewModelFactory);
  }
}
