/*
 * Builds PetProfileFragment instances for Dagger from three dependencies: a LocalisedStringV2, a
 * PetProfileViewModelFactory and a PermissionsAnalyticsSender. The constructor only stores their
 * Providers; get resolves all three and passes them to newInstance, which calls the fragment's
 * constructor in the same parameter order. newInstance can also be called on its own when the
 * three values are already at hand.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.petprofile;

import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PetProfileFragment_Factory implements Factory<PetProfileFragment> {
  // Kept as a Provider so the value is fetched at each get rather than when the factory is
  // created.
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  private final Provider<PetProfileViewModelFactory> viewModelFactoryProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  public PetProfileFragment_Factory(
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<PetProfileViewModelFactory> viewModelFactoryProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  @Override
  public PetProfileFragment get() {
    // Java evaluates arguments left to right, so the providers are asked in the order localised
    // string, view model factory, analytics sender; if one throws, the later ones are not asked
    // and no fragment is built.
    return newInstance(getLocalisedStringProvider.get(), viewModelFactoryProvider.get(), permissionsAnalyticsSenderProvider.get());
  }

  public static PetProfileFragment_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<PetProfileViewModelFactory> viewModelFactoryProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    return new PetProfileFragment_Factory(getLocalisedStringProvider, viewModelFactoryProvider, permissionsAnalyticsSenderProvider);
  }

  public static PetProfileFragment newInstance(LocalisedStringV2 getLocalisedString,
      PetProfileViewModelFactory viewModelFactory,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    // The argument order must stay in step with the PetProfileFragment constructor.
    return new PetProfileFragment(getLocalisedString, viewModelFactory, permissionsAnalyticsSender);
  }
}
