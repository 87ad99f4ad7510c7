/*
 * Builds EditPassportFragment instances from a ViewModelProvider.Factory and a LocalisedStringV2,
 * both obtained from providers held in fields. The fields are filled at construction or through
 * create, but neither provider is asked for a value until get runs. get then resolves both and
 * forwards them to newInstance, which calls the fragment constructor.
 */
package com.ixvoza.smartlife.vbike.passport.view;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditPassportFragment_Factory implements Factory<EditPassportFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> localisedStringV2Provider;

  public EditPassportFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> localisedStringV2Provider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localisedStringV2Provider = localisedStringV2Provider;
  }

  @Override
  public EditPassportFragment get() {
    // Arguments are resolved left to right, so the view-model factory is obtained before the
    // localised-string dependency. Each call produces a separate fragment.
    return newInstance(viewModelFactoryProvider.get(), localisedStringV2Provider.get());
  }

  public static EditPassportFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> localisedStringV2Provider) {
    return new EditPassportFragment_Factory(viewModelFactoryProvider, localisedStringV2Provider);
  }

  // The parameters must keep the same order as the fragment constructor, with the view-model
  // factory first and the localised strings second.
  public static EditPassportFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      LocalisedStringV2 localisedStringV2) {
    return new EditPassportFragment(viewModelFactory, localisedStringV2);
  }
}
