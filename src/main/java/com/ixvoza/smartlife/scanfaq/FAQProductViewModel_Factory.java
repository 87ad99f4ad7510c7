/*
 * Creates FAQProductViewModel objects wired with a SettingsRepository: get() resolves the
 * repository from its provider and passes it to newInstance, which invokes the constructor. create
 * is the static entry point that builds the factory from a provider.
 */
package com.ixvoza.smartlife.scanfaq;

import com.ixvoza.smartlife.configuration.SettingsRepository;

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
public final class FAQProductViewModel_Factory implements Factory<FAQProductViewModel> {
  private final Provider<SettingsRepository> repositoryProvider;

  public FAQProductViewModel_Factory(Provider<SettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FAQProductViewModel get() {
    // The repository is fetched here rather than in the constructor, so the factory can be built
    // before the repository is available.
    return newInstance(repositoryProvider.get());
  }

  public static FAQProductViewModel_Factory create(Provider<SettingsRepository> repositoryProvider) {
    return new FAQProductViewModel_Factory(repositoryProvider);
  }

  public static FAQProductViewModel newInstance(SettingsRepository repository) {
    return new FAQProductViewModel(repository);
  }
}
