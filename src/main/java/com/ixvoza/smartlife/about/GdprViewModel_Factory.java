/*
 * Builds GdprViewModel and passes a UrlRepository to its constructor. On every call, get()
 * resolves the repository from the held provider and delegates to newInstance, which always
 * creates a new view model. The static create() and newInstance() build the factory or the view
 * model directly.
 */
package com.ixvoza.smartlife.about;

import com.ixvoza.smartlife.commonui.utils.UrlRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GdprViewModel_Factory implements Factory<GdprViewModel> {
  private final Provider<UrlRepository> urlRepositoryProvider;

  public GdprViewModel_Factory(Provider<UrlRepository> urlRepositoryProvider) {
    this.urlRepositoryProvider = urlRepositoryProvider;
  }

  @Override
  public GdprViewModel get() {
    return newInstance(urlRepositoryProvider.get());
  }

  public static GdprViewModel_Factory create(Provider<UrlRepository> urlRepositoryProvider) {
    return new GdprViewModel_Factory(urlRepositoryProvider);
  }

  public static GdprViewModel newInstance(UrlRepository urlRepository) {
    return new GdprViewModel(urlRepository);
  }
}
