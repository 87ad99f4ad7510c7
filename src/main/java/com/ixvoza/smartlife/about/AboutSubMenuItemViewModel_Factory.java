/*
 * Builds AboutSubMenuItemViewModel and passes a LocalisedStringV2 and a UrlRepository to its
 * constructor. The factory keeps one provider for each dependency. get() resolves both when it is
 * called and hands them to newInstance, which always returns a new view model. The static create()
 * wraps the providers in a factory, while newInstance() takes concrete values and uses no
 * providers.
 */
package com.ixvoza.smartlife.about;

import com.ixvoza.smartlife.commonui.utils.UrlRepository;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutSubMenuItemViewModel_Factory implements Factory<AboutSubMenuItemViewModel> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  private final Provider<UrlRepository> urlRepositoryProvider;

  public AboutSubMenuItemViewModel_Factory(Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<UrlRepository> urlRepositoryProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.urlRepositoryProvider = urlRepositoryProvider;
  }

  @Override
  public AboutSubMenuItemViewModel get() {
    // The argument order must match the view model's constructor, with localised strings first and
    // the URL repository second.
    return newInstance(getLocalisedStringProvider.get(), urlRepositoryProvider.get());
  }

  public static AboutSubMenuItemViewModel_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<UrlRepository> urlRepositoryProvider) {
    return new AboutSubMenuItemViewModel_Factory(getLocalisedStringProvider, urlRepositoryProvider);
  }

  public static AboutSubMenuItemViewModel newInstance(LocalisedStringV2 getLocalisedString,
      UrlRepository urlRepository) {
    return new AboutSubMenuItemViewModel(getLocalisedString, urlRepository);
  }
}
