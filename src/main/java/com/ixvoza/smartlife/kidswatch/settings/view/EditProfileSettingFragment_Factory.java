/*
 * Builds EditProfileSettingFragment from an EditProfileSettingViewModelFactory and a
 * LocalisedStringV2, each read from its own provider. Unlike the other settings fragments here, it
 * receives this specific view model factory type instead of a general ViewModelProvider.Factory.
 * create stores the providers and get resolves them when a fragment is built. newInstance performs
 * the construction, so both paths share one constructor call.
 */
package com.ixvoza.smartlife.kidswatch.settings.view;

import com.ixvoza.smartlife.kidswatch.settings.viewmodel.EditProfileSettingViewModelFactory;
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
    "KotlinInternalInJava"
})
public final class EditProfileSettingFragment_Factory implements Factory<EditProfileSettingFragment> {
  private final Provider<EditProfileSettingViewModelFactory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public EditProfileSettingFragment_Factory(
      Provider<EditProfileSettingViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public EditProfileSettingFragment get() {
    // Resolves the view model factory first and the localised strings second, matching the order
    // of the fragment constructor's parameters.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static EditProfileSettingFragment_Factory create(
      Provider<EditProfileSettingViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new EditProfileSettingFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
  }

  public static EditProfileSettingFragment newInstance(EditProfileSettingViewModelFactory viewModelFactory,
      LocalisedStringV2 getLocalisedString) {
    return new EditProfileSettingFragment(viewModelFactory, getLocalisedString);
  }
}
